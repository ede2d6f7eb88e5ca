/*
 * Single shared Callbacks.Callback instance that declares no members of its own.
 */
package app.zalsalin.ui;

import app.common.Callbacks;

public final class NoOpCallback implements Callbacks.Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
