package com.pelvavex.photosuit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvavex.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers shared by every screen: one preference store behind all accessors, connectivity
 * and ad gating, fonts and dialog contexts, and the app's folders (works, idea downloads, edit
 * steps).
 */
public class AppUtils {

    /**
     * Every accessor below reads and writes this single file. Renaming it starts over with no
     * stored values.
     */
    private static final String PREFS_NAME = "photosuit_prefs";
    // Saved works and downloaded ideas live in the public Pictures folder, so the gallery sees them.
    private static final String WORKS_FOLDER = "Love Photo Editor";
    private static final String DOWNLOADS_FOLDER = "Love Photo Editor Ideas";

    private static Context appContext;
    /**
     * Stays false until setFlag. isAdsEnabled answers false while it is.
     */
    private static boolean adsInitialized;
    // The last client whose requests ActivityCleaner.clean cancels.
    static AsyncHttpClient requestClient;

    /**
     * The platform returns the same SharedPreferences instance for a given name, so fetching it on
     * every call does not reload the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, but the in-memory store changes at once, so a
        // read straight after sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void savePrefBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static int getSharedInt(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static int getStoredDirectorySize(Context context, String key, int defValue) {
        return getInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setIntPref(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void setPrefInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void savePrefInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void saveSharedInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static void storeDirectorySize(Context context, String key, int value) {
        putInt(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static String getPreference(Context context, String key, String defValue) {
        return getString(context, key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void savePrefString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    /**
     * Called by the application once the ads SDK is initialised. Also sets the app folders from the
     * application context, so screens opened without the start screen find them.
     */
    public static void setFlag(boolean isAdsInitialized, Context context) {
        adsInitialized = isAdsInitialized;
        // The application context is kept, so this static field holds no activity.
        appContext = context.getApplicationContext();
        // The trailing "/" lets callers append file names directly.
        AppConstants.storagePath = appContext.getExternalCacheDir().getAbsolutePath() + "/";
        AppConstants.cachePath = appContext.getCacheDir().getAbsolutePath();
        // This must run after storagePath is set, or the other names get its previous value.
        initPreferences();
    }

    /**
     * Gives every other name of the working folder the value of storagePath.
     */
    public static void initPreferences() {
        // The names are copied at call time. A later change to storagePath reaches them only when
        // this runs again.
        String root = AppConstants.storagePath;
        AppConstants.ROOT_PATH = root;
        AppConstants.rootPath = root;
        AppConstants.APP_FOLDER_PATH = root;
        AppConstants.rootFolderPath = root;
        AppConstants.BASE_PATH = root;
        AppConstants.storageRoot = root;
        AppConstants.basePath = root;
        AppConstants.outputDir = root;
    }

    /**
     * Creates the works and downloads folders once storage access is granted. With hidden, the
     * folders get a ".nomedia" marker so the system gallery skips them.
     */
    public static void applyDefaults(Context context, boolean hidden) {
        for (File dir : new File[]{worksDir(), downloadsDir()}) {
            // mkdirs() also returns false when the folder already exists, so its result is not
            // used.
            dir.mkdirs();
            if (hidden) {
                try {
                    // createNewFile() returns false when the marker already exists, so repeat
                    // calls are harmless. With hidden false, an existing marker is left in place.
                    new File(dir, ".nomedia").createNewFile();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when there is no default network.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    /**
     * Ads can only be fetched online; whether they are shown is decided by isAdsEnabled and the
     * counters behind processDirectAd. The same check gates pack downloads in the editor.
     */
    public static boolean canShowAds(Context context) {
        // Only connectivity is checked here, not the server flag or the launch-day wait.
        return isOnline(context);
    }

    public static boolean isAdEnabled(Context context) {
        return canShowAds(context);
    }

    public static boolean shouldShowAds(Context context) {
        return canShowAds(context);
    }

    public static boolean shouldLoadAds(Context context) {
        return canShowAds(context);
    }

    public static boolean shouldShowAd(Context context) {
        return canShowAds(context);
    }

    /**
     * Ads run once the ads SDK is initialised, the server has not disabled them, and
     * "show_ad_after_days" days have passed since the first launch ("last_user_ad_update_date").
     */
    public static boolean isAdsEnabled(Context context) {
        if (!adsInitialized || isAdViewDisabled(context)) {
            return false;
        }
        String firstLaunch = getString(context, "last_user_ad_update_date", "");
        // Nothing stored means there is no start date to wait from, so ads are allowed at once.
        if (firstLaunch.length() == 0) {
            return true;
        }
        String today = formatDate(new Date().getTime(), "dd-MM-yyyy");
        // The stored date is converted from "dd-MM-yyyy" because daysBetween reads only
        // "yyyy-MM-dd". An unreadable stored date comes back unchanged, fails to parse there and
        // counts as 0 days.
        int days = daysBetween(reformatDate(firstLaunch, "dd-MM-yyyy", "yyyy-MM-dd"), reformatDate(today, "dd-MM-yyyy", "yyyy-MM-dd"));
        // For example, a first launch 3 days ago with "show_ad_after_days" at 5 gives 3 < 5, so no
        // ads. The default 0 means no wait.
        return days >= getInt(context, "show_ad_after_days", 0);
    }

    public static boolean isAdViewDisabled(Context context) {
        return getBoolean(context, AppConstants.KEY_AD_DISABLED, false);
    }

    /**
     * There is no store billing in this app: nothing records a purchase, so this answers unpaid.
     */
    public static boolean isPurchased(Context context) {
        return false;
    }

    public static boolean isSubscribed(Context context) {
        return isPurchased(context);
    }

    // Counts ad-eligible clicks; processDirectAd shows an interstitial once it reaches
    // "progress_ad_count".
    public static void incrementAdCounter(Context context) {
        // The counter only grows here. onInterstitialRequested sets it back to 0.
        putInt(context, "ad_counter_progress", getInt(context, "ad_counter_progress", 0) + 1);
    }

    public static void saveAdTimestamp(Context context) {
        putLong(context, "last_ad_click_time", System.currentTimeMillis());
    }

    // Clicks count again from the moment an interstitial is requested.
    public static void onInterstitialRequested(Context context) {
        putInt(context, "ad_counter_progress", 0);
    }

    // After an interstitial, the next one waits for the server's "direct_position" clicks.
    public static void onInterstitialDismissed(Context context) {
        // Falls back to 5 when the server never sent "direct_position".
        putInt(context, "progress_ad_count", getInt(context, "direct_position", 5));
    }

    /**
     * Before a banner request: brings the ad ids in memory up to date with the stored ones.
     */
    public static void updateAdSettings(Context context) {
        // The current in-memory id is the default, so a missing key leaves it unchanged rather
        // than clearing it.
        AdUnitIds.admobBannerId = getString(context, AppConstants.KEY_ADMOB_BANNER, AdUnitIds.admobBannerId);
        AdUnitIds.admobInterstitialId = getString(context, AppConstants.KEY_ADMOB_INTERSTITIAL, AdUnitIds.admobInterstitialId);
        AdUnitIds.fbBannerId = getString(context, AppConstants.KEY_FB_BANNER, AdUnitIds.fbBannerId);
        AdUnitIds.fbInterstitialId = getString(context, AppConstants.KEY_FB_INTERSTITIAL, AdUnitIds.fbInterstitialId);
        AdUnitIds.fbNativeId = getString(context, AppConstants.KEY_FB_NATIVE, AdUnitIds.fbNativeId);
    }

    public static void onBannerRequested(Context context) {
        updateAdSettings(context);
    }

    public static void refreshAdRotation(Context context) {
        // Only counts. shouldShowRotateAd compares the count and resets it.
        putInt(context, "rotate_counter", getInt(context, "rotate_counter", 0) + 1);
    }

    /**
     * True once every "rotate_position" rotations; the count then starts again.
     */
    public static boolean shouldShowRotateAd(Context context) {
        // With the default 7, the first six refreshes give false and the seventh gives true and
        // restarts the count. A "rotate_position" of 0 or less makes every call true.
        if (getInt(context, "rotate_counter", 0) < getInt(context, "rotate_position", 7)) {
            return false;
        }
        putInt(context, "rotate_counter", 0);
        return true;
    }

    // Records when the current tracked click started.
    public static void resetSession(Context context) {
        putLong(context, "session_start_time", System.currentTimeMillis());
    }

    public static void recordLaunch(Context context) {
        resetSession(context);
    }

    public static void handleClick(Context context) {
        resetSession(context);
    }

    public static Typeface getTitleTypeface(Context context) {
        // The context is not used; every call gives the default face in bold.
        return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
    }

    public static Typeface getBoldFont(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getTypeface(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getFont(Context context) {
        return getTitleTypeface(context);
    }

    public static Typeface getBodyTypeface(Context context) {
        return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    }

    public static Typeface getRegularFont(Context context) {
        return getBodyTypeface(context);
    }

    /**
     * Context for dialogs, carrying the app's AppCompat theme.
     */
    public static Context getThemedContext(Context context) {
        // Each call wraps the given context in a new wrapper.
        return new ContextThemeWrapper(context, R.style.AppTheme);
    }

    public static Context getDialogContext(Context context) {
        return getThemedContext(context);
    }

    public static Context createThemedContext(Context context) {
        return getThemedContext(context);
    }

    /**
     * The image view's picture at full size, with its live colour filter baked in.
     */
    public static Bitmap captureImage(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // The view must hold a drawable with an intrinsic size. createBitmap rejects the -1 that
        // drawables without one report.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The on-screen bounds are saved and restored below, so drawing at bitmap size leaves the
        // view's own drawing unchanged.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    /**
     * The layout as shown, with everything on it; null before it has a size.
     */
    public static Bitmap captureLayout(FrameLayout layout) {
        // Before the first layout pass the size is 0, and createBitmap would throw on it.
        if (layout.getWidth() == 0 || layout.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        // draw() renders the layout's children as well as its background.
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static File stepsDir() {
        return new File(AppConstants.cachePath, "steps");
    }

    /**
     * Writes an edit step to the cache as file "name" and returns its image-loader URI. A step
     * written over an older one is dropped from the loader's caches.
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap, String name) {
        File dir = stepsDir();
        dir.mkdirs();
        // The same name always maps to the same file, so a new step replaces the old one.
        File file = new File(dir, name + ".png");
        // PNG is lossless, so the quality of 100 has no effect on it.
        if (!writeBitmap(bitmap, file, Bitmap.CompressFormat.PNG, 100)) {
            return null;
        }
        String uri = "file://" + file.getAbsolutePath();
        ImageLoader loader = getImageLoader(context);
        // The URI is unchanged after an overwrite. Without these removals the loader would keep
        // serving the older picture.
        MemoryCacheUtils.removeFromCache(uri, loader.getMemoryCache());
        DiskCacheUtils.removeFromCache(uri, loader.getDiskCache());
        return uri;
    }

    // Deletes the edit steps written by saveBitmapToCache.
    public static void clearCache() {
        // listFiles() returns null when the folder does not exist yet.
        File[] files = stepsDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    private static File worksDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), WORKS_FOLDER);
    }

    private static File downloadsDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), DOWNLOADS_FOLDER);
    }

    /**
     * Saves a finished work as "fileName.type" ("jpg" or "png") in the works folder and returns its
     * path, or null when it could not be written.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String fileName, int quality, String type) {
        File dir = worksDir();
        dir.mkdirs();
        // An existing work with the same name and type is overwritten.
        File file = new File(dir, fileName + "." + type);
        // Any type other than "png", in any letter case, is written as JPEG under the given
        // extension.
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(type) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        if (!writeBitmap(bitmap, file, format, quality)) {
            return null;
        }
        // The scan makes the new file appear in the gallery.
        scanMediaFile(context, file);
        return file.getAbsolutePath();
    }

    // The files of a folder, newest first; hidden ones (.nomedia, unfinished downloads) are left out.
    private static List<File> listImages(File dir) {
        List<File> images = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && !file.isHidden()) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Newer files come first; equal times fall back to name, descending, so the order
                // is the same on every call.
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
            }
        });
        return images;
    }

    /**
     * The saved works, newest first.
     */
    public static List<FrameData> getFramesFromSdcard() {
        List<FrameData> works = new ArrayList<>();
        for (File file : listImages(worksDir())) {
            FrameData data = new FrameData();
            data.sdcardPath = file.getAbsolutePath();
            works.add(data);
        }
        return works;
    }

    public static List<FrameData> getSdcardImages() {
        return getFramesFromSdcard();
    }

    /**
     * Target file for a camera capture, in the files folder the FileProvider shares.
     */
    public static File createImageFile() {
        // setFlag must have run first, since appContext is null until then. Two calls in the same
        // millisecond name the same file.
        return new File(appContext.getFilesDir(), System.currentTimeMillis() + ".jpg");
    }

    /**
     * The downloads folder of the ideas; null when it does not exist (or could not be created).
     */
    public static String getDownloadDirectory(Context context, boolean create) {
        File dir = downloadsDir();
        if (create) {
            dir.mkdirs();
        }
        // Null also when something other than a folder sits at that path.
        return dir.isDirectory() ? dir.getAbsolutePath() : null;
    }

    /**
     * The downloaded idea with this id: the file in the downloads folder whose name without its
     * extension is the id (the server's id is its file name without extension); null when there is
     * none.
     */
    public static String getDownloadedPath(Context context, String id) {
        // The whole folder is scanned on each call. When two files share an id, such as "a.jpg"
        // and "a.png", the newer one is returned.
        for (ImageData image : getDownloadedImages()) {
            if (image.id.equals(id)) {
                return image.sdcardPath;
            }
        }
        return null;
    }

    public static boolean isDownloaded(Context context, String id) {
        return getDownloadedPath(context, id) != null;
    }

    /**
     * The downloaded ideas, newest first, with id, file name and path set.
     */
    public static List<ImageData> getDownloadedImages() {
        List<ImageData> images = new ArrayList<>();
        for (File file : listImages(downloadsDir())) {
            ImageData data = new ImageData();
            data.file = file.getName();
            int dot = data.file.lastIndexOf('.');
            // "a.b.jpg" gives the id "a.b". The check dot > 0 keeps a name that starts with its
            // only dot whole.
            data.id = dot > 0 ? data.file.substring(0, dot) : data.file;
            data.sdcardPath = file.getAbsolutePath();
            images.add(data);
        }
        return images;
    }

    public static void scanMediaFile(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void scanFile(Context context, File file) {
        scanMediaFile(context, file);
    }

    /**
     * Deletes the file and tells the media scanner; false when it could not be deleted.
     */
    public static boolean deleteImageFile(Context context, File file) {
        if (!file.delete()) {
            return false;
        }
        // The scan runs after deletion, so the gallery drops the entry.
        scanMediaFile(context, file);
        return true;
    }

    public static boolean deleteFile(Context context, File file) {
        return deleteImageFile(context, file);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
            // 0 stands for an unknown version.
            return 0;
        }
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /**
     * The date in another pattern; an unreadable date comes back unchanged.
     */
    public static String reformatDate(String date, String fromPattern, String toPattern) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next
            // month instead of failing.
            return new SimpleDateFormat(toPattern, Locale.US).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            Logger.logException(e);
            return date;
        }
    }

    /**
     * Days from first to second, both "yyyy-MM-dd"; 0 when either cannot be read.
     */
    public static int daysBetween(String first, String second) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long millis = format.parse(second).getTime() - format.parse(first).getTime();
            // Rounding absorbs daylight-saving days. A 23-hour gap is 0.958 days and counts as 1.
            // The result is negative when second comes before first.
            return (int) Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
        } catch (ParseException e) {
            Logger.logException(e);
            return 0;
        }
    }

    /**
     * Random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // min must not exceed max, or nextInt gets a bound of 0 or less and throws. randomInt(1,
        // 3) calls nextInt(3) and returns 1, 2 or 3.
        return min + new Random().nextInt(max - min + 1);
    }

    public static <T> List<T> shuffleList(List<T> list) {
        // The list is shuffled in place and returned as the same object, so it must be modifiable.
        Collections.shuffle(list);
        return list;
    }

    // "red rose" gives "Red Rose".
    public static String toTitleCase(String text) {
        StringBuilder builder = new StringBuilder();
        // Inner runs of spaces survive as empty words, so "red  rose" gives "Red  Rose". Leading
        // and trailing spaces are dropped, so "  red" gives "Red".
        for (String word : text.split(" ")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            if (word.length() > 0) {
                builder.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
        }
        return builder.toString();
    }

    // Keeps the client so ActivityCleaner.clean can cancel its requests.
    public static void setRequestClient(Context context, AsyncHttpClient client) {
        // Only one client is kept; setting another replaces the previous one without cancelling
        // its requests.
        requestClient = client;
    }

    public static void storeRequest(Context context, AsyncHttpClient client) {
        setRequestClient(context, client);
    }

    /**
     * The one Universal Image Loader, configured by the application (or with defaults when it has
     * not been yet).
     */
    public static ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // The loader is initialised only once, so a configuration the application set earlier is
        // kept.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    public static ImageLoader createImageLoader(Context context) {
        return getImageLoader(context);
    }
}
