/*
 * Sets up the process: registers itself for activity lifecycle callbacks and as a process
 * lifecycle observer, calls o.n and the r3 setup methods, and creates one AppOpenAdManager.
 * onActivityStarted records the started activity in currentActivity unless the manager is showing,
 * and each process ON_START passes that activity to showAdIfAvailable. The manager either starts a
 * load when nothing usable is held or shows the held object. isLoadingAd, isShowingAd and loadTime
 * are the state shared between its callbacks and checks.
 */
package com.tortator.zalsalin;

import app.zalsalin.ui.AppOpenAdCallbackStub;
import app.zalsalin.ui.AppOpenFullScreenCallback;
import app.zalsalin.ui.NoOpCallback;
import app.zalsalin.ui.NoOpListener;

import a.a.r3;
import a.f.b.b.a.f_2;
import a.f.b.b.a.m;
import a.f.b.b.a.o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.util.Date;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenAdManager";

    public AppOpenAdManager appOpenAdManager;
    /**
     * Static so onMoveToForeground can pass it on; it stays null until the first activity starts.
     */
    public static Activity currentActivity;
    public SharedPreferences prefs;
    public interface OnAdShownCallback {
    }

    static {
        // Static setup of the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so secondary dex files are available before any other
        // application code runs.
        MultiDex.install(this);
    }
    public class AppOpenAdManager {

        public a.f.b.b.a.w.a_2 appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;

        /**
         * Epoch milliseconds of the last successful load; with no load yet appOpenAd is null, so
         * isAdAvailable is false anyway.
         */
        public long loadTime = 0;

        private MyApplication outerApplication() {
            return MyApplication.this;
        }

        /**
         * Both outcomes clear isLoadingAd so loadAd can try again; only success stores appOpenAd
         * and stamps loadTime.
         */
        private final a.f.b.b.a.w.a_2.a_3 loadCallback = new a.f.b.b.a.w.a_2.a_3() {

            @Override
            public void b(Object o) {
                appOpenAd = (a.f.b.b.a.w.a_2) o;
                isLoadingAd = false;
                loadTime = (new Date()).getTime();
                Log.d(LOG_TAG, "onAdLoaded.");
            }

            @Override
            public void a(m loadAdError) {
                isLoadingAd = false;
                Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.b);
            }

        };

        public static boolean isShowingAd(AppOpenAdManager appOpenAdManager) {
            return appOpenAdManager.isShowingAd;
        }

        public final boolean isAdAvailable() {
            // Valid for 4 hours, which is 14,400,000 ms. Example: loaded at T, it is available at
            // T plus 3 h and unavailable from T plus 4 h.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < (1000 * 60 * 60 * 4);
        }

        public static void showAdIfAvailable(AppOpenAdManager manager, Activity activity) {
            AppOpenAdCallbackStub callbacks = new AppOpenAdCallbackStub(manager);
            if (manager.isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }
            // With nothing usable, a load starts and this start shows nothing; a load that
            // succeeds is shown at a later ON_START.
            if (!manager.isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                manager.loadAd(activity);
                return;
            }
            Log.d(LOG_TAG, "Will show ad.");
            manager.appOpenAd.c(
                    new AppOpenFullScreenCallback(manager, callbacks, activity)
                    );
            // The showing flag is set just before d(activity). With preference "one" true the call
            // is skipped and the flag stays false.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(manager.outerApplication());
            boolean value = prefs.getBoolean("one", false);
            if (value) {

            } else {
                manager.isShowingAd = true;
                manager.appOpenAd.d(activity);
            }
        }

        public final void loadAd(Context context) {
            // Returns early while a load is in flight or a fresh one is held, so repeated starts
            // never queue duplicate requests.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;

            f_2.a_2 builder = new f_2.a_2();
            a.f.b.b.a.f_2 request = new a.f.b.b.a.f_2(builder);

            a.f.b.b.a.w.a_2.b(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, loadCallback);

        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

        // While isShowingAd is true, a newly started activity does not replace currentActivity.
        if (!AppOpenAdManager.isShowingAd(appOpenAdManager)) {
           currentActivity = activity;
           }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        MultiDex.install(this);
        MediaPlayer mp = new MediaPlayer();
        mp.release();
        prefs = getSharedPreferences("mypref", MODE_PRIVATE);

        o.n(
                this,
                new a.f.b.b.a.z.c_2() {
                    @Override
                    public void a(a.f.b.b.a.z.b_2 initializationStatus) {
                        // do any initialization stuff
                    }
                });

        r3.W(
                getString(R.string.onesignal_app_id));
        r3.C(this);
        r3.Z(NoOpCallback.INSTANCE);
        r3.a0(NoOpListener.INSTANCE);
        r3.e0(false);
        r3.L(true);
        r3.Y(false);


        // Registers for process lifecycle events so onMoveToForeground runs on each ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // appOpenAdManager stays null until this line, and both onActivityStarted and
        // onMoveToForeground read it.
        appOpenAdManager = new AppOpenAdManager();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        AppOpenAdManager.showAdIfAvailable(appOpenAdManager, currentActivity);


    }

}
