/*
 * Loads one app open ad with the ad unit id read through AppUtils.getString under AD_UNIT_KEY.
 * When the device is online it shows the ad right after loading and then starts StartActivity. A
 * load failure or an offline device goes straight to StartActivity. The shared state is appOpenAd:
 * an ad counts as available only while it is non-null, and both show-end callbacks clear it so an
 * ad is shown at most once. Calls start at loadAdIfNotAvailable or loadAd, and showAdIfAvailable
 * is reached from the load callback.
 */
package com.pelvavex.admogoallpa;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvavex.photosuit.SplashActivty2;
import com.pelvavex.photosuit.StartActivity;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.Date;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager {

    private static final String LOG_TAG = "AppOpenAdManager";
    /**
     * Holds the loaded ad until it is shown or dropped. isAdAvailable only checks that it is
     * non-null, so setting it to null makes the next loadAdIfNotAvailable go to the network.
     */
    public AppOpenAd appOpenAd;
    /**
     * Set just before show and cleared by either full-screen end callback, so it is true only
     * while a show is pending or on screen.
     */
    public boolean isShowingAd = false;

    private boolean isLoadingAd = false;
    private long loadTime = 0;

    private boolean adshownot = true;



    /**
     * If an ad is already held, nothing happens and no StartActivity is started; only the load
     * callbacks navigate.
     */
    public void loadAdIfNotAvailable(Activity context, LottieAnimationView spl_logo, TextView tv_showdata2){
        if(isAdAvailable()){

        }
        else {

            loadAd(context,spl_logo,tv_showdata2);
        }
    }

    /**
     * Requests an app open ad and opens StartActivity once it has loaded or failed.
     */
    public  void loadAd(Activity context, LottieAnimationView spl_logo, TextView tv_showdata2) {

        Logger.logDebug("TAG", "loadAd open: "+context);
        String ad = AppUtils.getString(context, AppConstants.AD_UNIT_KEY, AdUnitIds.DEFAULT_AD_UNIT_ID);
        // Falls back to the default id when the stored value comes back null, so AppOpenAd.load
        // never gets a null unit id.
        if (ad == null) {
            ad = AdUnitIds.DEFAULT_AD_UNIT_ID;
        }
        Logger.showStatus("Send request", tv_showdata2);

        isLoadingAd = true;
        AppOpenAd.load(context, ad, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Called when an app open ad has loaded.
                appOpenAd = ad;
                isLoadingAd = false;
                Logger.showStatus("Load Open ads", tv_showdata2);
                // Epoch milliseconds of this load; only wasLoadTimeLessThanNHoursAgo reads it.
                loadTime = (new Date()).getTime();
                // When offline, the ad stays in appOpenAd unshown and StartActivity opens at once.
                if (AppUtils.isConnected(context)) {
                    showAdIfAvailable(context, new SplashActivty2.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            Intent toMain = new Intent(context, StartActivity.class);
                          context.startActivity(toMain);

                        }
                    });
                } else {
                    Intent toMain = new Intent(context, StartActivity.class);
                    context.startActivity(toMain);
                }
                // Runs in both branches, right after the show is requested or StartActivity is
                // started.
                spl_logo.setVisibility(View.GONE);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Called when an app open ad has failed to load.
                isLoadingAd = false;
                spl_logo.setVisibility(View.GONE);
                Intent toMain = new Intent(context, StartActivity.class);
                context.startActivity(toMain);
            }

        });
    }

    public void showAdIfAvailable( Activity context, SplashActivty2.OnShowAdCompleteListener onShowAdCompleteListener) {
        Log.e("TAG", "showAdIfAvailable111222: "+appOpenAd );
        // With no ad held, the listener fires at once, so the caller moves on without waiting.
        if (!isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete();

            return;
        }

        // The callback is attached before show so that dismissal or a show failure reaches the
        // listener. Both of those paths null the ad and clear isShowingAd;
        // onAdShowedFullScreenContent changes nothing.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        onShowAdCompleteListener.onShowAdComplete();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.

                    }
                });
        isShowingAd = true;
        appOpenAd.show(context);

    }

    private boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /* Checks whether the ad was loaded less than the given number of hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;

        // Compares elapsed milliseconds with numHours times 3,600,000. With numHours 4 the limit
        // is 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes. While loadTime is
        // still 0, the difference is the whole epoch time, so the check fails.
        return (dateDifference < (numMilliSecondsPerHour * numHours));

    }

    /**
     * Drops a held ad without showing it, so the next loadAdIfNotAvailable requests a new one.
     */
    public void destrouyads() {
        appOpenAd = null;
    }
}
