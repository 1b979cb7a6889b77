/*
 * Stand-in for the Facebook Audience Network ad service, which is not rebuilt here. Written from
 * this app's callers: no ad ever loads; every load is answered through the listener's onError.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
