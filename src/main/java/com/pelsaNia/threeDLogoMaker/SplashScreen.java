package com.pelsaNia.threeDLogoMaker;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.tools.InterstitialAdLoader;

/**
 * Plays the intro animation and starts loading an interstitial that MainActivity reads through the
 * static field. It then opens MainActivity after a fixed delay.
 */
public class SplashScreen extends AppCompatActivity {

    public final String tag = SplashScreen.class.getSimpleName();
    public ImageView splashImage, backgroundImage;
    public int animationDuration = 1500;
    /**
     * Milliseconds before navigating. The flip takes 1500 of them, so the still logo stays on
     * screen for about 6500 more.
     */
    public int navigationDelay = 8000;

    public static InterstitialAd interstitialAd;
    public Handler handler = new Handler();
    /** Set once MainActivity has been started: it reads and shows the ad, so onDestroy leaves it. */
    public boolean adHandedOn;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        splashImage = findViewById(R.id.splashImageView);
        backgroundImage = findViewById(R.id.mainBCIMage);

        interstitialAd= new InterstitialAd(this, getString(R.string.facebook_Interstitial));
        new InterstitialAdLoader(this, this.tag, interstitialAd);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        backgroundImage.startAnimation(animation);
        // Rotates the logo around the X axis from 180 degrees back to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(splashImage, "rotationX", 180, 0);
        animator.setDuration(animationDuration);
        animator.start();

        // The runnable runs on the main thread. finish() removes the splash from the back stack,
        // so Back does not return to it. onDestroy cancels it if the splash is left before then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent navigationIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(navigationIntent);
                adHandedOn = true;
                finish();
            }
        }, navigationDelay);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if( interstitialAd != null && !adHandedOn ){
            interstitialAd.destroy();
        }

        super.onDestroy();
    }
}
