/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves in a usable version.
 * Only the members the app calls. Every load answers asynchronously on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** When true, every ad load reports "no fill" instead of loading. Only tests set it. */
    public static boolean loadsFail = false;

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
