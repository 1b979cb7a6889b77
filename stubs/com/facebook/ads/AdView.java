/*
 * Stand-in for the Facebook Audience Network ad service, which is not rebuilt here. Written from
 * this app's callers: no ad ever loads; every load is answered through the listener's onError.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner that stays empty. */
public class AdView extends LinearLayout implements Ad {
    public final String placementId;
    public final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad service in this build"));
        }
    }
}
