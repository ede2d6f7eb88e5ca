/*
 * Single shared Callbacks.Listener instance that declares no members of its own.
 */
package app.zalsalin.ui;

import app.common.Callbacks;

public final class NoOpListener implements Callbacks.Listener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
