/*
 * start keeps one current ActivityController. Each pass of its loop advances the main looper,
 * sleeps briefly, and swaps in a new controller for any intent the current activity started.
 * loaded decides when to stop, and print walks the final window's view tree.
 */
package com.tortator.zalsalin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The start command's host (start.sh runs it): Robolectric plays Android. It starts the manifest's
 * launcher activity, runs the main loop on and starts each activity that the app asks for, until
 * both grids of the main screen have loaded, then prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> screen = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Gives the whole chain, splash ad included, one minute of real time before the test
        // fails.
        long deadline = System.currentTimeMillis() + 60000;
        while (!loaded(screen.get())) {
            assertTrue("the main screen did not load", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A short real sleep lets timer and network threads post their results before the next
            // idle.
            Thread.sleep(20);
            // Takes the next intent the current activity started and makes its activity current.
            // The previous controller is destroyed only if that activity finished itself.
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> previous = screen;
                screen = launch(next);
                if (previous.get().isFinishing()) {
                    previous.pause().stop().destroy();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("== " + screen.get().getClass().getSimpleName() + " shows:");
        print(screen.get().getWindow().getDecorView());
    }

    private static ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        System.out.println("-> " + intent.getComponent().getShortClassName());
        // The class is loaded by name from the intent's component, so any started activity can be
        // followed. setup brings it to resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static boolean loaded(Activity activity) {
        // pDialog2 is tested for null first, before its visibility is read; both bars turn
        // INVISIBLE once their grid is shown.
        return activity instanceof MainActivity && ((MainActivity) activity).pDialog2 != null
                && ((MainActivity) activity).pDialog.getVisibility() == View.INVISIBLE
                && ((MainActivity) activity).pDialog2.getVisibility() == View.INVISIBLE;
    }

    private static void print(View view) {
        // Hidden subtrees are skipped whole. Non-empty TextView texts are printed depth-first in
        // child order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
