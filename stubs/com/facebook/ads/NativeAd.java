/*
 * Stand-in for the Facebook Audience Network SDK: a native ad for one placement. loadAd answers
 * on the main looper, after the caller returns: loaded, or an error when the placement id is
 * empty. A destroyed ad reports nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener adListener;
    private boolean destroyed = false;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        // No network request here, unlike the real SDK, which fetches the ad remotely.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                adListener.onError(this, new AdError("Invalid placement id"));
            } else {
                adListener.onMediaDownloaded(this);
                adListener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        adListener = null;
    }
}
