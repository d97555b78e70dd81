/*
 * Stand-in for the Google Mobile Ads SDK: banner events. Each callback does nothing unless
 * overridden, as in the SDK, so subclasses may call super.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
