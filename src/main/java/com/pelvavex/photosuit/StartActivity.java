/*
 * Runs the app's start screen. From here the user can take a photo, pick one from the gallery, or
 * use a bundled practice set, and can also open the ideas and my-works screens, three promoted-app
 * slots, feedback, rating and sharing. onCreate records paths, screen data and the open count,
 * schedules the slot fill and a rate prompt, and posts a remote configuration request whose
 * handler copies ad IDs, ratios and positions into preferences. Picked images go through
 * onActivityResult: camera (191) and gallery (292) results go to cropping (393), and the cropped
 * path opens the edit screen (9824). Practice images are copied from assets, unzipped on
 * background tasks, and then opened. Fields such as responceData, AdsRandomPosition, fileUri,
 * isStartApp and the zip paths are shared between these steps.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.objects.ResponceData;
import com.app.wallpaper.DashboardActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.api.BaseResponseHandler;
import com.pelvavex.photosuit.utils.ActivityCleaner;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.CrashHandler;
import com.pelvavex.photosuit.utils.ExitChecker;
import com.pelvavex.photosuit.utils.FilePathResolver;
import com.pelvavex.photosuit.utils.Logger;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * handler, alert, imageLoader, setProgress, processAd, rotateAd, processDirectAd and the
 * permission helpers used throughout are not declared here, so they come from LocalBaseActivity;
 * most user actions call processAd and rotateAd before doing their own work.
 */
public class StartActivity extends LocalBaseActivity {
    /**
     * Number of earlier back presses after which onBackPressed exits; onResume resets the counter,
     * so with 1 the second press after a resume exits.
     */
    private static final int LIMIT = 1;
    /**
     * Ziproot, UnZiproot and practiceFolderPath are assigned only in COPYAZIP's onPreExecute and
     * read by extractZIP, so extractZIP must not run before COPYAZIP has set them; for example,
     * with storagePath "/x/" they become "/x/practice.zip", "/x/practice" and "/x/practice".
     */
    String Ziproot;
    String UnZiproot;
    /**
     * Target file for the camera capture, created in Image_From_Camera; onActivityResult replaces
     * it with a resolved path when the camera file is missing or when a gallery image is chosen.
     */
    File fileUri;
    String practiceFolderPath;
    private AsyncHttpClient asynchttpclient;
    /**
     * Last cached configuration parsed by DisplayMoreAppsData; showCachedUpdateDialog reads it,
     * while the network handler parses into its own local variable and refreshes this field only
     * through its later DisplayMoreAppsData call.
     */
    private ResponceData responceData;
    private TextView txt_moreapps_1, txt_moreapps_2, txt_moreapps_3, tvpolicy, tv_1;
    private ImageView img_moreapps_1, img_moreapps_2, img_moreapps_3;
    private LinearLayout lyStart, lyIdeas, lymywork, fm_allmoreaappp;
    private File practiceFolder;
    private String TAG = "SplashActivity";
    /**
     * Back presses counted by onBackPressed since the last onResume.
     */
    int cout = 0;
    private Dialog materialDialog;
    private ImageView img_splash_logo;
    private LinearLayout addLayoutdialog;
    /**
     * Opens the promoted app whose package name DisplayMoreAppsData stored as the clicked view's
     * tag; the three slot branches make the same call and differ only in which views they match.
     */
    View.OnClickListener mOnClickMoreAppsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            processAd();
            rotateAd();
            try {
                // Cancels the pending rate prompt, posted 3000 ms after onCreate, so it does not
                // pop up after the user has already left for another app.
                handler.removeCallbacks(showRateUsDialog);
            } catch (Exception e) {
                Logger.logException(e);
            }
            String packagename = (String) v.getTag();
            // A slot filled with placeholder art in DisplayMoreAppsData's showDefaults branch gets
            // no tag, so on the first fill the tag is null and the click does nothing.
            if (packagename == null || packagename.length() == 0) {
                // No-op
            } else {
                // The network check comes after processAd and rotateAd, so those still run when
                // the user is offline.
                if (!AppUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                    return;
                }
                if (v == img_moreapps_1 || v == txt_moreapps_1) {
                    try {
                        AdUnitIds.openAppByPackage(getActivity(), packagename);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_moreapps_2 || v == txt_moreapps_2) {
                    try {
                        AdUnitIds.openAppByPackage(getActivity(), packagename);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                } else if (v == img_moreapps_3 || v == txt_moreapps_3) {
                    try {
                        AdUnitIds.openAppByPackage(getActivity(), packagename);
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }


            }
        }
    };
    /**
     * Handles the three main tiles. Before routing, it resets the stored "Common_Counter" to 0 and
     * calls AppUtils.resetSession; then lyStart opens the photo source dialog, lyIdeas the ideas
     * flow and lymywork the saved works.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            processAd();
            rotateAd();
            try {
                handler.removeCallbacks(showRateUsDialog);
                AppUtils.putInt(getActivity(), "Common_Counter", 0);
                AppUtils.resetSession(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }

            if (v == lyStart) {
                onClickPickPhoto();
            } else if (v == lyIdeas) {
                OnClickTatooIdes();
            } else if (v == lymywork) {
                OnClickMyWorks();
            }
        }
    };

    /**
     * Posted 3000 ms after onCreate. An open count of -1 means the user pressed rate us, which
     * disables this prompt for good. Otherwise it prompts once the open count reaches
     * rate_us_count: with a threshold of 5, the fifth launch qualifies, and a stored threshold of
     * 0 makes every launch qualify.
     */
    Runnable showRateUsDialog = new Runnable() {
        @Override
        public void run() {

            if (AppUtils.getInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                if (AppUtils.getInt(getActivity(), "app_open_count", 0) >= AppUtils.getInt(getActivity(), "rate_us_count", 0)) {
                    rateusDialog();
                }
            }
        }
    };
    /**
     * Order in which the fetched promoted apps fill the three slots; it lives as long as this
     * activity, so a shuffle made once is reused across refreshes.
     */
    List<Integer> AdsRandomPosition = new ArrayList<>();
    /**
     * Set true only by Start_Dashboard. While true, update and no-service responses are sent as a
     * delayed local broadcast instead of opening a dialog on this screen.
     */
    boolean isStartApp = false;
    /**
     * Fetches the configuration again if the network is back; onActivityResult posts it 2000 ms
     * after request 111, and onPause, onDestroy and a no-service response remove it.
     */
    Runnable checkConnection = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                UpdateAppData();
            }
        }
    };

    /**
     * Prepares the practice images. onPreExecute (main thread) shows progress, sets the zip and
     * folder paths and creates the folder. doInBackground copies the assets, and onPostExecute
     * hands over to extractZIP, which clears the progress and opens the practice screen.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);

                practiceFolderPath = AppConstants.storagePath + filename;
                UnZiproot = AppConstants.storagePath + filename;
                Ziproot = AppConstants.storagePath + filename + ".zip";

                practiceFolder = new File(practiceFolderPath);
                if (!practiceFolder.exists()) {
                    // This is the same folder preparePractice lists later; it exists from this
                    // point on even if the copy or unzip then fails.
                    practiceFolder.mkdirs();
                }
            }

            @Override
            public Void doInBackground(Void... v) {
                try {

                    // A copy failure is only logged, and onPostExecute still runs extraction,
                    // which then finds no zip and leaves the folder empty.
                    CopyAssets();

                } catch (Exception e) {
                    Logger.logException(e);

                }

                return null;
            }


            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

                extractZIP();
            }


            @Override
            public void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);

            }
        }.execute();
    }

    /**
     * Copies every file under assets/practice flat into storagePath under its own name, so the zip
     * that extractZIP expects at storagePath + "practice.zip" must be an asset named practice.zip
     * there. The loop variable filename hides the field of the same name.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String files[] = null;
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }


        // Each file is handled on its own: a failure is logged and the loop goes on with the next
        // asset, and the finally block closes whichever streams were opened.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("practice/" + filename);
                Log.e(TAG, "assets Path : practice/" + filename);

                out = new FileOutputStream(AppConstants.storagePath + filename);
                Log.e(TAG, "Storage Path: " + AppConstants.storagePath + filename);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream; it neither flushes nor
     * closes, so the caller owns both streams.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Base name shared by the practice folder and its zip, for example storagePath + "practice"
     * and storagePath + "practice.zip".
     */
    private String filename = "practice";
    ArrayList<File> fileList = new ArrayList<>();

    /**
     * From API 33 (TIRAMISU) the second pair of permission helpers is used, and older versions use
     * the first. REQ_PRACTICE_PERMISSION brings onRequestPermissionsResult back here, where the
     * check runs again.
     */
    private void OnClickPractice() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.REQ_PRACTICE_PERMISSION);
            } else {
                preparePractice();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.REQ_PRACTICE_PERMISSION);
            } else {
                preparePractice();
            }
        }

    }

    private void preparePractice() {
        try {
            // The first-run flag is cleared as soon as the background copy is started, not when it
            // finishes, so later taps rely on the folder check below.
            if (AppUtils.getBoolean(getActivity(), "firstTimeHelp1", true)) {

                COPYAZIP();

                AppUtils.putBoolean(getActivity(), "firstTimeHelp1", false);

            } else {

                // An empty folder is one a failed copy or unzip left behind, so it is filled again.
                String[] unpacked = new File(AppConstants.storagePath + filename).list();
                if (unpacked == null || unpacked.length == 0) {

                    COPYAZIP();

                } else {
                    // A non-empty folder counts as already unpacked, so the copy and unzip are
                    // skipped.
                    openPracticeActivity();
                }
            }


        } catch (Exception e) {
            Logger.logException(e);

        }
    }

    /**
     * Online, the screen is started from processDirectAd's dismissal callback; offline it starts
     * at once. REQ_IDEAS is reused as the request code, and onActivityResult has no branch for it
     * beyond clearing progress.
     */
    private void openPracticeActivity() {
        final Intent intent = new Intent(getActivity(), PracticeImageActivity.class);
        if (AppUtils.isNetworkAvailable(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {

                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, AppConstants.REQ_IDEAS);
                }
            });
        } else {
            startActivityForResult(intent, AppConstants.REQ_IDEAS);
        }
    }

    /**
     * Opens DashboardActivity from the com.app.wallpaper package with the same ad gating as the
     * practice screen; any exception is logged and nothing opens.
     */
    private void opentatideas() {
        try {

            final Intent intent = new Intent(getActivity(), DashboardActivity.class);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, AppConstants.REQ_IDEAS);
                    }
                });
            } else {
                startActivityForResult(intent, AppConstants.REQ_IDEAS);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Opens MyWorksActivity under REQ_WORKS, started after the ad callback when online and
     * directly when offline.
     */
    private void openworks() {
        try {
            final Intent intent = new Intent(getActivity(), MyWorksActivity.class);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, AppConstants.REQ_WORKS);
                    }
                });
            } else {
                startActivityForResult(intent, AppConstants.REQ_WORKS);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void opncamera() {
        try {
            Image_From_Camera();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Dismisses the dialog if it is showing, always cancels it, and then clears the reference, so
     * a second call finds null and does nothing.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stores notification_open as 1 when the launch intent carries "notify_open" and as 0 when it
     * has other extras; an intent with no extras leaves the stored value untouched.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notify_open")) {
                AppUtils.putInt(getActivity(), "notification_open", 1);
            } else {
                AppUtils.putInt(getActivity(), "notification_open", 0);
            }
        }
    }

    /**
     * Writes fixed defaults every time it runs. The four counters are written only when the stored
     * value is 0, so non-zero values from an earlier server response are kept; for example, a
     * stored rate_us_count of 3 stays 3, while 0 becomes 5.
     */
    private void saveDefaultConfig() {

        AppUtils.putString(getActivity(), "APP_COLOR_THEME", "#424242");
        AppUtils.putBoolean(getActivity(), AppConstants.KEY_NO_SERVICE, false);
        AppUtils.putBoolean(getActivity(), AppConstants.KEY_AD_DISABLED, false);
        AppUtils.putInt(getActivity(), "notification_open", 0);
        AppUtils.putInt(getActivity(), "show_ad_after_days", 0);

        AppUtils.putBoolean(getActivity(), "rotate_data", true);
        AppUtils.putBoolean(getActivity(), "reload_ad_view", false);

        AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
        AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
        AppUtils.putBoolean(getActivity(), "show_progress", true);
        AppUtils.putInt(getActivity(), "BlOG_DATA", 0);
        AppUtils.putBoolean(getActivity(), "isTattooAPP", false);
        AppUtils.putInt(getActivity(), "PROGRESS_DELAY", 1000);

        if (AppUtils.getInt(getActivity(), "rate_us_count", 0) == 0) {
            AppUtils.putInt(getActivity(), "rate_us_count", 5);
        }

        if (AppUtils.getInt(getActivity(), "interstitial_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "interstitial_position", 7);
        }
        if (AppUtils.getInt(getActivity(), "direct_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "direct_position", 5);
        }
        if (AppUtils.getInt(getActivity(), "rotate_position", 0) == 0) {
            AppUtils.putInt(getActivity(), "rotate_position", 7);
        }
    }

    /**
     * Works from the cached response parsed by DisplayMoreAppsData. An update is offered only when
     * the status is 1 or 2, update_app is 1 or 2, and the server's current_version_code is above
     * the installed one; for example, 12 against 11 qualifies and 11 against 11 does not.
     */
    private void showCachedUpdateDialog() {
        if (responceData != null) {
            if (responceData.statuscode == 1 || responceData.statuscode == 2) {
                final String response = AppUtils.getString(getActivity(), "updateappdata", "");
                if (responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) {
                    if (responceData.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                        if (isStartApp) {
                            try {
                                Handler handler = new Handler();
                                // After 4000 ms, a local broadcast with action packageName +
                                // ".UPDATE_ACTION" carries the cached raw JSON under the extra
                                // packageName + ".SPLASH_DATA".
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            Logger.logDebug(TAG, "UpdateAppData Call:" + response);
                                            Bundle mBundle = new Bundle();
                                            mBundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", response);
                                            Intent local = new Intent();
                                            local.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            local.putExtras(mBundle);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(local);

                                        } catch (Exception e) {
                                            e.printStackTrace();

                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The flag makes onResume show the update dialog again on every
                            // resume, using the update_app and update_url values stored by the
                            // network handler.
                            AppUtils.putBoolean(getActivity(), "isshowupdateDialog", true);
                            alert.showUpdateDialog(getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the image path to CropActivity under request 393; onActivityResult takes the
     * "cropp_path" extra from the result.
     */
    public void Crop_Image(String imgPath) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", imgPath);
        startActivityForResult(intent, 393);
    }

    /**
     * Fills the three promoted-app slots. Only when online with a cached configuration of status 1
     * or 2 and a non-empty app list does it use server entries; every other case uses the bundled
     * apps. The exception is online with no cache and showDefaults true, which shows placeholders
     * without setting tags.
     */
    public void DisplayMoreAppsData(boolean showDefaults) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            if (AppUtils.getString(getActivity(), "updateappdata", "").length() != 0) {
                String response = AppUtils.getString(getActivity(), "updateappdata", "");
                Type type = new TypeToken<ResponceData>() {
                }.getType();
                // Re-parsed from preferences on every call, so this field reflects the latest
                // stored response, not only the one from onCreate.
                responceData = new Gson().fromJson(response, type);

                if (responceData != null) {

                    if (responceData.statuscode == 1 || responceData.statuscode == 2) {
                        if (responceData.meta_values.addDatas != null && !responceData.meta_values.addDatas.isEmpty()) {
                            Logger.logDebug(TAG, "adData::::" + responceData.meta_values.addDatas.size());
                            // With more than three apps, the slot order is a shuffled index list
                            // built once and reused on later calls while the app count stays the
                            // same; a list of another length is rebuilt. For example, 5 apps give
                            // [0,1,2,3,4], which might shuffle to [3,0,4,1,2], so the slots show
                            // apps 3, 0 and 4.
                            if (responceData.meta_values.addDatas.size() > 3) {
                                if (AdsRandomPosition.size() != responceData.meta_values.addDatas.size()) {
                                    AdsRandomPosition.clear();
                                    for (int i = 0; i < responceData.meta_values.addDatas.size(); i++) {
                                        AdsRandomPosition.add(i);
                                    }
                                    System.out.println("Actual ArrayList:" + AdsRandomPosition);
                                    AdsRandomPosition = AppUtils.shuffleList(AdsRandomPosition);
                                    System.out.println("Random ArrayList:" + AdsRandomPosition);
                                }
                            } else {
                                // Three or fewer apps keep the server order, and the list is
                                // rebuilt on every call; for example, 2 apps give [0,1].
                                AdsRandomPosition.clear();
                                for (int i = 0; i < responceData.meta_values.addDatas.size(); i++) {
                                    AdsRandomPosition.add(i);
                                }
                            }
                            // Slots with no server entry fall back to their bundled app; for
                            // example, 2 apps fill slots 1 and 2 from the server and slot 3 from
                            // resources.
                            if (responceData.meta_values.addDatas.size() >= 1) {
                                txt_moreapps_1.setText(responceData.meta_values.addDatas.get(AdsRandomPosition.get(0)).name);
                                imageLoader.displayImage(responceData.meta_values.addDatas.get(AdsRandomPosition.get(0)).image, img_moreapps_1);
                                img_moreapps_1.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(0)).package_name);
                                txt_moreapps_1.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(0)).package_name);

                            } else {
                                img_moreapps_1.setImageResource(R.drawable.app_image_1);
                                img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                                txt_moreapps_1.setText(R.string.moreapps_1);
                                txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                            }

                            if (responceData.meta_values.addDatas.size() >= 2) {
                                txt_moreapps_2.setText(responceData.meta_values.addDatas.get(AdsRandomPosition.get(1)).name);
                                imageLoader.displayImage(responceData.meta_values.addDatas.get(AdsRandomPosition.get(1)).image, img_moreapps_2);
                                img_moreapps_2.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(1)).package_name);
                                txt_moreapps_2.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(1)).package_name);

                            } else {
                                img_moreapps_2.setImageResource(R.drawable.app_image_2);
                                img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                                txt_moreapps_2.setText(R.string.moreapps_2);
                                txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                            }

                            if (responceData.meta_values.addDatas.size() >= 3) {
                                txt_moreapps_3.setText(responceData.meta_values.addDatas.get(AdsRandomPosition.get(2)).name);
                                imageLoader.displayImage(responceData.meta_values.addDatas.get(AdsRandomPosition.get(2)).image, img_moreapps_3);
                                img_moreapps_3.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(2)).package_name);
                                txt_moreapps_3.setTag(responceData.meta_values.addDatas.get(AdsRandomPosition.get(2)).package_name);

                            } else {
                                img_moreapps_3.setImageResource(R.drawable.app_image_3);
                                img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                                txt_moreapps_3.setText(R.string.moreapps_3);
                                txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                            }

                            return;
                        } else {
                            img_moreapps_1.setImageResource(R.drawable.app_image_1);
                            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                            txt_moreapps_1.setText(R.string.moreapps_1);
                            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                            img_moreapps_2.setImageResource(R.drawable.app_image_2);
                            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                            txt_moreapps_2.setText(R.string.moreapps_2);
                            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                            img_moreapps_3.setImageResource(R.drawable.app_image_3);
                            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                            txt_moreapps_3.setText(R.string.moreapps_3);
                            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                            return;
                        }
                    }
                }
                // Reached when the cached JSON parses to null or has a status other than 1 or 2;
                // the bundled apps fill all three slots.
                img_moreapps_1.setImageResource(R.drawable.app_image_1);
                img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                txt_moreapps_1.setText(R.string.moreapps_1);
                txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                img_moreapps_2.setImageResource(R.drawable.app_image_2);
                img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                txt_moreapps_2.setText(R.string.moreapps_2);
                txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                img_moreapps_3.setImageResource(R.drawable.app_image_3);
                img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                txt_moreapps_3.setText(R.string.moreapps_3);
                txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
            } else if (showDefaults) {
                img_moreapps_1.setImageResource(R.drawable.app_image_default);
                txt_moreapps_1.setText(R.string.moreapps_default);

                img_moreapps_2.setImageResource(R.drawable.app_image_default);
                txt_moreapps_2.setText(R.string.moreapps_default);

                img_moreapps_3.setImageResource(R.drawable.app_image_default);
                txt_moreapps_3.setText(R.string.moreapps_default);
            } else {
                img_moreapps_1.setImageResource(R.drawable.app_image_1);
                img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                txt_moreapps_1.setText(R.string.moreapps_1);
                txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                img_moreapps_2.setImageResource(R.drawable.app_image_2);
                img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                txt_moreapps_2.setText(R.string.moreapps_2);
                txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                img_moreapps_3.setImageResource(R.drawable.app_image_3);
                img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                txt_moreapps_3.setText(R.string.moreapps_3);
                txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                return;
            }
        } else {
            img_moreapps_1.setImageResource(R.drawable.app_image_1);
            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
            txt_moreapps_1.setText(R.string.moreapps_1);
            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

            img_moreapps_2.setImageResource(R.drawable.app_image_2);
            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
            txt_moreapps_2.setText(R.string.moreapps_2);
            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

            img_moreapps_3.setImageResource(R.drawable.app_image_3);
            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
            txt_moreapps_3.setText(R.string.moreapps_3);
            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Shows progress, which onActivityResult clears, and points the capture at a new file named by
     * the current time in milliseconds, such as files/<millis>.jpg. From API 24 (N) the URI comes
     * from FileProvider with authority packageName + ".provider" and read and write grants; older
     * versions pass a plain file URI. The result returns under request 191.
     */
    public void Image_From_Camera() {
        try {
            setProgress(true);
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fileUri = new File(getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.logDebug(TAG, "SDK >= N 24");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri));
            } else {
                Logger.logDebug(TAG, "SDK: " + Build.VERSION.SDK_INT);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
            }


            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 191);
                    }
                });
            } else {
                startActivityForResult(intent, 191);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Asks for any image through ACTION_GET_CONTENT under request 292. setFlags replaces all
     * earlier flags with FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, and progress stays on until
     * onActivityResult.
     */
    public void Image_From_Gallery() {
        try {
            setProgress(true);
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Like the other entry points here, it picks the permission helpers by API level. A refused
     * check opens the request dialog with REQ_CAMERA_PERMISSION, which onRequestPermissionsResult
     * routes back here to check again.
     */
    public void OnClickCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.REQ_CAMERA_PERMISSION);
            } else {
                opncamera();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.REQ_CAMERA_PERMISSION);
            } else {
                opncamera();
            }
        }

    }

    /**
     * Starts the gallery picker when the version-specific permission check passes; otherwise it
     * requests permission under REQ_GALLERY_PERMISSION, which leads back here.
     */
    public void OnClickGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.REQ_GALLERY_PERMISSION);
            } else {
                try {
                    Image_From_Gallery();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.REQ_GALLERY_PERMISSION);
            } else {
                try {
                    Image_From_Gallery();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }

    /**
     * REQ_WORKS serves both as this permission request code and as the activity request code in
     * openworks; the two arrive through different callbacks.
     */
    public void OnClickMyWorks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.REQ_WORKS);
            } else {
                openworks();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.REQ_WORKS);
            } else {
                openworks();
            }
        }

    }

    /**
     * Opens the ideas screen once permission is held, using REQ_IDEAS for the permission round
     * trip.
     */
    public void OnClickTatooIdes() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.REQ_IDEAS);
            } else {
                opentatideas();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.REQ_IDEAS);
            } else {
                opentatideas();
            }
        }

    }

    /**
     * Each call creates a new client rather than using asynchttpclient, so earlier config requests
     * are not cancelled. It allows 60000 ms, follows redirects, sends the stored "User_Agent"
     * (empty if unset), and posts ApiClient's parameters to the update URL.
     */
    public void UpdateAppData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {

            try {
                RequestParams params = ApiClient.buildRequestParams(getActivity());
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60000);
                client.setEnableRedirects(true);
                client.setUserAgent(AppUtils.getString(getActivity(), "User_Agent", ""));
                client.post(getActivity(), ApiClient.getUpdateUrl(getActivity()), params, new MyUpdateAppDataResponseHandler());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Compares the stored last-clear date with today. Both are kept as dd-MM-yyyy and reformatted
     * to yyyy-MM-dd before AppUtils.daysBetween; with a difference of 7 the caches stay, and with
     * 8 they are cleared.
     */
    public void checkForClearCache() {
        String last_update = AppUtils.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = AppUtils.daysBetween(AppUtils.reformatDate(last_update, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.reformatDate(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));

        Logger.logDebug(TAG, "last_update:" + last_update);
        Logger.logDebug(TAG, "current_update:" + current_update);
        Logger.logDebug(TAG, "day_different:" + day_different);

        // Clear the image caches when more than 7 days have passed since the last clearing.
        if (day_different > 7) {
            try {
                ImageLoader imageLoader = ImageLoader.getInstance();
                if (imageLoader != null) {
                    imageLoader.clearDiskCache();
                    imageLoader.clearMemoryCache();
                    // The date is updated only after both clears succeed inside the null check, so
                    // a failed clear is tried again on the next launch.
                    AppUtils.putString(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }

            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Inner handler for the configuration request; it writes preferences and the static AdUnitIds
     * fields that the ad code reads, and may offer an update or a no-service notice.
     */
    public class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {

        private MyUpdateAppDataResponseHandler() {
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                // LAST_META_DATE is stamped for any successful HTTP reply, even an empty or
                // unparsable body.
                AppUtils.putString(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));

                String strResponse = new String(response, "UTF-8");


                if (strResponse.length() > 0) {
                    Logger.logDebug(TAG, "UpdateAppData response:" + strResponse);
                    // notification_generate_count is reset for any non-empty body, before the
                    // status is known.
                    AppUtils.putInt(getActivity(), "notification_generate_count", 0);
                    Type type = new TypeToken<ResponceData>() {
                    }.getType();
                    ResponceData responceData = new Gson().fromJson(strResponse, type);

                    if (responceData != null) {

                        if (responceData.statuscode == 1 || responceData.statuscode == 2) {
                            // The raw JSON is cached only for status 1 or 2; DisplayMoreAppsData
                            // and showCachedUpdateDialog read this stored copy on later calls and
                            // launches.
                            AppUtils.putString(getActivity(), "updateappdata", strResponse);
                            AppUtils.putBoolean(getActivity(), AppConstants.KEY_NO_SERVICE, false);
                            // Only disabled_ad equal to 1 disables ads; any other value, including
                            // 0 or 2, enables them.
                            if (responceData.disabled_ad == 1) {
                                AppUtils.putBoolean(getActivity(), AppConstants.KEY_AD_DISABLED, true);
                            } else {
                                AppUtils.putBoolean(getActivity(), AppConstants.KEY_AD_DISABLED, false);
                            }

                            Logger.logDebug(TAG, "IsAdViewDisabled Call:" + AppUtils.isAdViewDisabled(getActivity()));

                            if (responceData.meta_values != null) {
                                // Each ad ID is stored and copied into AdUnitIds only when
                                // non-empty, so an empty value keeps the ID from an earlier
                                // response.
                                if (!responceData.meta_values.admob_ad_id.banner.equals("")) {
                                    AppUtils.putString(getActivity(), AppConstants.KEY_ADMOB_BANNER, responceData.meta_values.admob_ad_id.banner);
                                    AdUnitIds.admobBannerId = responceData.meta_values.admob_ad_id.banner;
                                }
                                if (!responceData.meta_values.fb_ad_id.banner.equals("")) {
                                    AppUtils.putString(getActivity(), AppConstants.KEY_FB_BANNER, responceData.meta_values.fb_ad_id.banner);
                                    AdUnitIds.fbBannerId = responceData.meta_values.fb_ad_id.banner;
                                }
                                if (!responceData.meta_values.admob_ad_id.interstitial.equals("")) {
                                    AppUtils.putString(getActivity(), AppConstants.KEY_ADMOB_INTERSTITIAL, responceData.meta_values.admob_ad_id.interstitial);
                                    AdUnitIds.admobInterstitialId = responceData.meta_values.admob_ad_id.interstitial;
                                }
                                if (!responceData.meta_values.fb_ad_id.interstitial.equals("")) {
                                    AppUtils.putString(getActivity(), AppConstants.KEY_FB_INTERSTITIAL, responceData.meta_values.fb_ad_id.interstitial);
                                    AdUnitIds.fbInterstitialId = responceData.meta_values.fb_ad_id.interstitial;
                                }
                                if (!responceData.meta_values.fb_ad_id.nativefb.equals("")) {
                                    AppUtils.putString(getActivity(), AppConstants.KEY_FB_NATIVE, responceData.meta_values.fb_ad_id.nativefb);
                                    AdUnitIds.fbNativeId = responceData.meta_values.fb_ad_id.nativefb;
                                }

                                AppUtils.putInt(getActivity(), "google_ad_ratio", responceData.meta_values.ad_ratio.google_ad_ratio);
                                AppUtils.putInt(getActivity(), "facebook_ad_ratio", responceData.meta_values.ad_ratio.facebook_ad_ratio);

                                // Sends all traffic to the first network when the fb banner or
                                // interstitial ID is empty and the server asked for 100 on fb; for
                                // example, 0/100 with no fb banner ID is stored as 100/0. Other
                                // ratios are kept as sent.
                                if (AdUnitIds.fbBannerId.equals("") || AdUnitIds.fbInterstitialId.equals("")) {
                                    if (responceData.meta_values.ad_ratio.facebook_ad_ratio == 100) {
                                        AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
                                        AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
                                    }
                                }

                                // Overwritten without the zero check in saveDefaultConfig, so a
                                // server value of 0 makes showRateUsDialog prompt on every launch.
                                AppUtils.putInt(getActivity(), "rate_us_count", responceData.meta_values.rate_us_count);
                                AppUtils.putInt(getActivity(), "BlOG_DATA", responceData.meta_values.blog_data);
                                AppUtils.putInt(getActivity(), "PROGRESS_DELAY", responceData.meta_values.progress_delay);

                                // rotate_data is inverted: a server value of 1 stores false, and
                                // anything else stores true. show_progress and reload_ad_view,
                                // below, map 1 to true directly.
                                if (responceData.meta_values.rotate_data == 1) {
                                    AppUtils.putBoolean(getActivity(), "rotate_data", false);
                                } else {
                                    AppUtils.putBoolean(getActivity(), "rotate_data", true);
                                }
                                if (responceData.meta_values.show_progress == 1) {
                                    AppUtils.putBoolean(getActivity(), "show_progress", true);
                                } else {
                                    AppUtils.putBoolean(getActivity(), "show_progress", false);
                                }
                                if (responceData.meta_values.reload_ad_view == 1) {
                                    AppUtils.putBoolean(getActivity(), "reload_ad_view", true);
                                } else {
                                    AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
                                }

                                // Positions arrive as strings. Empty or null values fall back to
                                // the same defaults as saveDefaultConfig: 7 for interstitial, 5 for direct,
                                // 7 for rotate, and 0 days. A non-numeric string makes
                                // Integer.parseInt throw. The outer catch then logs it, and every
                                // setting after that point, including the update check and the
                                // more-apps refresh, is skipped for this response.
                                if (responceData.meta_values.interstitial_position != null && responceData.meta_values.interstitial_position.length() > 0) {
                                    AppUtils.putInt(getActivity(), "interstitial_position", Integer.parseInt(responceData.meta_values.interstitial_position));
                                } else {
                                    AppUtils.putInt(getActivity(), "interstitial_position", 7);
                                }

                                if (responceData.meta_values.direct_position != null && responceData.meta_values.direct_position.length() > 0) {
                                    AppUtils.putInt(getActivity(), "direct_position", Integer.parseInt(responceData.meta_values.direct_position));
                                } else {
                                    AppUtils.putInt(getActivity(), "direct_position", 5);
                                }

                                if (responceData.meta_values.rotate_position != null && responceData.meta_values.rotate_position.length() > 0) {
                                    AppUtils.putInt(getActivity(), "rotate_position", Integer.parseInt(responceData.meta_values.rotate_position));
                                } else {
                                    AppUtils.putInt(getActivity(), "rotate_position", 7);
                                }
                                if (responceData.meta_values.show_ad_after_days != null && responceData.meta_values.show_ad_after_days.length() > 0) {
                                    AppUtils.putInt(getActivity(), "show_ad_after_days", Integer.parseInt(responceData.meta_values.show_ad_after_days));
                                } else {
                                    AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
                                }

                                // update_app and update_url are stored so that onResume can
                                // rebuild the update dialog from preferences alone.
                                AppUtils.putInt(getActivity(), "update_app", responceData.meta_values.update_app);
                                AppUtils.putString(getActivity(), "update_url", responceData.meta_values.update_url);


                                // The same version test as showCachedUpdateDialog, applied to the
                                // fresh response; a qualifying update can therefore be offered
                                // from both the cache and the network in one launch.
                                if (responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2) {
                                    if (responceData.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                                        if (isStartApp) {
                                            try {
                                                Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    public void run() {
                                                        try {
                                                            Logger.logDebug(TAG, "UpdateAppData Call:" + strResponse);
                                                            Bundle mBundle = new Bundle();
                                                            mBundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", strResponse);
                                                            Intent local = new Intent();
                                                            local.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                            local.putExtras(mBundle);
                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(local);

                                                        } catch (Exception e) {
                                                            e.printStackTrace();

                                                        }
                                                    }
                                                }, 4000);
                                            } catch (Exception e) {
                                                e.printStackTrace();

                                            }
                                        } else {
                                            AppUtils.putBoolean(getActivity(), "isshowupdateDialog", true);
                                            alert.showUpdateDialog(getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
                                        }


                                    }

                                }
                                // Refreshes the slots from the JSON just cached; it runs only when
                                // meta_values is present.
                                DisplayMoreAppsData(false);
                            }
                            // A status 1 or 2 response ends here even without meta_values, so the
                            // status 3 block below never sees it.
                            return;
                        }
                    }
                    // Status 3 turns on the no-service flag that onCreate shows at every later
                    // launch until a status 1 or 2 response clears it. It also cancels the pending
                    // rate prompt and reconnect check. Other status codes change nothing beyond
                    // the two values written above.
                    if (responceData != null && responceData.statuscode == 3) {
                        AppUtils.putBoolean(getActivity(), AppConstants.KEY_NO_SERVICE, true);
                        handler.removeCallbacks(showRateUsDialog);
                        handler.removeCallbacks(checkConnection);
                        if (isStartApp) {
                            try {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            Logger.logDebug(TAG, "UpdateAppData Call:" + strResponse);
                                            Bundle mBundle = new Bundle();
                                            mBundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", strResponse);
                                            Intent local = new Intent();
                                            local.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            local.putExtras(mBundle);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(local);

                                        } catch (Exception e) {
                                            e.printStackTrace();

                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        } else {
                            alert.showAlert(getActivity(), getString(R.string.no_service_available), false, true);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            Logger.logDebug(TAG, "error:" + e.getMessage());
            DisplayMoreAppsData(false);
        }


        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * Unzips every entry under extractFolder with 2048-byte buffers, creating each entry's parent
     * folders first. A directory entry is not created itself, only as a parent of files inside it.
     * The first exception stops the remaining entries and is only logged, and the finally block
     * closes the archive.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        ZipFile archive = null;
        try {
            File f = new File(zipFile);
            archive = new ZipFile(f);
            int BUFFER = 2048;
            File file = new File(extractFolder);
            // mkdir creates only the last folder level; nested folders come from the per-entry
            // mkdirs below.
            file.mkdir();
            Enumeration zipFileEntries = archive.entries();

            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();

                File destFile = new File(extractFolder, currentEntry);
                File destinationParent = destFile.getParentFile();

                // create the parent directory structure if needed
                destinationParent.mkdirs();

                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(archive.getInputStream(entry));
                    int currentByte;
                    // establish buffer for writing file
                    byte data[] = new byte[BUFFER];

                    // write the current file to disk
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);

                    // read and write until last byte is encountered
                    while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                        dest.write(data, 0, currentByte);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }

            }
        } catch (Exception e) {
            Logger.logDebug(TAG, "ERROR: " + e.getMessage());
        } finally {
            try {
                if (archive != null) {
                    archive.close();
                }
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
    }

    // Extracts the copied practice zip, deletes it and opens the practice screen
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Void doInBackground(Void... arg0) {
                try {
                    // Runs off the main thread on the paths COPYAZIP set; a failure is logged, and
                    // onPostExecute still runs.
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.logException(e);
                }


                return null;
            }

            @Override
            public void onProgressUpdate(String... values) {

            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);

                // Clears the progress that COPYAZIP showed, since this is the end of the copy and
                // unzip chain.
                setProgress(false);
                // Removes the zip once it is unpacked. If a plain delete leaves it in place, the
                // canonical path is tried, and then a file of the same name in the app's private
                // files directory is removed.
                File file = new File(Ziproot);
                file.delete();

                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }

                Logger.logDebug(TAG, "Copy Done");

                // Opens the practice screen even when extraction failed; the folder is then empty,
                // so preparePractice runs the copy again on the next tap.
                openPracticeActivity();
            }
        }.execute();
    }

    /**
     * Cancels any in-flight request on the previous client for this context, then registers a new
     * client with AppUtils.setRequestClient before sending the category GET.
     */
    public void getCategoryData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (asynchttpclient != null) {
                    asynchttpclient.cancelRequests(getActivity(), true);
                }
                asynchttpclient = new AsyncHttpClient();
                AppUtils.setRequestClient(getActivity(), asynchttpclient);
                asynchttpclient.get(getActivity(), ApiClient.getCategoryUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    public class MygetCategoryDataResponseHandler extends BaseResponseHandler {

        public MygetCategoryDataResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] response) {
            try {
                String strResponse = new String(response, "UTF-8");

                // A non-empty body is stored as category_json_data with category_time in whole
                // Unix seconds; for example, 12,345,678 ms becomes 12,345.
                if (strResponse.length() > 0) {

                    Logger.logDebug(TAG, "getCategoryData response:" + strResponse);
                    AppUtils.putString(getActivity(), "category_json_data", strResponse);
                    long unixTime = System.currentTimeMillis() / 1000L;
                    AppUtils.putLong(getActivity(), "category_time", unixTime);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            // A failure is only logged, so earlier category data and its time stay in preferences.
            Logger.logDebug(TAG, "error:" + e.getMessage());
        }


        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        setProgress(false);
        try {

            // Request 9824 returns from the edit screen: RESULT_OK finishes every activity in this
            // task affinity, and any other result only runs the ad calls.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    getActivity().finishAffinity();
                } else {
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 111) {
                // The callback is removed before being posted, so repeated 111 results leave a
                // single pending check.
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            } else if (requestCode == 393) {
                setProgress(false);
                if (resultCode == RESULT_OK) {
                    if (imageReturnedIntent != null &&
                            imageReturnedIntent.getExtras() != null && imageReturnedIntent.getExtras().containsKey("cropp_path")) {
                        String cropp_path = imageReturnedIntent.getStringExtra("cropp_path");
                        Logger.logDebug(TAG, "cropp_path-->" + cropp_path);
                        // CropActivity's "finish" value means no image should open; any other path
                        // goes to Start_Dashboard, which rejects empty paths.
                        if (!cropp_path.equals("finish")) {
                            Start_Dashboard(cropp_path);
                        }
                    }
                }
            } else if (requestCode == 191) {
                if (resultCode == Activity.RESULT_OK) {

                    // The camera normally writes to fileUri. When that file is missing, the
                    // returned data URI is resolved to a path; if that also fails, the original
                    // path is still passed to cropping.
                    if (fileUri == null || !fileUri.exists()) {
                        if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                            Uri tmp_fileUri = imageReturnedIntent.getData();
                            Logger.logDebug(TAG, "fileUri Temp : " + tmp_fileUri.getPath());
                            String selectedImagePath = FilePathResolver.getPath(getActivity(), tmp_fileUri);
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                fileUri = new File(selectedImagePath);
                                Logger.logDebug(TAG, "fileUri : " + fileUri.getAbsolutePath());
                            }
                        }
                    }
                    Crop_Image(fileUri.getAbsolutePath());

                }
            } else if (requestCode == 292) {
                if (resultCode == Activity.RESULT_OK) {
                    String selectedImagePath = null;
                    if (imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
                        Uri tmp_fileUri = imageReturnedIntent.getData();
                        Logger.logDebug(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                        selectedImagePath = FilePathResolver.getPath(getActivity(), tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.logDebug(TAG, "selectedImagePath : " + selectedImagePath);
                            fileUri = new File(selectedImagePath);
                            Logger.logDebug(TAG, "fileUri : " + fileUri.getAbsolutePath());
                        }
                    }
                    // If the gallery result cannot be resolved to a path, cropping gets no path and
                    // says the image failed to load; the previous fileUri is not reused.
                    Crop_Image(selectedImagePath);

                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onBackPressed() {

        setProgress(false);
        if (ExitChecker.canExit()) {
            finishAffinity();
        } else {
            if (cout == LIMIT) {
                setProgress(false);
                finishAffinity();
            } else {
                Toast.makeText(this, "Press Back twice to exit", Toast.LENGTH_SHORT).show();
            }
            cout++;
        }
    }

    /**
     * Marks isStartApp before launching, which switches later configuration replies to the delayed
     * broadcast. The cropped path goes to DashActivity as "image_uri" under request 9824; an empty
     * path shows a message instead.
     */
    private void Start_Dashboard(String cropp_path) {
        if (cropp_path != null && cropp_path.length() != 0) {
            Logger.logDebug(TAG, "cropp_path::" + cropp_path);
            isStartApp = true;
            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 9824);
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
            }
        } else {
            alert.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Builds a plain-text ACTION_SEND to the support address with the app name in the subject,
     * started under request 108 after the ad callback; onActivityResult only clears progress for
     * it.
     */
    public void onClickFeedback(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setProgress(true);
            String appName = getString(R.string.app_name);
            String subject = "Feedback for " + appName + " downloaded from ";
            subject = subject + "Google Play Store";

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);

            ResolveInfo lastmatch = null;
            PackageManager pm = getPackageManager();
            List<ResolveInfo> resInfos = pm.queryIntentActivities(emailIntent, 0);
            // Every matching activity overwrites lastmatch, so the last match in the returned list
            // wins; with no match the intent stays implicit and the system resolves it.
            for (ResolveInfo resInfo : resInfos) {
                if (resInfo.activityInfo.packageName.endsWith(".gm") || resInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    lastmatch = resInfo;
                }
            }
            if (lastmatch != null) {
                emailIntent.setClassName(lastmatch.activityInfo.packageName, lastmatch.activityInfo.name);
            }

            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {

                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(emailIntent, 108);
                    }
                });
            } else {
                startActivityForResult(emailIntent, 108);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Needs the network, shows progress and hands off to AdUnitIds.openMoreApps; onActivityResult
     * does not clear this progress.
     */
    public void onClickMoreApps(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setProgress(true);
            AdUnitIds.openMoreApps(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows a full-screen, transparent, untitled dialog with camera, gallery, practice and close
     * options. Each option runs the ad calls and dismisses the dialog before acting. If the dialog
     * has no window, nothing is shown.
     */
    public void onClickPickPhoto() {

        final Dialog dialogspinner = new Dialog(AppUtils.createThemedContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);

            final Typeface titleTypeface = AppUtils.getTitleTypeface(getActivity());
            final Typeface bodyTypeface = AppUtils.getBodyTypeface(getActivity());

            TextView textView = (TextView) dialogView.findViewById(R.id.tvTitleText);
            textView.setTypeface(titleTypeface);

            ImageView imgclose = dialogView.findViewById(R.id.iv_close_dialog);
            LinearLayout llphoto = dialogView.findViewById(R.id.ll_select_from_camera);
            LinearLayout llGallery = dialogView.findViewById(R.id.ll_select_from_gallery);
            LinearLayout llpractice = dialogView.findViewById(R.id.ll_select_from_practice);

            TextView tvphoto = (TextView) dialogView.findViewById(R.id.tvcamera);
            tvphoto.setTypeface(bodyTypeface);
            TextView tvgallery = (TextView) dialogView.findViewById(R.id.tvgallery);
            tvgallery.setTypeface(bodyTypeface);
            TextView tvpractice = (TextView) dialogView.findViewById(R.id.tvpractice);
            tvpractice.setTypeface(bodyTypeface);

            dialogspinner.setContentView(dialogView);

            dialogspinner.show();


            imgclose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });

            llGallery.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    OnClickGallery();

                }
            });

            llphoto.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    // The camera path is taken only when a camera is present; otherwise the user
                    // gets a message and no permission is requested.
                    if (AppUtils.hasCamera(getActivity())) {
                        OnClickCamera();
                    } else {
                        alert.showMessage(getActivity(), getString(R.string.camera_not_found));
                    }


                }
            });

            llpractice.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                    OnClickPractice();
                }
            });
        }
    }

    /**
     * Sets app_open_count to -1 only after the network check passes. From then on onCreate stops
     * counting launches, and both showRateUsDialog and onResume skip the automatic review prompt.
     */
    public void onClickRateUs(View v) {
        try {

            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            AppUtils.putInt(getActivity(), "app_open_count", -1);
            setProgress(true);
            AdUnitIds.rateApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Unlike rate us, this runs the ad calls before checking the network, so they run even
     * offline.
     */
    public void onClickShareApp(View v) {
        try {
            processAd();
            rotateAd();
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showToast(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            setProgress(true);
            AdUnitIds.shareApp(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        // storagePath is a static value that COPYAZIP and CopyAssets read later; it ends in a
        // slash so file names can be appended directly.
        AppConstants.storagePath = getApplicationContext().getExternalCacheDir().getAbsolutePath() + "/";
        AppConstants.cachePath = getCacheDir().getAbsolutePath();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        AppUtils.initPreferences();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // For each signing certificate, the SHA digest is written to the debug log as Base64.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getIntentData();
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            String screenInformation = " (" + displayMetrics.widthPixels + " X " + displayMetrics.heightPixels + " Dpi-" + displayMetrics.densityDpi + ")";
            AppUtils.putString(getActivity(), "screen_information", screenInformation);
            // The first-launch date is written only when empty, so later launches keep the
            // original value.
            if (AppUtils.getString(getActivity(), "last_user_ad_update_date", "").length() == 0) {
                AppUtils.putString(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Replaces the process-wide uncaught exception handler with a CrashHandler bound to this
        // activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(getActivity()));
        initImageLoader();

        lyStart = (LinearLayout) findViewById(R.id.lyStart);
        lyIdeas = (LinearLayout) findViewById(R.id.lyIdeas);
        lymywork = (LinearLayout) findViewById(R.id.lymywork);


        lyStart.setOnClickListener(mOnClickListener);
        lyIdeas.setOnClickListener(mOnClickListener);
        lymywork.setOnClickListener(mOnClickListener);

        img_moreapps_1 = (ImageView) findViewById(R.id.img_moreapps_1);
        img_moreapps_2 = (ImageView) findViewById(R.id.img_moreapps_2);
        img_moreapps_3 = (ImageView) findViewById(R.id.img_moreapps_3);

        txt_moreapps_1 = (TextView) findViewById(R.id.txt_moreapps_1);
        txt_moreapps_1.setTypeface(AppUtils.getBodyTypeface(getActivity()));
        txt_moreapps_2 = (TextView) findViewById(R.id.txt_moreapps_2);
        txt_moreapps_2.setTypeface(AppUtils.getBodyTypeface(getActivity()));
        txt_moreapps_3 = (TextView) findViewById(R.id.txt_moreapps_3);
        txt_moreapps_3.setTypeface(AppUtils.getBodyTypeface(getActivity()));

        img_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);

        // The slots are filled after a 10 ms post, so the initial pass runs after onCreate
        // returns. DisplayMoreAppsData must run before showCachedUpdateDialog, because it sets the
        // responceData that showCachedUpdateDialog reads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                DisplayMoreAppsData(true);
                showCachedUpdateDialog();
            }
        }, 10);
        try {
            String appThemeColor = AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242");
            final int color = Color.parseColor(appThemeColor);
        } catch (Exception e) {
            Logger.logException(e);
        }

        // Calls AppUtils.applyDefaults only when the version-specific permission check already
        // passes; a user without permission skips it on this launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (canReadWritePermission2()) {
                AppUtils.applyDefaults(getActivity(), false);
            }
        } else {
            if (canReadWritePermission()) {
                AppUtils.applyDefaults(getActivity(), false);
            }
        }
        checkForClearCache();

        // A count of -1 means the user opted out by pressing rate us, so it is kept as is and not
        // incremented.
        if (AppUtils.getInt(getActivity(), "app_open_count", 0) != -1) {
            AppUtils.putInt(getActivity(), "app_open_count", AppUtils.getInt(getActivity(), "app_open_count", 0) + 1);
        }
        // The callback is removed before posting so at most one rate prompt is pending, and it
        // runs 3000 ms after launch.
        handler.removeCallbacks(showRateUsDialog);
        handler.postDelayed(showRateUsDialog, 3000);

        // The config is fetched on start. Offline, the no-connection alert's "Settings" button
        // (request 111) fetches it once the user comes back.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            UpdateAppData();
        } else {
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
        // The flag read here comes from an earlier launch, because this launch's config request is
        // still in flight.
        if (AppUtils.getBoolean(getActivity(), AppConstants.KEY_NO_SERVICE, false)) {
            alert.showAlert(getActivity(), getString(R.string.no_service_available), false, true);
        }

        getCategoryData();
        tvpolicy = findViewById(R.id.tvpolicy);
        tvpolicy.setPaintFlags(tvpolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
                startActivity(intent);
            }
        });
        fm_allmoreaappp = findViewById(R.id.fm_allmoreaappp);
        tv_1 = findViewById(R.id.tv_1);
        // The more-apps section and its label are shown only when "moreeapp_show" is stored as
        // true; by default both are gone.
        if (AppUtils.getBoolean(this, "moreeapp_show", false)) {
            fm_allmoreaappp.setVisibility(View.VISIBLE);
            tv_1.setVisibility(View.VISIBLE);
        } else {
            fm_allmoreaappp.setVisibility(View.GONE);
            tv_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        try {
            ActivityCleaner.clean(getActivity());
            handler.removeCallbacks(showRateUsDialog);
            handler.removeCallbacks(checkConnection);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only the reconnect check is cancelled here; a pending rate prompt can still fire while
        // the screen is paused.
        handler.removeCallbacks(checkConnection);

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == AppConstants.REQ_WORKS) {
            OnClickMyWorks();
        } else if (requestCode == AppConstants.REQ_GALLERY_PERMISSION) {
            OnClickGallery();
        } else if (requestCode == AppConstants.REQ_CAMERA_PERMISSION) {
            OnClickCamera();
        } else if (requestCode == AppConstants.REQ_IDEAS) {
            OnClickTatooIdes();
        } else if (requestCode == AppConstants.REQ_PRACTICE_PERMISSION) {
            OnClickPractice();
        }

    }

    @Override
    public void onResume() {

        try {
            // This runs before super.onResume, so the update dialog returns on every resume while
            // isshowupdateDialog stays true.
            if (AppUtils.getBoolean(getActivity(), "isshowupdateDialog", false)) {
                alert.showUpdateDialog(getActivity(), AppUtils.getInt(getActivity(), "update_app", 0), AppUtils.getString(getActivity(), "update_url", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.logDebug("in debug", "debug mode:::false");
        super.onResume();
        // Resetting the counter means a back press after returning to this screen shows the toast
        // again.
        cout = 0;
        AppUtils.putInt(getActivity(), "category_page", 0);

        Logger.logDebug(TAG, "onResume");

        // Only a count of exactly 2 triggers this. The count goes back to 0, and the review prompt
        // follows unless the user opted out or is offline; a count of 3 does nothing.
        if (AppUtils.getInt(getActivity(), "save_image_count", 0) == 2) {
            Logger.logDebug(TAG, "!!! SAVE_IMAGE_COUNT == 2");
            AppUtils.putInt(getActivity(), "save_image_count", 0);
            if (AppUtils.getInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                rateusDialog();
            }

        }
    }

    /**
     * Asks the Play Core review manager for review info and launches the flow only if the request
     * succeeds. Failures are ignored, the completion listener is empty, and the library decides
     * whether anything is shown.
     */
    public void rateusDialog() {
        try {
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    reviewManager.launchReviewFlow(getActivity(), reviewInfo).addOnCompleteListener(task1 -> {
                    });
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Turns touches on RecyclerView children into item callbacks: a tap calls onItemClick and a
     * long press calls onLongItemClick, each with the adapter position of the child under the
     * touch.
     */
    public static class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
        private OnItemClickListener mListener;
        GestureDetector mGestureDetector;

        public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
            mListener = listener;
            mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true on tap-up makes onTouchEvent report true at the end of a tap,
                    // which is the signal onInterceptTouchEvent uses to fire onItemClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The position can be RecyclerView.NO_POSITION (-1) when the child is being
                    // removed, so the listener must check it.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mListener != null) {
                        mListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
            View childView = view.findChildViewUnder(e.getX(), e.getY());
            // Events outside any child never reach the gesture detector, and a tap consumes the
            // event so the RecyclerView does not also handle it.
            if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
                return true;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);

            void onLongItemClick(View view, int position);
        }
    }
}
