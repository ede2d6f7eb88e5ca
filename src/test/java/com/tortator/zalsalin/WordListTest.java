/*
 * Robolectric tests of the all_vocabulary word list for its three list types: the rows shown, copy
 * and share text, speech on tapping a word or meaning, the speech engine's set-up, and the detail
 * dialogs. open replaces the network fetch by feeding a stub JSON file to the matching response
 * handler and calling onPostExecute, so each test sees a fixed word set.
 */
package com.tortator.zalsalin;

import static com.tortator.zalsalin.MainActivityTest.idle;
import static com.tortator.zalsalin.MainActivityTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.zalsalin.ui.TypeOneResponseHandler;
import app.zalsalin.ui.TypeThreeResponseHandler;
import app.zalsalin.ui.TypeTwoResponseHandler;
import app.zalsalin.ui.VocabularyAdapter;
import app.zalsalin.ui.WordAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {
    private all_vocabulary screen;

    /** Opens the word list as MainActivity does, then answers its fetch with the served words. */
    private void open(String type, String title) throws Exception {
        Intent intent = new Intent().putExtra("type", type).putExtra("title", title);
        // setup runs onCreate, which starts the screen's own fetch. The list checked is the one
        // the test's own task sets below.
        screen = Robolectric.buildActivity(all_vocabulary.class, intent).setup().get();
        if (type.equals("one")) {
            all_vocabulary.TypeOneCallback task = screen.new TypeOneCallback();
            // Type one reads homo_1.php while types two and three both read homo_2.php, matching
            // the URLs onCreate picks.
            new TypeOneResponseHandler(task).onSuccess(200, null, served("zalsalin/homo_1.php"));
            task.onPostExecute(null);
        } else if (type.equals("two")) {
            all_vocabulary.TypeTwoCallback task = screen.new TypeTwoCallback();
            new TypeTwoResponseHandler(task).onSuccess(200, null, served("zalsalin/homo_2.php"));
            task.onPostExecute(null);
        } else {
            all_vocabulary.TypeThreeCallback task = screen.new TypeThreeCallback();
            new TypeThreeResponseHandler(task).onSuccess(200, null, served("zalsalin/homo_2.php"));
            task.onPostExecute(null);
        }
        // Lets the RecyclerView lay out its rows so row() finds view holders.
        idle(100);
    }

    private View row(int position) {
        return screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private TextToSpeech tts() {
        Object adapter = screen.recyclerView.getAdapter();
        // VocabularyAdapter serves type one and WordAdapter serves types two and three; each holds
        // its own speech engine.
        return adapter instanceof WordAdapter ? ((WordAdapter) adapter).tts : ((VocabularyAdapter) adapter).tts;
    }

    @Test
    public void eachTypeListsItsRows() throws Exception {
        open("one", "t1");
        // Topics t1 and b2 each have two rows, and type three ignores the title and lists all four
        // homo_2 rows. Word labels carry the row's id in brackets, so row 1 of t1 shows "(2)" and
        // row 0 of b2 shows "(3)".
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("(2)    present", text(row(1), R.id.word));
        assertEquals("a gift", text(row(1), R.id.meaning));

        open("two", "b2");
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        assertEquals("(3)    tear", text(row(0), R.id.word));
        assertEquals("a drop of water from the eye", text(row(0), R.id.meaning));

        open("three", null);
        assertEquals(4, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void copyAndShareGiveTheWordWithItsMeanings() throws Exception {
        // Expected text for t1's first row: the word, four meanings of which the last two are
        // empty, then the app line and link.
        String record = "Word - record\n- a written account of something\n- to put sound or facts down to keep\n- \n- "
                + "\n- For More Topic Vocab Do chek this amazing app\n- https://play.google.com/store/apps/details?id=com.tortator.zalsalin";
        // Copy and share must agree for both adapters. Only type one's text is checked in full;
        // type three's is checked by its start.
        for (String type : new String[] {"one", "three"}) {
            open(type, "t1");
            row(0).findViewById(R.id.copy).performClick();
            ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertEquals("Data Copied Successfully", ShadowToast.getTextOfLatestToast());
            row(0).findViewById(R.id.share).performClick();
            Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(copied, send.getStringExtra(Intent.EXTRA_TEXT));
            if (type.equals("one")) {
                assertEquals(record, copied);
            } else {
                assertTrue(copied.startsWith("Word - object\n- a thing you can see or touch\n- to say you disagree\n"));
            }
        }
    }

    @Test
    public void tappingAWordOrMeaningSpeaksIt() throws Exception {
        for (String type : new String[] {"one", "two"}) {
            open(type, type.equals("one") ? "t2" : "b1");
            row(0).findViewById(R.id.word).performClick();
            // getLastSpokenText keeps only the latest utterance, so the word is read before the
            // meaning is tapped. The spoken word includes the bracketed id, as the view shows it.
            String word = shadowOf(tts()).getLastSpokenText();
            row(0).findViewById(R.id.meaning).performClick();
            assertEquals(type.equals("one") ? "(3)    lead" : "(1)    object", word);
            assertEquals(type.equals("one") ? "a soft grey metal" : "a thing you can see or touch", shadowOf(tts()).getLastSpokenText());
        }
    }

    @Test
    public void rebindingRowsKeepsOneSpeechEngine() throws Exception {
        for (String type : new String[] {"one", "two"}) {
            open(type, type.equals("one") ? "t1" : "b1");
            TextToSpeech engine = tts();
            // Rebinding may create a new engine; the test accepts either the same engine or the
            // old one having been shut down.
            screen.recyclerView.getAdapter().notifyDataSetChanged();
            idle(100);
            assertTrue(tts() == engine || shadowOf(engine).isShutdown());
        }
    }

    @Test
    public void speechStartsInUkEnglishUnlessTheEngineFails() throws Exception {
        // The shadow engine accepts a language only after it is registered as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        open("one", "t1");
        // onInit is called by hand with the chosen status, in place of the engine's start-up.
        shadowOf(tts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(tts()).getCurrentLanguage());

        open("three", null);
        // An ERROR status leaves the language unset, and a later SUCCESS on the same listener
        // still applies UK English.
        shadowOf(tts()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(null, shadowOf(tts()).getCurrentLanguage());
        shadowOf(tts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(tts()).getCurrentLanguage());
    }

    @Test
    public void typeOneDetailShowsMeaningsAndExamplesHidingEmptyOnes() throws Exception {
        open("one", "t1");
        // More opens a detail dialog in which views for empty meanings and examples are GONE and
        // non-empty ones stay VISIBLE.
        row(0).findViewById(R.id.more).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals("record", text(detail.getWindow().getDecorView(), R.id.word));
        assertEquals("Meaning - to put sound or facts down to keep", text(detail.getWindow().getDecorView(), R.id.m2));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.example2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.example3).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.meaning3).getVisibility());

        // With four example slots per meaning, example6 is the second example of meaning two, and
        // its spoken text is its label as shown.
        detail.findViewById(R.id.example6).performClick();
        assertEquals("Example - 2 - He recorded a new song.", shadowOf(tts()).getLastSpokenText());
        detail.findViewById(R.id.cancel).performClick();
        assertFalse(detail.isShowing());
    }

    @Test
    public void typeTwoDetailShowsTheNonEmptyMeanings() throws Exception {
        open("two", "b2");
        // Row 1 of b2 has three meanings, so meaning3 shows its numbered label and meaning4 is
        // hidden. Tapping a meaning view speaks its label text.
        row(1).findViewById(R.id.more).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Meaning - 3 - the front of a ship", text(detail.getWindow().getDecorView(), R.id.m3));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.meaning3).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.meaning4).getVisibility());

        detail.findViewById(R.id.meaning2).performClick();
        assertEquals("Meaning - 2 - a knot with two loops", shadowOf(tts()).getLastSpokenText());
        detail.findViewById(R.id.cancel).performClick();
        assertFalse(detail.isShowing());
    }
}
