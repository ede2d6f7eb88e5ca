package a.a;

import android.content.Context;

import app.common.Callbacks;

/**
 * Stand-in for the push SDK (not served here): it takes MyApplication's set-up calls and does
 * nothing with them.
 */
public class r3 {
    public static void W(String appId) {
    }

    public static void C(Context context) {
    }

    public static void Z(Callbacks.Callback callback) {
    }

    public static void a0(Callbacks.Listener listener) {
    }

    public static void e0(boolean value) {
    }

    public static void L(boolean value) {
    }

    public static void Y(boolean value) {
    }
}
