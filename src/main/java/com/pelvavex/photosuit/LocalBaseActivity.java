/*
 * Base activity that manages a bottom banner ad, full-screen interstitial ads, progress dialogs,
 * storage permissions and a shared list of image paths. The banner comes from one of two sources.
 * When the "reload_ad_view" preference is set, it builds its own AdView. Otherwise it waits on the
 * view that ActivityCleaner holds, re-checking until ActivityCleaner reports that view loaded.
 * Start with startLoadAdd(layout), which schedules loadAdd; loadAdd then picks the source and may
 * start the hide/unhide runnable. Interstitials go through processDirectAd, which checks a counter
 * against a limit, then LoadGoogleInterstitalMy loads the ad and shows it. OnAdsListner tells the
 * caller when the ad flow is over.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.progressview.MaterialProgressDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.ActivityCleaner;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Subclasses inherit the ad lifecycle: onPause, onResume and onDestroy pause, resume and tear down
 * the banner, so overrides must call super.
 */
public class LocalBaseActivity extends AppCompatActivity {
    /**
     * Static, so every activity instance in the process shares these path lists, and they keep
     * their contents after an activity finishes.
     */
    public static ArrayList<String> imageArray = new ArrayList<>();
    public static ArrayList<String> imageArrayRedo = new ArrayList<>();
    /**
     * Static and shared across instances, while googleInterstitialAd is per instance.
     * HandleGoogleInters checks both before it attaches callbacks.
     */
    static boolean isInterstitialLoaded = false;
    protected LinearLayout addLayout;
    /**
     * Uses the runtime class name, so each subclass logs under its own name.
     */
    public String TAG = getClass().getName();
    public ImageLoader imageLoader;
    public AlertHelper alert = new AlertHelper();
    /**
     * Created while the activity is constructed, so the posted runnables run on that thread's
     * looper. onDestroy, clearAdView and removeAd remove them from it.
     */
    public Handler handler = new Handler();
    InterstitialAd googleInterstitialAd;
    MaterialProgressDialog materialProgressDialog;
    private AdView mAdmobAdView;
    private ProgressDialog progressDialog;
    /**
     * Records whether the current banner load came from the reload path. The failure callback
     * resets it.
     */
    private boolean isRetry = false;
    /**
     * Listener for the self-built AdView only. Both the load and failure callbacks close the wait
     * dialog that loadGoogleBannerAdd opened, and they set isAdloaded, which loadBannerAd and
     * rotateAd read.
     */
    private AdListener adGoogleListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            super.onAdFailedToLoad(error);
            try {
                if (progressDialog != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                isAdloaded = false;
                if (mAdmobAdView != null) {
                    // Dropping the failed view sets mAdmobAdView to null. On the next loadBannerAd
                    // call, the reload branch then builds a new AdView instead of keeping the
                    // failed one.
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
                Logger.d("LocalBaseActivity", "isRetry:|| " + isRetry);
                if (isRetry) {
                    isRetry = false;
                }
            } catch (Exception e2) {
                Logger.logException(e2);
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (progressDialog != null) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            Logger.d(TAG, "loadGoogleBannerAdd onAdLoaded33");
            try {
                isAdloaded = true;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };
    /**
     * Posted by startLoadAdd(int). It checks connectivity again when it runs, because the check in
     * startLoadAdd happened before the delay.
     */
    protected Runnable startLoadAdd = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isOnline(getActivity())) {
                loadAdd();
            }
        }
    };
    /**
     * Re-entry point for the polling path in loadAdd. Each run calls loadAdd, which removes this
     * runnable and may post it again.
     */
    protected Runnable waitforloadAD = new Runnable() {
        @Override
        public void run() {
            loadAdd();
        }
    };
    protected boolean isAdloaded = false;
    /**
     * Visibility phase for hideUnhideAd: true means the banner was last shown, so the next run
     * hides it.
     */
    protected boolean isHide = true;
    /**
     * When true, hideUnhideAd only makes the banner visible and posts nothing further. rotateAd
     * and startLoadAdd set it from the "rotate_data" preference.
     */
    protected boolean isHideUnhideStop = false;
    private boolean isFromGoogle = false;
    private boolean isFromFB = false;

    // Toggles the banner's visibility every 3 seconds until stopped.
    protected Runnable hideUnhideAd = new Runnable() {
        // Trace with the stop flag false and isHide false: the run hides the layout, sets isHide
        // true and posts itself for 3000 ms later. That later run finds isHide true, shows the
        // layout and sets isHide false. It posts nothing more, so the cycle ends until something
        // else posts the runnable.
        public void run() {
            if (isHideUnhideStop) {
                isHide = false;
                if (addLayout != null) {
                    if (addLayout.getVisibility() == View.GONE) {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!isHide) {
                    isHide = true;
                    if (addLayout != null) {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.GONE);
                        }
                    }
                    // This is the only place the runnable posts itself again.
                    handler.postDelayed(hideUnhideAd, 3000);
                } else {
                    isHide = false;
                    if (addLayout != null) {
                        if (addLayout.getVisibility() == View.GONE) {
                            addLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Attaches full-screen callbacks only when an ad is held and the static loaded flag is set. It
     * must run before show() so that dismissal reaches onAdsListner.
     */
    private void HandleGoogleInters(Activity activity, OnAdsListner onAdsListner) {
        if (googleInterstitialAd != null && isInterstitialLoaded) {
            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();

                    Log.e("DataHEre", "click");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.e(TAG, "process ******* onAdClosed");
                    // Dropping the reference here means a later LoadGoogleInterstitalMy call loads
                    // a fresh ad, because that method loads only when the field is null.
                    googleInterstitialAd = null;
                    AppUtils.onInterstitialDismissed(activity);
                    if (onAdsListner != null) {
                        onAdsListner.onAdsDismissed();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    googleInterstitialAd = null;
                    if (progressDialog != null) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    onAdsListner.onAdsDismissed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.e("DataHEre", "full");
                    // The reference is cleared as soon as the ad appears. The dismissal callback
                    // still fires, because the callback object keeps its own captured activity and
                    // listener.
                    googleInterstitialAd = null;
                    if (progressDialog != null) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    if (isFromFB) {
                        isFromFB = false;
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    /**
     * Callback for the caller that is waiting on an interstitial. It fires on dismissal, on load
     * or show failure, or right away when processDirectAd decides not to show an ad.
     */
    public interface OnAdsListner {
        void onAdsDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Takes effect the next time hideUnhideAd runs. It does not cancel a run that is already
     * posted.
     */
    public void setHideUnhideStop(boolean isStop) {
        isHideUnhideStop = isStop;
    }

    /**
     * Builds a new AdView every call. It shows a fresh wait dialog first, and the listener closes
     * that dialog. If addLayout was never set, it falls back to R.id.adLayout. The unit id comes
     * from the BANNER_AD_KEY preference, with AdUnitIds.BANNER as the default.
     */
    private void loadGoogleBannerAdd(boolean isRetry) {
        progressDialog = initProgressDialog();
        progressDialog.show();
        Logger.d(TAG, "loadGoogleBannerAdd Call333");
        isAdloaded = false;
        this.isRetry = isRetry;
        if (addLayout == null) {
            addLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                // The banner container switches to software layering on API 21 (LOLLIPOP) exactly,
                // or on any model whose name contains "nexus".
                boolean useSoftwareLayer = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (useSoftwareLayer || isNexus) {
                    addLayout.setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        mAdmobAdView = new AdView(getActivity());
        mAdmobAdView.setAdUnitId(AppUtils.getStringPref(getActivity(), AppConstants.BANNER_AD_KEY, AdUnitIds.BANNER));
        mAdmobAdView.setAdSize(AdSize.BANNER);
        // isAdloaded was cleared at the start of this method, so this branch sends a request on
        // every call.
        if (mAdmobAdView == null || !isAdloaded) {
            final AdRequest adRequest = new AdRequest.Builder().build();
            AppUtils.onBannerRequested(getActivity());
            mAdmobAdView.loadAd(adRequest);
        }
        mAdmobAdView.setAdListener(adGoogleListener);
        if (addLayout != null) {
            // Replaces whatever the layout held, such as the view from ActivityCleaner, with the
            // new AdView, then makes the layout visible.
            addLayout.removeAllViews();
            addLayout.addView(mAdmobAdView);
            if (addLayout.getVisibility() == View.GONE) {
                addLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads and shows straight away, with no separate show step. Nothing happens when the user has
     * purchased or subscribed, or when an ad object is already held, and in those cases this
     * method does not call the listener. The unit id comes from the INTERSTITIAL_AD_KEY
     * preference, with AdUnitIds.INTERSTITIAL as the default.
     */
    public void LoadGoogleInterstitalMy(OnAdsListner onAdsListner) {
        try {
            if (!AppUtils.isPurchased(getActivity()) && !AppUtils.isSubscribed(getActivity())) {
                if (googleInterstitialAd == null) {
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    AppUtils.onInterstitialRequested(getActivity());
                    InterstitialAd.load(this, AppUtils.getStringPref(getActivity(), AppConstants.INTERSTITIAL_AD_KEY, AdUnitIds.INTERSTITIAL), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.d(TAG, loadAdError.toString());
                                    googleInterstitialAd = null;
                                    isInterstitialLoaded = false;
                                    // The wait dialog opened by processDirectAd closes here too.
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    onAdsListner.onAdsDismissed();
                                }

                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    Logger.d(TAG, "LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 loaddddd.....---...,,,," + "onAdLoaded" + " " + googleInterstitialAd);
                                    googleInterstitialAd = interstitialAd;
                                    isInterstitialLoaded = true;
                                    // Callbacks are attached before show(), so that dismissal and
                                    // show failure reach onAdsListner.
                                    HandleGoogleInters(getActivity(), onAdsListner);
                                    googleInterstitialAd.show(getActivity());
                                }
                            });
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows a held interstitial that is flagged as loaded, then clears both the reference and the
     * static flag so the same ad is not shown twice.
     */
    public void ShowGoogleAdAfterDelay() {
        try {
            if (googleInterstitialAd != null) {
                progressDialog.show();
                if (googleInterstitialAd != null && isInterstitialLoaded) {
                    googleInterstitialAd.show(getActivity());
                    googleInterstitialAd = null;
                    isInterstitialLoaded = false;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Appends to the static list, so the path is visible to every instance.
     */
    public void addImageArray(String path) {
        imageArray.add(path);
        Logger.d(TAG, "imageArray: " + imageArray.size() + " " + path);
    }

    /**
     * Below API 23 permissions are granted at install, so no check is needed. On newer versions
     * both storage permissions must be granted.
     */
    public boolean canReadWritePermission() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Checks only READ_MEDIA_IMAGES, the image permission added in API 33.
     * openReadWritePermissionDialog2 requests it.
     */
    public boolean canReadWritePermission2() {
        Logger.d(TAG, "checkPermission__0022");
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always cancels all three runnables. The layout is emptied and hidden only when
     * "reload_ad_view" is off. isGone picks GONE, which frees the space, or INVISIBLE, which keeps
     * the space. Visibility changes only when the layout is currently VISIBLE.
     */
    public void clearAdView(boolean isGone) {
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            if (!AppUtils.getBooleanPref(getActivity(), "reload_ad_view", false)) {
                if (addLayout != null) {
                    addLayout.removeAllViews();
                    if (isGone) {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Compares display width with height. For example, 1080x1920 gives portrait, 1920x1080 gives
     * landscape, and a square 1000x1000 first gives ORIENTATION_SQUARE.
     */
    public int getScreenOrientation() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        int orientation;
        if (width == height) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (width < height) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        // Returns only two values: landscape stays landscape, and both portrait and square come
        // back as portrait.
        return orientation != Configuration.ORIENTATION_LANDSCAPE ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }

    public void initImageLoader() {
        try {
            imageLoader = AppUtils.createImageLoader(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Closes any dialog that is still showing before replacing the field, so the old window is not
     * left on screen. Callers must call show() on the result.
     */
    public ProgressDialog initProgressDialog() {
        if ((progressDialog != null) && (progressDialog.isShowing())) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(AppUtils.getDialogContext(getActivity()));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("");
        progressDialog.setIndeterminate(true);
        // With "rotate_data" set, the dialog cannot be dismissed with back. It stays until an ad
        // callback closes it.
        if (AppUtils.getBooleanPref(getActivity(), "rotate_data", false)) {
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setCancelable(true);
        }
        return progressDialog;
    }

    /**
     * Does nothing when offline. With "reload_ad_view" set, it loads its own banner. Otherwise it
     * depends on whether ActivityCleaner reports its ad as loaded.
     */
    public void loadAdd() {
        if (!AppUtils.isOnline(getActivity())) {
            return;
        }
        handler.removeCallbacks(waitforloadAD);
        if (AppUtils.getBooleanPref(getActivity(), "reload_ad_view", false)) {
            loadBannerAd();
        } else if (ActivityCleaner.isAdLoaded(getActivity())) {
            loadBannerAd();
            isAdloaded = true;
            handler.removeCallbacks(hideUnhideAd);
            handler.postDelayed(hideUnhideAd, 3000);
        } else {
            // Not ready yet: hide the container, ask ActivityCleaner for an ad, and come back 1 ms
            // later through waitforloadAD. This repeats until the ad reports loaded or the device
            // goes offline.
            isAdloaded = false;
            if (addLayout != null) {
                if (addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
            }
            ActivityCleaner.requestAd(getActivity());
            handler.postDelayed(waitforloadAD, 1);
        }
    }

    /**
     * Needs addLayout to be set already, and silently does nothing otherwise. It is called from
     * loadAdd after startLoadAdd(int) has bound the layout.
     */
    public void loadBannerAd() {
        Logger.d(TAG, "loadBannerAd ||");
        if (!AppUtils.isOnline(getActivity())) {
            return;
        }
        if (addLayout != null) {
            try {
                if (AppUtils.getBooleanPref(getActivity(), "reload_ad_view", false)) {
                    // Reuses the existing AdView when it is both present and loaded. Otherwise it
                    // builds a new one with the retry flag set.
                    if (mAdmobAdView == null || !isAdloaded) {
                        loadGoogleBannerAdd(true);
                    }
                } else {
                    Logger.d(TAG, "AddUtils.getAdView Call");
                    // Moves ActivityCleaner's view into this layout, after clearing the layout
                    // first.
                    addLayout.removeAllViews();
                    addLayout.setVisibility(View.VISIBLE);
                    addLayout.addView(ActivityCleaner.getAdView(getActivity()));
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Counts the ad event and may trigger a banner rotation before the activity finishes with
        // a fade transition.
        processAd();
        rotateAd();
        getActivity().finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    public void onDestroy() {
        // Removes the posted runnables before super.onDestroy, so no delayed callback touches
        // views after destruction. Then it destroys the self-built AdView.
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
            Log.e(TAG, "Desttoy");
            if (mAdmobAdView != null) {
                mAdmobAdView.destroy();
                mAdmobAdView = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            // ActivityCleaner's view is paused only when that feature is enabled and its ad is
            // loaded. The self-built view is paused whenever it exists.
            if (ActivityCleaner.isEnabled(getActivity()) && ActivityCleaner.isAdLoaded(getActivity())) {
                ActivityCleaner.pauseAdView(getActivity());
            }
            if (mAdmobAdView != null) {
                mAdmobAdView.pause();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "LocalBaseActivity :: onResume");
        Log.e(TAG, "0");
        try {
            if (mAdmobAdView != null) {
                Log.e(TAG, "2");
                mAdmobAdView.resume();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns false both before the first request and after a
     * permanent denial. The "firstTimePermission" preference tells these two cases apart. After a
     * rationale case, only the one missing permission is requested. After a permanent denial, the
     * app's own denied dialog is shown.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void openReadWritePermissionDialog(int permission) {
        boolean isFirstTime = AppUtils.getBooleanPref(getActivity(), "firstTimePermission", true);
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permission);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, permission);
        } else if (isFirstTime) {
            // The preference is cleared before the request, so only the first call with no
            // rationale ever asks for both permissions at once.
            AppUtils.setBooleanPref(getActivity(), "firstTimePermission", false);
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permission);
        } else {
            alert.showPermissionDeniedDialog(getActivity());
        }
    }

    /**
     * Counts an ad opportunity and saves a timestamp, but only when ads are enabled, the user has
     * neither purchased nor subscribed, and the device is online.
     */
    public void processAd() {
        try {
            if (AppUtils.isAdsEnabled(getActivity())) {
                if (!AppUtils.isPurchased(getActivity()) && !AppUtils.isSubscribed(getActivity())) {
                    if (AppUtils.isOnline(getActivity())) {
                        AppUtils.incrementAdCounter(getActivity());
                        AppUtils.saveAdTimestamp(getActivity());
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * When offline or subscribed, it calls the listener at once. Otherwise it compares the
     * "ad_counter_progress" counter with the "progress_ad_count" limit.
     */
    public void processDirectAd(Activity LocalBaseActivity, OnAdsListner onAdsListner) {
        if (!AppUtils.isOnline(getActivity()) || AppUtils.isSubscribed(LocalBaseActivity)) {
            googleInterstitialAd = null;
            onAdsListner.onAdsDismissed();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            return;
        }
        // The defaults are limit 1 and counter 0. With nothing stored, 1 <= 0 is false, so the
        // listener is called without an ad. A stored counter of 1 or more meets the limit and
        // starts the load.
        int limit = AppUtils.getIntPref(LocalBaseActivity, "progress_ad_count", 1);
        int counter = AppUtils.getIntPref(LocalBaseActivity, "ad_counter_progress", 0);

        if (limit <= counter) {
            // This wait dialog is closed by the interstitial callbacks: on load failure, on show
            // failure or when the ad appears.
            progressDialog = initProgressDialog();
            progressDialog.show();
            LoadGoogleInterstitalMy(onAdsListner);
        } else {
            googleInterstitialAd = null;
            onAdsListner.onAdsDismissed();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    /**
     * Full teardown: it cancels the runnables, empties and hides the container, destroys
     * ActivityCleaner's view when that feature is enabled and its ad is loaded, and destroys the
     * self-built view. It also clears isAdloaded, so rotateAd becomes a no-op afterwards.
     */
    public void removeAd() {
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
            if (addLayout != null) {
                addLayout.removeAllViews();
                if (addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
            }
            try {
                if (ActivityCleaner.isEnabled(getActivity()) && ActivityCleaner.isAdLoaded(getActivity())) {
                ActivityCleaner.destroyAdView(getActivity());
                }
                isAdloaded = false;
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Runs only with a bound layout and a loaded ad. AppUtils updates the rotation state first,
     * then decides whether a rotation happens now.
     */
    public void rotateAd() {
        try {
            Logger.d(TAG, "rotateAd Call");
            if (addLayout != null && isAdloaded) {
                Logger.d(TAG, "rotateAd Call with add loaded");
                AppUtils.refreshAdRotation(getActivity());
                if (AppUtils.shouldShowRotateAd(getActivity())) {
                    // The stop flag comes from "rotate_data". With the flag set, the run posted
                    // below only shows the banner. With it cleared, the banner hides and then
                    // reappears after 3000 ms.
                    setHideUnhideStop(AppUtils.getBooleanPref(getActivity(), "rotate_data", false));
                    Logger.d(TAG, "canShowRotateAd Now");
                    // Resets the phase so the immediate run starts from the shown state. It then
                    // removes any pending run and posts a fresh one.
                    isHide = false;
                    handler.removeCallbacks(hideUnhideAd);
                    handler.post(hideUnhideAd);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * true shows the dialog, which is created on first use and tinted from "APP_COLOR_THEME", with
     * "#424242" as the default. false closes the dialog if it exists.
     */
    public void setProgress(boolean isStart) {
        if (isStart) {
            try {
                if (materialProgressDialog == null) {
                    materialProgressDialog = new MaterialProgressDialog(getActivity());
                }
                String color = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#424242");
                // Color.parseColor throws on a malformed string. The catch below logs that
                // failure, and the dialog is not run.
                int mcolor = Color.parseColor(color);
                materialProgressDialog.setLoaderColor(mcolor);
                materialProgressDialog.run();
            } catch (Exception e) {
                try {
                    Logger.e(getActivity(), TAG, e);
                } catch (Exception e2) {
                    Logger.e(getActivity(), TAG, e2);
                }
            }
        } else {
            try {
                if (materialProgressDialog != null) {
                    materialProgressDialog.ClosePD();
                }
            } catch (Exception e) {
                try {
                    Logger.e(getActivity(), TAG, e);
                } catch (Exception e2) {
                    Logger.e(getActivity(), TAG, e2);
                }
            }
        }
    }

    /**
     * Binds the container from the given id the first time only. Later calls keep the first layout
     * even when they pass a different id.
     */
    public void startLoadAdd(int layout) {
        setHideUnhideStop(AppUtils.getBooleanPref(getActivity(), "rotate_data", false));
        if (addLayout == null) {
            addLayout = (LinearLayout) findViewById(layout);
            try {
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || isNexus) {
                    addLayout.setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        try {
            if (AppUtils.isAdsEnabled(getActivity())) {
                // Ads are removed when the user has purchased or subscribed, or when the device is
                // offline. Otherwise the load is queued 1 ms later, and any pending post is
                // removed first so only one is queued.
                if (AppUtils.isPurchased(getActivity()) || AppUtils.isSubscribed(getActivity()) || !AppUtils.isOnline(getActivity())) {
                    removeAd();
                } else {
                    handler.removeCallbacks(startLoadAdd);
                    handler.postDelayed(startLoadAdd, 1);
                }
            } else {
                removeAd();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Returns this activity, so code written against a fragment-style getActivity() works
     * unchanged here.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Requests only READ_MEDIA_IMAGES. The result arrives in onRequestPermissionsResult with the
     * given request code.
     */
    public void openReadWritePermissionDialog2(int permission) {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, permission);
    }

}
