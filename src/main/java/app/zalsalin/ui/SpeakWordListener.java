/*
 * Speaks the word text currently in the holder, including the bracketed prefix the adapter puts
 * before it, using the adapter's TextToSpeech with QUEUE_FLUSH to cut off earlier speech.
 */
package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

public class SpeakWordListener implements View.OnClickListener {
    public final WordAdapter.WordViewHolder holder;
    public final WordAdapter adapter;

    public SpeakWordListener(WordAdapter adapter, WordAdapter.WordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.wordView != null) {
            adapter.tts.speak(holder.wordView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
