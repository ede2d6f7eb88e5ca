/*
 * TimerTask that posts to the splash activity's UI thread, builds an f_2 request and calls b with
 * the splash string resource and a SplashLoadCallback. The call is skipped when the default shared
 * preference "one" is true. In that case no SplashLoadCallback is created, so nothing here calls
 * continueAfterAd.
 */
package app.zalsalin.ui;

import android.preference.PreferenceManager;

import com.tortator.zalsalin.R;
import com.tortator.zalsalin.Splash;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final Splash splash;

    public SplashTimerTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // runOnUiThread moves the ad call off the Timer's background thread and onto the
        // activity's main thread.
        splash.runOnUiThread(new Runnable() {

            private void runSplashAdRequest() {
                a.f.b.b.a.f_2 adRequest = new a.f.b.b.a.f_2(new a.f.b.b.a.f_2.a_2());
                if (!PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("one", false)) {
                    a.f.b.b.a.b0.a_2.b(splash, splash.getResources().getString(R.string.splash), adRequest, new SplashLoadCallback(splash));
                }
            }

            @Override
            public void run() {
                runSplashAdRequest();
            }
        });
    }
}
