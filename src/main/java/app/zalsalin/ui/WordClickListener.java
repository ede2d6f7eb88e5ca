package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

/**
 * VocabularyAdapter's twin of SpeakWordListener: reads the row's word text aloud, dropping
 * anything still queued.
 */
public class WordClickListener implements View.OnClickListener {
    public final VocabularyAdapter.WordViewHolder holder;
    public final VocabularyAdapter adapter;

    public WordClickListener(VocabularyAdapter adapter, VocabularyAdapter.WordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.wordText != null) {
            adapter.tts.speak(holder.wordText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
