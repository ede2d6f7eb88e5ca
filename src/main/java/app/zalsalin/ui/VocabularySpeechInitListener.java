package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * VocabularyAdapter's twin of SpeechInitListener: once the engine starts, UK English at pitch 0.9
 * and rate 0.8; an ERROR status leaves the engine's defaults.
 */
public class VocabularySpeechInitListener implements TextToSpeech.OnInitListener {
    public final VocabularyAdapter owner;

    public VocabularySpeechInitListener(VocabularyAdapter vocabularyAdapter) {
        owner = vocabularyAdapter;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            owner.tts.setLanguage(Locale.UK);
            owner.tts.setPitch(0.9f);
            owner.tts.setSpeechRate(0.8f);
        }
    }
}
