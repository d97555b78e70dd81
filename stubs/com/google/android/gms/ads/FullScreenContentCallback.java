/*
 * Stand-in for the Google Mobile Ads SDK: events of a full-screen (interstitial or app open) ad.
 * Each callback does nothing unless overridden, as in the SDK, so subclasses may call super.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
