/*
 * Speaks the meaning text shown in the holder at click time with the adapter's shared
 * TextToSpeech; QUEUE_FLUSH drops any speech still queued.
 */
package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

public class SpeakMeaningListener implements View.OnClickListener {
    public final WordAdapter.WordViewHolder holder;
    public final WordAdapter adapter;

    public SpeakMeaningListener(WordAdapter adapter, WordAdapter.WordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.meaningView != null) {
            // adapter.tts is set during binding before this listener is attached, so it exists by
            // the time of a click.
            adapter.tts.speak(holder.meaningView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
