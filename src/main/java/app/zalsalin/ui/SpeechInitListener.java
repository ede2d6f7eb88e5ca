package app.zalsalin.ui;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final WordAdapter owner;

    public SpeechInitListener(WordAdapter wordAdapter) {
        owner = wordAdapter;
    }

    @Override
    public void onInit(int i) {
        // Any status except -1 applies UK English at pitch 0.9 and rate 0.8. A -1 status leaves
        // the engine's defaults in place.
        if (i != -1) {
            owner.tts.setLanguage(Locale.UK);
            owner.tts.setPitch(0.9f);
            owner.tts.setSpeechRate(0.8f);
        }
    }
}
