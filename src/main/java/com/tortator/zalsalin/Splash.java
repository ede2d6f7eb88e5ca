package com.tortator.zalsalin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.zalsalin.ui.SplashTimerTask;

import java.util.Timer;

/**
 * Launcher screen. A second after it opens, SplashTimerTask asks for the splash ad; the app moves
 * on to MainActivity once that ad is dismissed or fails to load.
 */
public class Splash extends AppCompatActivity {
    public a.f.b.b.a.b0.a_2 appOpenAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Timer().schedule(new SplashTimerTask(this), 1000);
    }

    public static void continueAfterAd(Splash splash) {
        splash.startActivity(new Intent(splash, MainActivity.class));
        splash.finish();
    }
}
