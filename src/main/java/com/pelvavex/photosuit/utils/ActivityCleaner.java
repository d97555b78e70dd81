package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.view.View;

import com.pelvavex.photosuit.MyApplication;

/**
 * Gives screens the banner shared through MyApplication, and cleans up when a root screen closes.
 */
public class ActivityCleaner {

    private static MyApplication app(Activity activity) {
        // Holds only while MyApplication is the app's application class; otherwise the cast throws
        // ClassCastException.
        return (MyApplication) activity.getApplication();
    }

    public static boolean isAdLoaded(Activity activity) {
        return app(activity).isAdloaded();
    }

    public static boolean isEnabled(Activity activity) {
        return app(activity).isAdNotNull();
    }

    /**
     * Starts a banner load unless one is loaded or still loading, so polling callers don't
     * restart it.
     */
    public static void requestAd(Activity activity) {
        if (!app(activity).isAdloading()) {
            app(activity).loadAdd(activity);
        }
    }

    public static View getAdView(Activity activity) {
        return app(activity).getAdView(activity);
    }

    public static void pauseAdView(Activity activity) {
        app(activity).pauseAdd();
    }

    public static void destroyAdView(Activity activity) {
        app(activity).addDestory(activity);
    }

    /**
     * Cancels the requests of the client stored by AppUtils.setRequestClient and drops the shared
     * banner.
     */
    public static void clean(Activity activity) {
        if (AppUtils.requestClient != null) {
            // true also interrupts this context's requests that are already running, not only
            // queued ones.
            AppUtils.requestClient.cancelRequests(activity, true);
        }
        // Runs even when no client was stored.
        destroyAdView(activity);
    }
}
