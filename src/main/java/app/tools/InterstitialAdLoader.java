/*
 * Attaches a logging listener to the given Facebook interstitial ad and starts loading it; showing
 * the ad is left to the caller. Each lifecycle event is logged under logTag. When the ad is
 * dismissed, a new one is requested at once, so the same InterstitialAd object can be shown again
 * later. The context parameter is not stored or used.
 */
package app.tools;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdLoader {
    public InterstitialAd interstitialAd;
    public String logTag;

    public InterstitialAdLoader(Context context, String logTag, InterstitialAd interstitialAd) {
        this.logTag = logTag;
        this.interstitialAd = interstitialAd;

        // Set listeners for the Interstitial Ad
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(InterstitialAdLoader.this.logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial ad dismissed callback
                Log.e(InterstitialAdLoader.this.logTag, "Interstitial ad dismissed.");

                // Requests the next ad as soon as this one closes, so a fresh ad can be ready
                // before the caller wants to show one again.
                InterstitialAdLoader.this.interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(InterstitialAdLoader.this.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(InterstitialAdLoader.this.logTag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(InterstitialAdLoader.this.logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(InterstitialAdLoader.this.logTag, "Interstitial ad impression logged!");
            }
        });

        // Loading starts only after the listener is set, so the first load's callbacks are not
        // missed.
        interstitialAd.loadAd();
    }
}
