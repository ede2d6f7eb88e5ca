package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final WordAdapter owner;

    public SpeechInitListener(WordAdapter wordAdapter) {
        owner = wordAdapter;
    }

    @Override
    public void onInit(int status) {
        // Any status except ERROR applies UK English at pitch 0.9 and rate 0.8. ERROR leaves
        // the engine's defaults in place.
        if (status != TextToSpeech.ERROR) {
            owner.tts.setLanguage(Locale.UK);
            owner.tts.setPitch(0.9f);
            owner.tts.setSpeechRate(0.8f);
        }
    }
}
