package a.f.b.b.a.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.f.b.b.a.f_2;

/**
 * Stand-in for the ad SDK's app-open ad: loads and shows like the interstitial stand-in.
 */
public class a_2 extends a.f.b.b.a.b0.a_2 {
    public static void b(Context context, String adUnitId, f_2 request, int orientation, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void d(Activity activity) {
        e(activity);
    }

    public abstract static class a_3 extends a.f.b.b.a.b0.b_2 {
    }
}
