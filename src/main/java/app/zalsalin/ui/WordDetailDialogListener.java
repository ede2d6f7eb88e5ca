/*
 * Builds and shows a dialog with the full entry for the item at the stored position, and keeps it
 * in adapter.wordDialog so the cancel handler can reach it. Each card speaks its own text through
 * the adapter's TextToSpeech, and a card whose source string is empty is hidden. Back-press and
 * outside-touch cancel are both turned off. The cancel text stops any running speech and then
 * dismisses the dialog.
 */
package app.zalsalin.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tortator.zalsalin.R;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WordDetailDialogListener implements View.OnClickListener {
    public final int position;
    public final WordAdapter adapter;

    public WordDetailDialogListener(WordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        View detailView = LayoutInflater.from(view.getContext()).inflate(R.layout.word_detail3, null);
        // Each click creates a new Dialog and stores it in adapter.wordDialog, replacing the
        // earlier reference.
        adapter.wordDialog = new Dialog(view.getContext(), R.style.CustomAlertDialog);
        adapter.wordDialog.setContentView(detailView);
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        // Copying the window's current attributes first keeps its other settings, so only width
        // and height change.
        lp2.copyFrom(adapter.wordDialog.getWindow().getAttributes());
        // Width is 90% and height is 80% of the display in pixels, truncated to int; a 1080 by
        // 2400 display gives 972 by 1920.
        lp2.width = (int) (view.getContext().getResources().getDisplayMetrics().widthPixels * 0.9d);
        lp2.height = (int) (view.getContext().getResources().getDisplayMetrics().heightPixels * 0.8d);
        adapter.wordDialog.getWindow().setAttributes(lp2);
        adapter.wordDialog.setCancelable(false);
        // These views are looked up on the dialog after setContentView, so every id must exist in
        // word_detail3.
        TextView cancel = adapter.wordDialog.findViewById(R.id.cancel);
        final CardView wordLayout = adapter.wordDialog.findViewById(R.id.wc);
        final CardView meaningLayout1 = adapter.wordDialog.findViewById(R.id.meaning1);
        final CardView meaningLayout2 = adapter.wordDialog.findViewById(R.id.meaning2);
        final CardView meaningLayout3 = adapter.wordDialog.findViewById(R.id.meaning3);
        final CardView meaningLayout4 = adapter.wordDialog.findViewById(R.id.meaning4);
        final TextView wordText = adapter.wordDialog.findViewById(R.id.word);
        final TextView meaningView1 = adapter.wordDialog.findViewById(R.id.m1);
        final TextView meaningView2 = adapter.wordDialog.findViewById(R.id.m2);
        final TextView meaningView3 = adapter.wordDialog.findViewById(R.id.m3);
        final TextView meaningView4 = adapter.wordDialog.findViewById(R.id.m4);
        // The dialog shows the bare word, without the bracketed prefix that the list row adds.
        wordText.setText(adapter.words.get(position).word);
        // Each meaning gets a fixed English label, for example "Meaning - 1 - " followed by
        // meaning1.
        meaningView1.setText("Meaning - 1 - " + adapter.words.get(position).meaning1);
        meaningView2.setText("Meaning - 2 - " + adapter.words.get(position).meaning2);
        meaningView3.setText("Meaning - 3 - " + adapter.words.get(position).meaning3);
        meaningView4.setText("Meaning - 4 - " + adapter.words.get(position).meaning4);
        // Visibility is decided on the raw strings, not the labeled text, so an empty meaning
        // hides its card even though its TextView would still read "Meaning - n - ". Each string
        // must be non-null, since isEmpty is called on it.
        if (!adapter.words.get(position).word.isEmpty()) {
            wordLayout.setVisibility(View.VISIBLE);
        } else {
            wordLayout.setVisibility(View.GONE);
        }
        if (!adapter.words.get(position).meaning1.isEmpty()) {
            meaningLayout1.setVisibility(View.VISIBLE);
        } else {
            meaningLayout1.setVisibility(View.GONE);
        }
        if (!adapter.words.get(position).meaning2.isEmpty()) {
            meaningLayout2.setVisibility(View.VISIBLE);
        } else {
            meaningLayout2.setVisibility(View.GONE);
        }
        if (!adapter.words.get(position).meaning3.isEmpty()) {
            meaningLayout3.setVisibility(View.VISIBLE);
        } else {
            meaningLayout3.setVisibility(View.GONE);
        }
        if (!adapter.words.get(position).meaning4.isEmpty()) {
            meaningLayout4.setVisibility(View.VISIBLE);
        } else {
            meaningLayout4.setVisibility(View.GONE);
        }
        adapter.wordDialog.setCanceledOnTouchOutside(false);
        adapter.wordDialog.show();
        // Tapping the word card speaks the word text, and QUEUE_FLUSH drops speech already queued,
        // so the latest tap wins.
        wordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wordText != null) {
                    // adapter.tts is set when the row is bound, so it already exists once this
                    // dialog can be opened.
                    adapter.tts.speak(wordText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        // Each meaning card speaks its own TextView, so the spoken string includes the "Meaning -
        // n - " label.
        meaningLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meaningView1 != null) {
                    adapter.tts.speak(meaningView1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        meaningLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meaningView2 != null) {
                    adapter.tts.speak(meaningView2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        meaningLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meaningView3 != null) {
                    adapter.tts.speak(meaningView3.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        meaningLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meaningView4 != null) {
                    adapter.tts.speak(meaningView4.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If speech is running, it is stopped and the dialog dismissed, and the early
                // return skips the second dismiss block; if not, only the dismiss block below
                // runs.
                if (adapter.tts.isSpeaking()) {
                    adapter.tts.stop();
                    if (adapter.wordDialog != null && adapter.wordDialog.isShowing()) {
                        try {
                            adapter.wordDialog.dismiss();
                            return;
                        } catch (RuntimeException e) {
                            StringWriter errors = new StringWriter();
                            e.printStackTrace(new PrintWriter(errors));
                            Log.e("login", errors.toString());
                            return;
                        }
                    }
                    return;
                }
                // The null and isShowing checks stop the handler from dismissing a dialog that is
                // already gone.
                if (adapter.wordDialog != null && adapter.wordDialog.isShowing()) {
                    try {
                        adapter.wordDialog.dismiss();
                    } catch (RuntimeException e2) {
                        StringWriter errors = new StringWriter();
                        e2.printStackTrace(new PrintWriter(errors));
                        Log.e("login", errors.toString());
                    }
                }
            }
        });
    }
}
