/*
 * Robolectric tests of the app-open ad paths: the splash screen opening MainActivity once its ad
 * is done with, and MyApplication.AppOpenAdManager showing, keeping or replacing its cached ad as
 * the app goes to the background and returns. The tests read the manager's fields directly.
 */
package com.tortator.zalsalin;

import static com.tortator.zalsalin.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.zalsalin.ui.SplashLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Shared check: the splash has finished itself, and the next intent it started targets
     * MainActivity.
     */
    private static void assertOpensMainScreen(Splash splash) {
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsItsAdThenOpensTheMainScreen() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The splash timer runs on its own thread, so the loop sleeps real time as well as
        // advancing the main looper. It gives up after ten seconds and lets the assertions report
        // the state reached.
        long deadline = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle(50);
        }

        assertNotNull(splash.appOpenAd);
        assertOpensMainScreen(splash);
    }

    @Test
    public void splashMovesOnAtOnceWhenItsAdFailsToLoad() {
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        // Drives SplashLoadCallback directly instead of waiting for the timer, so the splash must
        // finish and start MainActivity within this call, with no looper idling.
        new SplashLoadCallback(splash).a(new a.f.b.b.a.m("no fill"));

        assertOpensMainScreen(splash);
    }

    @Test
    public void returningToTheAppShowsTheAppOpenAdThenLoadsTheNext() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        MyApplication.AppOpenAdManager manager = application.appOpenAdManager;
        Object first = manager.appOpenAd;
        assertNotNull(first);
        assertSame(screen.get(), MyApplication.currentActivity);

        // Stopping and restarting the only activity takes the process lifecycle to the background
        // and back. isShowingAd must be true right after resume, and after idling the shown ad
        // must be replaced by a different one.
        screen.pause().stop();
        idle(1000);
        screen.start().resume();
        assertTrue(manager.isShowingAd);
        idle(100);

        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void anAdAlreadyShowingIsLeftAndKeepsItsActivity() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        MyApplication.AppOpenAdManager manager = application.appOpenAdManager;
        // Forcing isShowingAd stands for an ad already on screen. A second activity plus
        // showAdIfAvailable must then leave currentActivity, the cached ad and the flag unchanged.
        manager.isShowingAd = true;
        Object ad = manager.appOpenAd;

        Robolectric.buildActivity(MainActivity.class).setup();
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, screen.get());
        idle(100);

        assertSame(screen.get(), MyApplication.currentActivity);
        assertSame(ad, manager.appOpenAd);
        assertTrue(manager.isShowingAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsReplacedNotShown() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        MyApplication.AppOpenAdManager manager = application.appOpenAdManager;
        Object old = manager.appOpenAd;
        // Moves loadTime back four hours plus one millisecond, just past the age limit, so
        // showAdIfAvailable starts a reload instead of showing the old ad.
        manager.loadTime -= 4 * 60 * 60 * 1000 + 1;

        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, MyApplication.currentActivity);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoadingAd);
        idle(100);

        assertNotSame(old, manager.appOpenAd);
        assertFalse(manager.isLoadingAd);
    }
}
