package com.pelvavex.photosuit.utils;

/**
 * Preference keys, request codes and folder paths. Names that mean the same thing hold the same
 * value. The path fields are set at run time from storagePath (see AppUtils.initPreferences) and
 * end with "/".
 */
public class AppConstants {

    // Preference keys. The server's ad ids are stored under the keys the ad code reads.
    public static final String KEY_ADMOB_BANNER = "admob_banner_id";
    /**
     * Both names hold the same preference key, so reads and writes through either hit one stored
     * value.
     */
    public static final String BANNER_AD_KEY = KEY_ADMOB_BANNER;
    public static final String KEY_ADMOB_INTERSTITIAL = "admob_interstitial_id";
    public static final String INTERSTITIAL_AD_KEY = KEY_ADMOB_INTERSTITIAL;
    public static final String KEY_FB_BANNER = "fb_banner_id";
    public static final String KEY_FB_INTERSTITIAL = "fb_interstitial_id";
    public static final String KEY_FB_NATIVE = "fb_native_id";
    public static final String NATIVE_AD_KEY = KEY_FB_NATIVE;
    /**
     * The value stored under "admob_app_open_id".
     */
    public static final String AD_UNIT_KEY = "admob_app_open_id";

    // The server's disabled_ad flag.
    public static final String KEY_AD_DISABLED = "ad_disabled";
    public static final String adDisabledPrefKey = KEY_AD_DISABLED;

    // Set on status 3 (no service), cleared on status 1 or 2.
    public static final String KEY_NO_SERVICE = "no_service";
    public static final String NO_SERVICE_KEY = KEY_NO_SERVICE;
    /**
     * Five names share the "no_service" key, so none of them is a separate flag. Setting any one
     * sets them all.
     */
    public static final String updatePrefKey = KEY_NO_SERVICE;
    public static final String usageStateKey = KEY_NO_SERVICE;
    public static final String KEY_APP_UPDATE_FLAG = KEY_NO_SERVICE;

    // Set when an ideas page answers with status 2.
    public static final String REMOVE_ADS_KEY = "remove_ads";

    // Request codes, used both for permission requests and for starting screens.
    public static final int REQ_WORKS = 101;
    public static final int REQ_GALLERY_PERMISSION = 102;
    public static final int REQ_CAMERA_PERMISSION = 103;
    public static final int REQ_IDEAS = 104;
    public static final int REQ_PRACTICE_PERMISSION = 105;
    public static final int PERMISSION_GALLERY = REQ_GALLERY_PERMISSION;
    public static final int PERMISSION_CAMERA = REQ_CAMERA_PERMISSION;
    public static final int PERMISSION_PRACTICE = REQ_PRACTICE_PERMISSION;
    /**
     * REQUEST_PRACTICE equals REQ_IDEAS (104), so a result with that code cannot tell the two
     * screens apart. Each PERMISSION_ name equals the REQ_ code beside it.
     */
    public static final int REQUEST_PRACTICE = REQ_IDEAS;

    // The app's working folder; every name below holds the same value.
    public static String storagePath;
    /**
     * Unlike the others, this is set from the internal cache folder and has no trailing "/".
     */
    public static String cachePath;
    public static String ROOT_PATH;
    public static String rootPath;
    public static String APP_FOLDER_PATH;
    public static String rootFolderPath;
    public static String BASE_PATH;
    public static String storageRoot;
    public static String basePath;
    public static String outputDir;
}
