/*
 * Subclass of l whose b and c both call Splash.continueAfterAd with the owner's splash, so the
 * splash moves on the same way in either case.
 */
package app.zalsalin.ui;

import com.tortator.zalsalin.Splash;

import a.f.b.b.a.a_2;
import a.f.b.b.a.l;

public class SplashAdCallback extends l {
    public final SplashLoadCallback owner;

    public SplashAdCallback(SplashLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        Splash.continueAfterAd(owner.splash);
    }

    @Override
    public void c(a_2 adError) {
        Splash.continueAfterAd(owner.splash);
    }
}
