/*
 * Opens a modal detail dialog for the word at position when the row's view is tapped. The dialog
 * is sized to 90% of the screen width and 80% of its height. It shows the word and four meanings,
 * each followed by four examples, and hides every block whose source field is empty. Tapping any
 * visible block reads its displayed text aloud through the adapter's shared tts engine. The cancel
 * view stops any speech and closes the dialog. Each tap builds a new dialog and stores it in
 * adapter.detailDialog.
 */
package app.zalsalin.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortator.zalsalin.R;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * VocabularyAdapter creates a new instance on every bind with that row's position, and it replaces
 * the listener on the more button.
 */
public class WordDetailClickListener implements View.OnClickListener {
    /**
     * Adapter whose words and tts this listener reads, and whose detailDialog it writes.
     */
    public final VocabularyAdapter adapter;
    /**
     * Index into adapter.words fixed at bind time and read on every tap. The list must still have
     * an entry there, or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public WordDetailClickListener(VocabularyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // 加载布局
        LayoutInflater factory = LayoutInflater.from(v.getContext());
        // Inflated without a parent because the view becomes the dialog's whole content.
        final View detailView = factory.inflate(R.layout.word_detail2, null);

        // Each tap makes a new dialog with the CustomAlertDialog style and stores it in the
        // adapter. The cancel handler below reads this field when tapped, so it acts on the dialog
        // stored there most recently.
        adapter.detailDialog = new Dialog(v.getContext(), R.style.CustomAlertDialog);
        // The content must be set before the findViewById calls below, which search the dialog's
        // own view tree and return null without it.
        adapter.detailDialog.setContentView(detailView);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the window's current attributes keeps its other settings, so only width and
        // height change when they are written back.
        layoutParams.copyFrom(adapter.detailDialog.getWindow().getAttributes());
        // The cast truncates. A display 1000 px wide and 1920 px tall gives a window of 900 by
        // 1536 px.
        layoutParams.width = (int) (v.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        layoutParams.height = (int) (v.getContext().getResources().getDisplayMetrics().heightPixels * 0.80);
        // Applies the new size to the dialog's already created window.
        adapter.detailDialog.getWindow().setAttributes(layoutParams);
        // Together with setCanceledOnTouchOutside(false) below, this stops the back key and
        // outside taps from closing the dialog. Within this code, the cancel view is what
        // dismisses it.
        adapter.detailDialog.setCancelable(false);
        // 文本框的布局按钮
        FrameLayout wc = adapter.detailDialog.findViewById(R.id.wc);

        // Each FrameLayout wraps one text block, and its visibility and tap handler are set below.
        // An id missing from word_detail2 would give null here and fail at those calls.
        FrameLayout meaning1 = adapter.detailDialog.findViewById(R.id.meaning1);
        FrameLayout example1 = adapter.detailDialog.findViewById(R.id.example1);
        FrameLayout example2 = adapter.detailDialog.findViewById(R.id.example2);
        FrameLayout example3 = adapter.detailDialog.findViewById(R.id.example3);
        FrameLayout example4 = adapter.detailDialog.findViewById(R.id.example4);

        FrameLayout meaning2 = adapter.detailDialog.findViewById(R.id.meaning2);
        FrameLayout example5 = adapter.detailDialog.findViewById(R.id.example5);
        FrameLayout example6 = adapter.detailDialog.findViewById(R.id.example6);
        FrameLayout example7 = adapter.detailDialog.findViewById(R.id.example7);
        FrameLayout example8 = adapter.detailDialog.findViewById(R.id.example8);
        FrameLayout meaning3 = adapter.detailDialog.findViewById(R.id.meaning3);
        FrameLayout example9 = adapter.detailDialog.findViewById(R.id.example9);
        FrameLayout example10 = adapter.detailDialog.findViewById(R.id.example10);
        FrameLayout example11 = adapter.detailDialog.findViewById(R.id.example11);
        FrameLayout example12 = adapter.detailDialog.findViewById(R.id.example12);
        FrameLayout meaning4 = adapter.detailDialog.findViewById(R.id.meaning4);
        FrameLayout example13 = adapter.detailDialog.findViewById(R.id.example13);
        FrameLayout example14 = adapter.detailDialog.findViewById(R.id.example14);
        FrameLayout example15 = adapter.detailDialog.findViewById(R.id.example15);
        FrameLayout example16 = adapter.detailDialog.findViewById(R.id.example16);
        // 文本框
        TextView word = adapter.detailDialog.findViewById(R.id.word);

        // The blocks come in four groups: m1 with e1 to e4, m2 with e5 to e8, m3 with e9 to e12,
        // and m4 with e13 to e16. They match meaning1 to meaning4 and example1 to example16 of the
        // word.
        TextView m1 = adapter.detailDialog.findViewById(R.id.m1);
        TextView e1 = adapter.detailDialog.findViewById(R.id.e1);
        TextView e2 = adapter.detailDialog.findViewById(R.id.e2);
        TextView e3 = adapter.detailDialog.findViewById(R.id.e3);
        TextView e4 = adapter.detailDialog.findViewById(R.id.e4);

        TextView m2 = adapter.detailDialog.findViewById(R.id.m2);
        TextView e5 = adapter.detailDialog.findViewById(R.id.e5);
        TextView e6 = adapter.detailDialog.findViewById(R.id.e6);
        TextView e7 = adapter.detailDialog.findViewById(R.id.e7);
        TextView e8 = adapter.detailDialog.findViewById(R.id.e8);
        TextView m3 = adapter.detailDialog.findViewById(R.id.m3);
        TextView e9 = adapter.detailDialog.findViewById(R.id.e9);
        TextView e10 = adapter.detailDialog.findViewById(R.id.e10);
        TextView e11 = adapter.detailDialog.findViewById(R.id.e11);
        TextView e12 = adapter.detailDialog.findViewById(R.id.e12);
        TextView m4 = adapter.detailDialog.findViewById(R.id.m4);
        TextView e13 = adapter.detailDialog.findViewById(R.id.e13);
        TextView e14 = adapter.detailDialog.findViewById(R.id.e14);
        TextView e15 = adapter.detailDialog.findViewById(R.id.e15);
        TextView e16 = adapter.detailDialog.findViewById(R.id.e16);


        // 显示数据
        // 标题
        word.setText(adapter.words.get(position).word);

        // 总例句
        m1.setText("Meaning - " + adapter.words.get(position).meaning1);
        // Example labels restart at 1 in each group, so e7 shows "Example - 3 - " followed by
        // example7.
        e1.setText("Example - 1 - " + adapter.words.get(position).example1);
        e2.setText("Example - 2 - " + adapter.words.get(position).example2);
        e3.setText("Example - 3 - " + adapter.words.get(position).example3);
        e4.setText("Example - 4 - " + adapter.words.get(position).example4);

        // An empty meaning2 still leaves m2 showing "Meaning - ", but its block is hidden below.
        m2.setText("Meaning - " + adapter.words.get(position).meaning2);
        e5.setText("Example - 1 - " + adapter.words.get(position).example5);
        e6.setText("Example - 2 - " + adapter.words.get(position).example6);
        e7.setText("Example - 3 - " + adapter.words.get(position).example7);
        e8.setText("Example - 4 - " + adapter.words.get(position).example8);
        m3.setText("Meaning - " + adapter.words.get(position).meaning3);
        e9.setText("Example - 1 - " + adapter.words.get(position).example9);
        e10.setText("Example - 2 - " + adapter.words.get(position).example10);
        e11.setText("Example - 3 - " + adapter.words.get(position).example11);
        e12.setText("Example - 4 - " + adapter.words.get(position).example12);
        m4.setText("Meaning - " + adapter.words.get(position).meaning4);
        e13.setText("Example - 1 - " + adapter.words.get(position).example13);
        e14.setText("Example - 2 - " + adapter.words.get(position).example14);
        e15.setText("Example - 3 - " + adapter.words.get(position).example15);
        e16.setText("Example - 4 - " + adapter.words.get(position).example16);

        // 控制文本框是否显示
        wc.setVisibility(adapter.words.get(position).word.isEmpty() ? View.GONE : View.VISIBLE);
        // Each test uses the raw field, not the labelled text. An empty example7 hides its block
        // even though e7 holds "Example - 3 - ". Every tested field must be non-null, since
        // isEmpty is called on it.
        meaning1.setVisibility(adapter.words.get(position).meaning1.isEmpty() ? View.GONE : View.VISIBLE);
        example1.setVisibility(adapter.words.get(position).example1.isEmpty() ? View.GONE : View.VISIBLE);
        example2.setVisibility(adapter.words.get(position).example2.isEmpty() ? View.GONE : View.VISIBLE);
        example3.setVisibility(adapter.words.get(position).example3.isEmpty() ? View.GONE : View.VISIBLE);
        example4.setVisibility(adapter.words.get(position).example4.isEmpty() ? View.GONE : View.VISIBLE);

        meaning2.setVisibility(adapter.words.get(position).meaning2.isEmpty() ? View.GONE : View.VISIBLE);
        example5.setVisibility(adapter.words.get(position).example5.isEmpty() ? View.GONE : View.VISIBLE);
        example6.setVisibility(adapter.words.get(position).example6.isEmpty() ? View.GONE : View.VISIBLE);
        example7.setVisibility(adapter.words.get(position).example7.isEmpty() ? View.GONE : View.VISIBLE);
        example8.setVisibility(adapter.words.get(position).example8.isEmpty() ? View.GONE : View.VISIBLE);

        meaning3.setVisibility(adapter.words.get(position).meaning3.isEmpty() ? View.GONE : View.VISIBLE);
        example9.setVisibility(adapter.words.get(position).example9.isEmpty() ? View.GONE : View.VISIBLE);
        example10.setVisibility(adapter.words.get(position).example10.isEmpty() ? View.GONE : View.VISIBLE);
        example11.setVisibility(adapter.words.get(position).example11.isEmpty() ? View.GONE : View.VISIBLE);
        example12.setVisibility(adapter.words.get(position).example12.isEmpty() ? View.GONE : View.VISIBLE);

        // Hiding a meaning block does not hide its four examples, because each example is tested
        // on its own field.
        meaning4.setVisibility(adapter.words.get(position).meaning4.isEmpty() ? View.GONE : View.VISIBLE);
        example13.setVisibility(adapter.words.get(position).example13.isEmpty() ? View.GONE : View.VISIBLE);
        example14.setVisibility(adapter.words.get(position).example14.isEmpty() ? View.GONE : View.VISIBLE);
        example15.setVisibility(adapter.words.get(position).example15.isEmpty() ? View.GONE : View.VISIBLE);
        example16.setVisibility(adapter.words.get(position).example16.isEmpty() ? View.GONE : View.VISIBLE);

        adapter.detailDialog.setCanceledOnTouchOutside(false); // 禁止外部点击取消
        // Listeners attached after show still catch every tap. Taps are handled on the same UI
        // thread, and only after this method returns.
        adapter.detailDialog.show();

        // The word block is a tap target too. It speaks the title text, which is the bare word
        // with no label.
        wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (word != null) {
                    // QUEUE_FLUSH drops any speech that is playing or queued, so tapping another
                    // block cuts off the current one. adapter.tts is assigned when the first row is
                    // bound, so it exists by the time a row's button can be tapped.
                    adapter.tts.speak(word.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        meaning1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m1 != null) {
                    // The spoken text is the displayed text with its label, so a first meaning
                    // "fruit" is read as "Meaning - fruit".
                    adapter.tts.speak(m1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e1 != null) {
                    // Examples are read with their numbered label: "Example - 1 - " followed by
                    // example1.
                    adapter.tts.speak(e1.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e2 != null) {
                    adapter.tts.speak(e2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e3 != null) {
                    adapter.tts.speak(e3.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e4 != null) {
                    adapter.tts.speak(e4.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        meaning2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m2 != null) {
                    adapter.tts.speak(m2.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e5 != null) {
                    // Same pattern as the first group. e5 is read with the label "Example - 1 - "
                    // because labels restart in each group.
                    adapter.tts.speak(e5.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e6 != null) {
                    adapter.tts.speak(e6.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e7 != null) {
                    adapter.tts.speak(e7.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e8 != null) {
                    adapter.tts.speak(e8.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        meaning3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m3 != null) {
                    // Each handler reads its TextView when tapped, so it speaks whatever text the
                    // view holds at that moment.
                    adapter.tts.speak(m3.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e9 != null) {
                    adapter.tts.speak(e9.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e10 != null) {
                    adapter.tts.speak(e10.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e11 != null) {
                    adapter.tts.speak(e11.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e12 != null) {
                    adapter.tts.speak(e12.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        meaning4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m4 != null) {
                    // A GONE block takes no taps, so an empty meaning4 means this handler cannot
                    // run.
                    adapter.tts.speak(m4.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e13 != null) {
                    adapter.tts.speak(e13.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        example14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e14 != null) {
                    adapter.tts.speak(e14.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e15 != null) {
                    adapter.tts.speak(e15.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        example16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (e16 != null) {
                    // The last example block. e16 shows and reads "Example - 4 - " followed by
                    // example16.
                    adapter.tts.speak(e16.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        // The cancel view must exist in word_detail2, or setting its listener fails with a null.
        TextView cancel = adapter.detailDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speech is stopped before dismissing so playback does not go on after the dialog
                // is gone. When nothing is speaking, the dialog is only dismissed.
                if (adapter.tts.isSpeaking()) {
                    adapter.tts.stop();
                    // Reads adapter.detailDialog at tap time, so it closes whichever dialog the
                    // adapter holds then. A dialog that is null or already hidden is left alone.
                    if (adapter.detailDialog != null && adapter.detailDialog.isShowing()) {
                        try {
                            // A RuntimeException from dismiss is written with its full stack trace
                            // to the error log under the "login" tag and is not rethrown.
                            adapter.detailDialog.dismiss();
                        } catch (RuntimeException exception) {
                            StringWriter stringWriter = new StringWriter();
                            PrintWriter printWriter = new PrintWriter(stringWriter);
                            exception.printStackTrace(printWriter);

                            Log.e("login", stringWriter.toString());
                        }
                    }

                } else {
                    // Same dismiss and logging as the speaking branch, without the stop call.
                    if (adapter.detailDialog != null && adapter.detailDialog.isShowing()) {
                        try {
                            adapter.detailDialog.dismiss();
                        } catch (RuntimeException exception) {
                            StringWriter stringWriter = new StringWriter();
                            PrintWriter printWriter = new PrintWriter(stringWriter);
                            exception.printStackTrace(printWriter);

                            Log.e("login", stringWriter.toString());
                        }
                    }

                }

            }
        });
    }
}
