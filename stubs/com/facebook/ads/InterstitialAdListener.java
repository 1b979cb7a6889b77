/*
 * Stand-in for the Facebook Audience Network ad service, which is not rebuilt here. Written from
 * this app's callers: no ad ever loads; every load is answered through the listener's onError.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
