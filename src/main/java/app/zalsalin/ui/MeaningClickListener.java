/*
 * Speaks what one VocabularyAdapter row's meaning view shows when tapped, through the adapter's
 * shared speech engine, so the text read is the row's current text.
 */
package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

/**
 * VocabularyAdapter's twin of SpeakMeaningListener: reads the row's meaning text aloud, dropping
 * anything still queued.
 */
public class MeaningClickListener implements View.OnClickListener {
    public final VocabularyAdapter.WordViewHolder holder;
    public final VocabularyAdapter adapter;

    public MeaningClickListener(VocabularyAdapter adapter, VocabularyAdapter.WordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A row whose layout has no meaning view does nothing on tap.
        if (holder.meaningText != null) {
            adapter.tts.speak(holder.meaningText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
}
