/*
 * Subclass of l whose b and c both clear the manager's appOpenAd and isShowingAd, log the event
 * and call loadAd with the stored activity, so another ad is requested after each one ends; e only
 * logs.
 */
package app.zalsalin.ui;

import android.app.Activity;
import android.util.Log;

import com.tortator.zalsalin.MyApplication;

import java.util.Objects;

import a.f.b.b.a.a_2;
import a.f.b.b.a.l;

public class AppOpenFullScreenCallback extends l {
    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.OnAdShownCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager manager, MyApplication.OnAdShownCallback callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void b() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // The cast throws ClassCastException unless callback is an AppOpenAdCallbackStub, and
        // requireNonNull throws on null, both before loadAd runs.
        Objects.requireNonNull((AppOpenAdCallbackStub) callback);
        manager.loadAd(activity);
    }

    @Override
    public void c(a_2 adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // Only the b field of the error object goes into the log line.
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);
        Objects.requireNonNull((AppOpenAdCallbackStub) callback);
        manager.loadAd(activity);
    }

    @Override
    public void e() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
