package com.pelvavex.photosuit;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;

/**
 * Shows a banner or native ad in an exit-dialog container. Call loadAdonExit first: it sets the
 * container and context that every other method here uses.
 */
public class LocalBaseExitDialog {

	public AdView mAdmobAdView;
	public Handler handler = new Handler();
	String TAG = "LocalBaseExitDialog";

	boolean isAdloaded;
	LinearLayout addLayoutdialog;
	Context context;
	private NativeAd nativeAd;
	public static boolean isFailed = false;
	private boolean isRetry = false;

	/**
	 * One listener is shared by every banner this class creates. Its callbacks read the current
	 * mAdmobAdView field, not the view that fired.
	 */
	private AdListener adGoogleListener = new AdListener() {

		public void onAdFailedToLoad(LoadAdError error) {
			super.onAdFailedToLoad(error);
			// The container is hidden before the fallback starts. isRetry is false when this banner
			// was itself the fallback, so each network is tried once per load.
			addLayoutdialog.setVisibility(View.GONE);
			try {
				if (mAdmobAdView != null) {
					// The banner is destroyed and the field cleared, so the next Google attempt
					// builds a fresh AdView.
					mAdmobAdView.destroy();
					mAdmobAdView = null;
				}
				// fall back to a Facebook native ad
				if (isRetry) loadFacebooknative(false);

				Log.e("Main", "error google :" + error);
			} catch (Exception e) {
				Log.e("Main", "onAdFailedToLoad: " + e.getMessage());
			}
		}
		public void onAdLoaded() {
			super.onAdLoaded();
			try {
				isAdloaded = true;
				Log.e(TAG, "onAdLoaded: google");
			} catch (Exception e) {
				Log.e("Main", "onAdFailedToLoad: " + e.getMessage());
			}
		}

		public void onAdOpened() {
			super.onAdOpened();

		}
	};

	/**
	 * Replaces whatever is in the container with the current banner. The container is made visible
	 * only when the remove-ads preference is false (the default) and it is currently GONE.
	 */
	private void showAd() {

		if (addLayoutdialog != null) {
			addLayoutdialog.removeAllViews();
			addLayoutdialog.addView(mAdmobAdView);
			if (!AppUtils.getBoolean(context, AppConstants.REMOVE_ADS_KEY, Boolean.FALSE)
					&& addLayoutdialog.getVisibility() == View.GONE) {
				addLayoutdialog.setVisibility(View.VISIBLE);
			}

		}

	}

	public void loadAdd() {
		if (AppUtils.isOnline(context)) {
				loadBannerAd();
		}
	}

	/**
	 * Stores the container and context used by all later calls, then loads only when the device is
	 * online.
	 */
	public void loadAdonExit(LinearLayout addLayoutdialog, Context context) {
		this.addLayoutdialog = addLayoutdialog;
		this.context = context;

		Logger.d("banner Id: ", "banner:" + AdUnitIds.BANNER_AD_UNIT_ID);

		if (AppUtils.isOnline(context)) {
			loadAdd();
		}

	}

	public void loadBannerAd() {
		Logger.d(TAG,
				"loadBannerAd ||");
		if (AppUtils.isOnline(context) && addLayoutdialog != null) {
			
				try {
					loadGoogleBannerAddDialog(true);
				} catch (Exception e) {
					Logger.logException(e);
				}
			
		}
	}
	/**
	 * The unit id comes from preferences and falls back to the built-in constant. A failure from
	 * this ad falls back to the Google banner when isRetry is true.
	 */
	public void loadFacebooknative(boolean isRetry) {
		nativeAd = new NativeAd(context, AppUtils.getString(context,
				AppConstants.NATIVE_AD_KEY, AdUnitIds.NATIVE_AD_UNIT_ID));
		nativeAd.setAdListener(new NativeAdListener() {
			@Override
			public void onMediaDownloaded(Ad ad) {
			}

			@Override
			public void onError(Ad ad, AdError error) {
				Log.e(TAG, "onError: " + error.getErrorMessage());
				if (nativeAd != null) {
					nativeAd.destroy();
					nativeAd = null;
				}
				if (isRetry) loadGoogleBannerAddDialog(false);
			}

			@Override
			public void onAdLoaded(Ad ad) {
				Log.e(TAG, "onAdLoaded: facebook");
				NativeAdViewAttributes attributes = new NativeAdViewAttributes()
						.setBackgroundColor(Color.LTGRAY)
						.setTitleTextColor(Color.WHITE)
						.setButtonColor(Color.CYAN);

				View adView = NativeAdView.render(context, nativeAd,
						NativeAdView.Type.HEIGHT_300, attributes);
				// The rendered native view is appended to the container. Earlier children are not
				// removed here. The container, hidden when the banner failed, is shown again.
				addLayoutdialog.addView(adView);
				addLayoutdialog.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		});
		// This check uses the built-in constant, not the id read from preferences above. If the
		// constant is null, the Google banner is loaded directly when isRetry is true.
		if (AdUnitIds.NATIVE_AD_UNIT_ID != null) {
			nativeAd.loadAd();
		} else if (isRetry) {
			loadGoogleBannerAddDialog(false);
		}
	}
	/**
	 * Builds a medium-rectangle banner, starts loading it and places it in the container right
	 * away. The view appears before any ad content arrives.
	 */
	public void loadGoogleBannerAddDialog(boolean isRetry) {
		Log.e("Main", "loadGoogleBannerAdd Call||");
		isAdloaded = false;
		this.isRetry = isRetry;


		if (addLayoutdialog != null) {
			try {
				// use a software layer on Android 5.0 and on Nexus devices
				boolean useSoftwareLayer = false;
				// The software layer is set only on API 21 or on models whose name contains
				// "nexus". Any exception here is only logged, so the ad is still created.
				if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.LOLLIPOP)
					useSoftwareLayer = true;
				if (android.os.Build.MODEL.toLowerCase().contains("nexus"))
					useSoftwareLayer = true;

				if (useSoftwareLayer) {
					addLayoutdialog
							.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				}
			} catch (Exception e) {
				Log.e("LocalbaseExit", e.getMessage());
			}
		}
		mAdmobAdView = new AdView(context);


		mAdmobAdView.setAdUnitId(AppUtils.getString(context,
				AppConstants.BANNER_AD_KEY, AdUnitIds.BANNER_AD_UNIT_ID));

		mAdmobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		if (mAdmobAdView == null || !isAdloaded) {
			AppUtils.updateAdSettings(context);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdmobAdView.loadAd(adRequest);
		}
		// The listener is attached after loadAd. This relies on load results being delivered
		// later, not during the loadAd call.
		mAdmobAdView.setAdListener(adGoogleListener);
		showAd();
	}
}
