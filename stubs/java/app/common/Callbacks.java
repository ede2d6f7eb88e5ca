package app.common;

/**
 * Stand-in for the push SDK's callback types, which NoOpCallback and NoOpListener implement.
 */
public final class Callbacks {
    public interface Callback {
    }

    public interface Listener {
    }
}
