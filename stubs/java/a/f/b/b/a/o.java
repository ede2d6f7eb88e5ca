package a.f.b.b.a;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (the SDK is not served here): initialisation reports
 * complete to its listener at once.
 */
public class o {
    public static void n(Context context, a.f.b.b.a.z.c_2 listener) {
        listener.a(new a.f.b.b.a.z.b_2());
    }
}
