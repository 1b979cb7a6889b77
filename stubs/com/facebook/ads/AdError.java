/*
 * Stand-in for the Facebook Audience Network ad service, which is not rebuilt here. Written from
 * this app's callers: no ad ever loads; every load is answered through the listener's onError.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
