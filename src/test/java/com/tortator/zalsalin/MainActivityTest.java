/*
 * Robolectric tests of the main screen: its two topic grids, topic taps that pass through an
 * interstitial before opening all_vocabulary, the homograph, share, more-apps and rate controls,
 * the launch-counted rate prompt and the permission toasts. Network replies are replaced by
 * feeding JSON files from the stub data folder straight into the response handlers and then
 * calling each task's onPostExecute. Only taskFetchesTheListBeforeItIsShown runs a real background
 * fetch. idle, served and servedBytes are shared with the other test classes.
 */
package com.tortator.zalsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalsalin.ui.CategoryJsonHandler;
import app.zalsalin.ui.TopicListHandler;
import app.zalsalin.ui.TopicsJsonHandler;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    static byte[] servedBytes(String path) throws Exception {
        // Paths are resolved against the tests' working directory.
        return Files.readAllBytes(Paths.get("stubs/content-server/data", path));
    }

    static JSONObject served(String path) throws Exception {
        return new JSONObject(new String(servedBytes(path), "UTF-8"));
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time, running every message and delayed
        // post due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void openMainScreen() {
        // Each test gets a fresh, fully set-up main screen and lets its posted start-up work run
        // for 100 ms.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
    }

    private void loadGrids() throws Exception {
        // Fills the top grid through TopicListHandler and the bottom grid through
        // CategoryJsonHandler, as each task's fetch would, then shows both. The final idle lets
        // the RecyclerViews lay out rows so row() finds view holders.
        MainActivity.TopListTask top = activity.new TopListTask();
        new TopicListHandler(top).onSuccess(200, null, served("zalsalin/homo_1_title.php"));
        top.onPostExecute(null);
        MainActivity.BottomListTask bottom = activity.new BottomListTask();
        new CategoryJsonHandler(bottom).onSuccess(200, null, served("zalsalin/homo_2_title.php"));
        bottom.onPostExecute(null);
        idle(100);
    }

    private static View row(RecyclerView list, int position) {
        // Works only for positions already laid out; otherwise findViewHolderForAdapterPosition
        // returns null and the test fails with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, String title, String type) {
        assertEquals(all_vocabulary.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(type, intent.getStringExtra("type"));
    }

    @Test
    public void gridsShowTheServedTopicsAndHideTheirBars() throws Exception {
        loadGrids();

        // The served top-grid file has three rows. Each grid's progress bar must be hidden once
        // its list is shown.
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Verb or Noun", title(activity.recyclerView, 0));
        assertEquals("http://app-server.example/zalsalin/icons/verb.png", activity.topicList.get(0).imageUrl);
        assertEquals(View.INVISIBLE, activity.pDialog.getVisibility());
        assertEquals("Same Spelling", title(activity.recyclerView2, 1));
        assertEquals("http://content-host.example/zalsalin/icons/spelling.png", activity.bottomItems.get(1).imageUrl);
        assertEquals(View.INVISIBLE, activity.pDialog2.getVisibility());
    }

    @Test
    public void taskFetchesTheListBeforeItIsShown() throws Exception {
        byte[] body = servedBytes("zalsalin/homo_1_title.php");
        // Port 0 lets the system pick a free port, and the URL is built from the bound address.
        // doInBackground runs on the test thread with a synchronous client, so topicList is filled
        // when it returns.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            activity.new TopListTask().doInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/zalsalin/homo_1_title.php");
        } finally {
            server.stop(0);
        }
        assertEquals("Weather Words", activity.topicList.get(2).title);
    }

    @Test
    public void rowWithoutAKeyEndsTheList() throws Exception {
        // The second row lacks code, so parsing stops there. Only the first row is kept, and the
        // third is dropped although complete.
        new TopicListHandler(activity.new TopListTask()).onSuccess(200, null, new JSONObject(
                "{\"data\": [{\"id\": \"1\", \"title\": \"A\", \"image\": \"a\", \"code\": \"t1\"},"
                        + "{\"id\": \"2\", \"title\": \"B\", \"image\": \"b\"},"
                        + "{\"id\": \"3\", \"title\": \"C\", \"image\": \"c\", \"code\": \"t3\"}]}"));

        assertEquals(1, activity.topicList.size());
        assertEquals("t1", activity.topicList.get(0).name);
    }

    @Test
    public void topicTapsShowTheAdThenOpenTheWordList() throws Exception {
        loadGrids();
        // Tapping a topic shows a non-cancelable waiting dialog and opens nothing until about
        // three seconds of looper time pass. The list then opens with the topic's code as title,
        // type one for the top grid and two for the bottom.
        assertTrue(activity.adShown);

        row(activity.recyclerView, 1).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertFalse(shadowOf(waiting).isCancelable());
        assertNull(nextStarted());
        idle(3100);
        assertFalse(waiting.isShowing());
        assertOpens(nextStarted(), "t2", "one");

        row(activity.recyclerView2, 0).performClick();
        idle(3100);
        assertOpens(nextStarted(), "b1", "two");

        // With no interstitial, the tap opens the word list at once, without the wait.
        activity.interstitialAd = null;
        row(activity.recyclerView, 2).performClick();
        assertOpens(nextStarted(), "t3", "one");
    }

    @Test
    public void homographCardOpensEveryHomograph() {
        activity.homographCard.performClick();

        assertEquals("three", nextStarted().getStringExtra("type"));
    }

    @Test
    public void shareOpensTheChooserWithTheAppLink() {
        activity.share.performClick();

        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.tortator.zalsalin"));
    }

    @Test
    public void moreAppsListsTheAppsAndInstallOpensTheirLink() throws Exception {
        // Opening, cancelling and reopening checks that the dialog can be shown again after it was
        // dismissed.
        openMoreApps();
        activity.cancel.performClick();
        openMoreApps();

        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Idioms Daily", title(activity.recyclerView, 0));
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        row(activity.recyclerView, 1).findViewById(R.id.install).performClick();
        Intent view = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // Install wraps its intent in a chooser; the inner intent carries the served app link as
        // its data.
        assertEquals("https://apps.example/phrasal", view.getDataString());
        activity.cancel.performClick();
        assertFalse(activity.d.isShowing());
    }

    @Test
    public void topGridFillsWhenMoreAppsOpensBeforeItsFetchEnds() throws Exception {
        // The grid is captured before more apps replaces activity.recyclerView with the dialog's
        // list. The late top-grid result must still fill the original grid, while the more-apps
        // list keeps its two rows.
        RecyclerView grid = activity.recyclerView;
        MainActivity.TopListTask top = activity.new TopListTask();
        openMoreApps();
        new TopicListHandler(top).onSuccess(200, null, served("zalsalin/homo_1_title.php"));
        top.onPostExecute(null);
        idle(100);

        assertEquals("Verb or Noun", title(grid, 0));
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
    }

    private void openMoreApps() throws Exception {
        activity.more.performClick();
        assertTrue(activity.d.isShowing());
        MainActivity.MoreAppsTask task = activity.new MoreAppsTask();
        new TopicsJsonHandler(task).onSuccess(200, null, served("interjection/more_app.php"));
        task.onPostExecute(null);
        idle(100);
    }

    @Test
    public void rateAsksForAReviewAndLogsItsOutcome() {
        // Under Robolectric the review request fails, so the test only checks that
        // ReviewCompleteListener logged the failure under the login tag.
        activity.rate.performClick();
        idle(100);

        assertTrue(ShadowLog.getLogsForTag("login").stream().anyMatch(log -> log.msg.equals("requestReviewFlow failed")));
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchUntilAnswered() {
        // Launch counts carry over between activities within the test: the one built in setup plus
        // this one show no prompt, and the next shows it. The neutral button lets it return on the
        // next launch, while a rating plus the positive button stops it.
        assertNull(launchAndGetPrompt());

        AlertDialog prompt = launchAndGetPrompt();
        assertTrue(prompt.isShowing());
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        prompt = launchAndGetPrompt();
        assertTrue(prompt.isShowing());
        ((RatingBar) ((LinearLayout) shadowOf(prompt).getView()).getChildAt(0)).setRating(5);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(launchAndGetPrompt());
    }

    private static AlertDialog launchAndGetPrompt() {
        // Clears the latest-dialog record, so a launch that shows no prompt returns null rather
        // than an earlier dialog.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void permissionAnswerShowsItsToast() {
        activity.onRequestPermissionsResult(123, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted now you can read the storage", ShadowToast.getTextOfLatestToast());

        // An empty grant array is treated as a denial, the same as a refusal.
        activity.onRequestPermissionsResult(123, new String[0], new int[0]);
        assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
    }
}
