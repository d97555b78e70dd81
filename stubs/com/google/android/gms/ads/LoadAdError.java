/*
 * Stand-in for the Google Mobile Ads SDK: the error a failed ad load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** The SDK's code for a request that got no ad back. */
    static final int ERROR_CODE_NO_FILL = 3;

    LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load reports while MobileAds.loadsFail is set. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
