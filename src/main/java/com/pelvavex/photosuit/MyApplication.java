/*
 * Application subclass that sets up process-wide services at startup and holds state that screens
 * share. onCreate starts the Mobile Ads SDK, stores a user-agent string in preferences, configures
 * the Universal Image Loader singleton and creates one reusable Toast. Two image lists, each with
 * a separate count, let screens pass data to each other, and setting a list also stores one random
 * entry as JSON under APP_NOTIFY_DATA. One shared banner AdView is built by loadAdd, handed out by
 * getAdView, paused or resumed through isAdloaded, and released by addDestory.
 */
package com.pelvavex.photosuit;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.objects.ImageData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import androidx.multidex.MultiDex;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class MyApplication extends Application {

	private String TAG = getClass().getSimpleName();

	/**
	 * Held list for the first image set; setImageData copies entries into it, so getImageData
	 * always returns this same list object.
	 */
	private ArrayList<ImageData> imageData=new ArrayList<>();
	/**
	 * Set only through settotalImages and never derived from the list size, so it can differ from
	 * imageData.size().
	 */
	private int totalImages = 0;

	/**
	 * A second list that works like imageData but is kept apart, with its own count in
	 * totalImages1.
	 */
	private ArrayList<ImageData> imageData1=new ArrayList<>();
	private int totalImages1 = 0;

	/**
	 * Reports whether the Play services package is installed by looking up its package info; a
	 * NameNotFoundException means it is absent, which gives false.
	 */
	private boolean checkPlayServices() {
		PackageManager pm = getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo("com.google.android.gms",
					PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		Logger.d("checkPlayServices", "app_installed:" + app_installed);
		return app_installed;
	}
	/**
	 * One Toast is shared by both showToast methods, so a new message replaces the text of the one
	 * on screen instead of queuing another toast.
	 */
	Toast toast;
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installed here, before onCreate, so classes in secondary dex files can be loaded on
		// platforms without native multidex support.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				Logger.d("TAG", "Intilize OpenAds");
			}
		});

		AppUtils.setFlag(true, getApplicationContext());
		try {
			// Appends the version code and name in parentheses, for example "(12;1.4)", to the
			// system http.agent value before it is stored under User_Agent.
			String extrinfo = "(" + getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionCode + ";" + getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName + ")";
			String userAgent = System.getProperty("http.agent") + extrinfo;

			AppUtils.putString(getApplicationContext(), "User_Agent", userAgent);

			Logger.d("onCreate", "http.agent:" + AppUtils.getString(getApplicationContext(), "User_Agent", ""));
		} catch (PackageManager.NameNotFoundException e) {
			Logger.logException(e);
		}

		// The image loader singleton must be configured before any screen uses ImageLoader, so it
		// is set up once here at startup.
		initImageLoader();
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
	}



	public void setImageData(ArrayList<ImageData> imageData) {
		// Clearing and then adding copies the caller's entries, so later changes to the argument
		// list do not show in the held list.
		this.imageData.clear();
		this.imageData.addAll(imageData);
		try{
			// A random entry is stored only when the list has more than one item; with zero or one
			// item, the value saved earlier under APP_NOTIFY_DATA stays unchanged.
			if(imageData.size()>1){
				ImageData randomImage=imageData.get(AppUtils.randomInt(0,imageData.size()-1));
				String json = new Gson().toJson(randomImage);

				Logger.d(TAG,"Category::"+json);

				AppUtils.putString(getApplicationContext(),"APP_NOTIFY_DATA",""+json);
			}
		}catch (Exception e){
			Logger.logException(e);
		}
	}


	public void setImageData1(ArrayList<ImageData> imageData) {
		this.imageData1.clear();
		this.imageData1.addAll(imageData);
		try{
			if(imageData.size()>1){
				ImageData randomImage=imageData.get(AppUtils.randomInt(0,imageData.size()-1));
				String json = new Gson().toJson(randomImage);

				Logger.d(TAG,"Category::"+json);

				// Writes the same preference key as setImageData, so whichever setter runs last
				// decides the stored entry.
				AppUtils.putString(getApplicationContext(),"APP_NOTIFY_DATA",""+json);
			}
		}catch (Exception e){
			Logger.logException(e);
		}
	}

	public ArrayList<ImageData> getImageData() {
		return imageData;
	}


	public ArrayList<ImageData> getImageData1() {
		return imageData1;
	}

	public int gettotalImages() {
		return totalImages;
	}

	public void settotalImages(int totalImages) {
		this.totalImages = totalImages;
	}

	public int gettotalImages1() {
		return totalImages1;
	}

	public void settotalImages1(int totalImages) {
		this.totalImages1 = totalImages;
	}

	public void showToast(final Activity activity, final String msg,
			final int toastType) {
		// Posted to the UI thread, so callers on background threads can show a toast; toastType is
		// passed straight to setDuration.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {

					if(toast==null){
						toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
					}
					toast.setText(msg);
					toast.setDuration(toastType);
					toast.show();



				} catch (Exception e) {
					Logger.logException(e);
				}

			}
		});
	}

	public void showToast(final Activity activity, final String msg) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {

					if(toast==null){
						toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
					}
					toast.setText(msg);

					// Messages longer than 40 characters stay longer: a 41-character message gets
					// LENGTH_LONG, and a 40-character one gets LENGTH_SHORT.
					toast.setDuration((msg.length() > 40 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));

					toast.show();
				} catch (Exception e) {
					Logger.logException(e);
				}

			}
		});
	}

	public void refreshGallery(File file) {
		try {
			MediaScannerConnection.scanFile(
					getApplicationContext(),
					new String[] { file.getAbsolutePath() },
					null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Logger.d(TAG,
									"Gallery Refreshed Successfully");
							try {
								if (uri != null) {
									Logger.d(TAG,
											"Gallery Refreshed uri:" + uri);

								}
								if (path != null) {
									Logger.d(TAG,
											"Gallery Refreshed path:" + path);

								}
							} catch (Exception e) {
								Logger.logException(e);
							}
						}
					});
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Scans the path, then deletes the media store row for the URI the scan returns and sends a
	 * media-mounted broadcast for that URI. Nothing is deleted when the scan gives a null URI.
	 */
	public void refreshdeleteGallery(File file) {
		try {
			MediaScannerConnection.scanFile(
					getApplicationContext(),
					new String[] { file.getAbsolutePath() },
					null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Logger.d(TAG,
									"Gallery Refreshed Successfully");
							try {
								if (path != null) {
									Logger.d(TAG,
											"Gallery Refreshed path:" + path);

								}
								if (uri != null) {
									Logger.d(TAG,
											"Gallery Refreshed uri:" + uri);

									getApplicationContext()
											.getContentResolver().delete(uri,
													null, null);
									getApplicationContext().sendBroadcast(
											new Intent(
													Intent.ACTION_MEDIA_MOUNTED,
													uri));
								}
							} catch (Exception e) {
								Logger.logException(e);
							}

						}
					});
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	public boolean isAdNotNull() {

		// True as soon as a view has been created, even if it is still loading or failed to load.
		return (mAdView != null);
	}
	public AdView mAdView;
	public boolean isAdloaded = false;

	/**
	 * Detaches the banner from its parent, destroys it and clears both the reference and the
	 * loaded flag, so the next getAdView builds a new one.
	 */
	public void addDestory(Context context){
		try {
			Logger.d(TAG,"call:addDestory");
			if(mAdView!=null){
				try {
					if(mAdView.getParent()!=null){
						((ViewGroup) mAdView.getParent()).removeView(mAdView);
					}
				}catch (Exception e){
				    Logger.logException(e);
				}
				mAdView.destroy();
			}
			mAdView=null;
			isAdloaded=false;
		}catch(Exception e){
            Logger.logException(e);
		}
	}

	/**
	 * An existing banner is detached from its current parent so the caller can add it to another
	 * layout, because a view can have only one parent. When no banner exists, one is created and
	 * returned while it may still be loading.
	 */
	public AdView getAdView(Context contextt){

		if(mAdView!=null){
			Logger.d(TAG,"getAdView:!null");
			try {
				if(mAdView.getParent()!=null){
					((ViewGroup) mAdView.getParent()).removeView(mAdView);
				}
			}catch (Exception e){
				Logger.logException(e);
			}
		}else{
			Logger.d(TAG,"getAdView:null");
			loadAdd(contextt);
		}
		return mAdView;
	}
	public void pauseAdd(){
		// Checking isAdloaded as well as null keeps pause and resume off a banner that has not
		// loaded or has failed and been destroyed.
		if(mAdView!=null && isAdloaded){
			mAdView.pause();
		}
	}


	public void resumeAdd(){
		if(mAdView!=null && isAdloaded){
			mAdView.resume();
		}
	}

	public boolean isAdloaded() {
		return  isAdloaded;
	}

	/**
	 * True when the banner has loaded or a request is still in flight; false when there is no view
	 * or the last load finished without success.
	 */
	public boolean isAdloading() {
		if(mAdView!=null && isAdloaded){
			Logger.d(TAG,"isAdloading:true");
			return true;
		}
		if(mAdView!=null && mAdView.isLoading()){
			Logger.d(TAG,"isAdloading:true");
			return true;
		}else {
			Logger.d(TAG,"isAdloading:false");
			return false;
		}
	}

	public void loadAdd(final Context context) {
		try {
			isAdloaded = false;
			// Each call replaces mAdView with a new banner without destroying the previous one;
			// addDestory is what releases an existing view.
			mAdView = new AdView(context);

			mAdView.setAdUnitId(AppUtils.getString(context,
					AppConstants.BANNER_AD_KEY, AdUnitIds.BANNER_AD_UNIT_ID));

			mAdView.setAdSize(AdSize.BANNER);
			if (mAdView == null || !isAdloaded) {
				AdRequest adRequest = new AdRequest.Builder().build();
				AppUtils.updateAdSettings(context);
				mAdView.loadAd(adRequest);
			}
			mAdView.setAdListener(new AdListener() {

				public void onAdFailedToLoad(LoadAdError error) {
					super.onAdFailedToLoad(error);
					try {
						// The failed view is destroyed but left in mAdView; with isAdloaded false,
						// pauseAdd and resumeAdd skip it, and reload_ad_view is set in
						// preferences.
						isAdloaded = false;
						try {
							if (mAdView != null) {
								mAdView.destroy();
							}
                            AppUtils.putBoolean(context,"reload_ad_view",true);
						} catch (Exception e) {
							Logger.logException(e);
						}
					} catch (Exception e) {
                        Logger.logException(e);
					}

				}

				public void onAdClosed() {
					super.onAdClosed();
				}

				public void onAdLoaded() {
					super.onAdLoaded();
					isAdloaded = true;
				}

				public void onAdOpened() {
					super.onAdOpened();
				}
			});
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	public void initImageLoader() {
		try {

			// Passing true prefers the external cache directory when it is available.
			File cacheDir = StorageUtils.getCacheDirectory(
					getApplicationContext(), true);

			Logger.d(TAG, "cacheDir:"+cacheDir.getAbsolutePath()
					);

			DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(true)
					.considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
					.imageScaleType(ImageScaleType.EXACTLY).build();
			// Three loader threads, weak memory references and an unlimited disk cache; only one
			// decoded size per image URI is kept in memory.
			ImageLoaderConfiguration config =
			new ImageLoaderConfiguration.Builder(getApplicationContext())
                    .threadPoolSize(3)
                    .denyCacheImageMultipleSizesInMemory()
                    .memoryCache(new WeakMemoryCache())
                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .defaultDisplayImageOptions(defaultOptions).build();
			// Initialize ImageLoader with configuration.
			ImageLoader.getInstance().init(config);

		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * These analytics methods have empty bodies, so calling them has no effect.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	public void initGoogleAnalytics() {

	}

	public void closeGoogleAnalyticsTracker() {

	}

	public void sendGoogleAnalyticsEvent(String category, String action,
			String label) {

	}

	public void sendGoogleAnalyticsView(String screenView) {

	}

}
