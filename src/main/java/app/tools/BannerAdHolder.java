/*
 * Creates a height-50 Facebook Audience Network banner using the placement id from the
 * facebook_BannerAd string, starts loading it and appends it to the given layout. The listener
 * callbacks are empty, so errors, loads, clicks and impressions cause no action here.
 */
package app.tools;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.pelsaNia.threeDLogoMaker.R;

public class BannerAdHolder {
    public AdView bannerAd;

    public BannerAdHolder(Context context, LinearLayout layout) {
        bannerAd = new AdView(context, context.getString(R.string.facebook_BannerAd), AdSize.BANNER_HEIGHT_50);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // The view is added right after loading starts, so it sits in the layout even before an ad
        // arrives or if loading fails.
        bannerAd.loadAd();
        layout.addView(bannerAd);
    }
}
