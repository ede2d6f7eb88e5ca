package a.f.b.b.a.b0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.f.b.b.a.f_2;
import a.f.b.b.a.l;

/**
 * Stand-in for the ad SDK's interstitial ad (the SDK is not served here; no network). A load
 * answers on the main thread with an ad. Showing reports the ad shown and then dismissed on a
 * later turn of the main loop, to the full-screen callback set by then.
 */
public class a_2 {
    private l callback;

    public static void b(Context context, String adUnitId, f_2 request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void c(l fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.e();
                callback.b();
            }
        });
    }
}
