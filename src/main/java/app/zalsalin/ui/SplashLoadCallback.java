/*
 * Subclass of b_2 that SplashTimerTask passes to the ad load. On a it continues past the splash at
 * once; on b it stores the ad in splash.appOpenAd, calls e and attaches a SplashAdCallback.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.Splash;

public class SplashLoadCallback extends a.f.b.b.a.b0.b_2 {
    public final Splash splash;

    public SplashLoadCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(a.f.b.b.a.m loadAdError) {
        Splash.continueAfterAd(splash);
    }

    @Override
    public void b(Object o) {
        // The cast throws ClassCastException if b receives any other type.
        a.f.b.b.a.b0.a_2 ad = (a.f.b.b.a.b0.a_2) o;
        splash.appOpenAd = ad;
        ad.e(splash);
        splash.appOpenAd.c(new SplashAdCallback(this));
    }
}
