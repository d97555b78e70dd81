package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.pelvavex.photosuit.R;

/**
 * Default ad unit ids, the sticker pack tables and the store/share helpers.
 */
public class AdUnitIds {

    // Defaults used until the server sends its own ids (Google's published test units).
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Both names are one compile-time constant, so changing the literal above changes this one
     * too.
     */
    public static final String BANNER = BANNER_AD_UNIT_ID;
    public static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String DEFAULT_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    public static final String NATIVE_AD_UNIT_ID = "IMG_16_9_APP_INSTALL#0000000000000000_0000000000000000";

    // The ids last received from the server.
    public static String admobBannerId = "";
    /**
     * These stay empty until AppUtils.updateAdSettings copies the stored ids in. A key that was
     * never stored keeps the id already in memory.
     */
    public static String admobInterstitialId = "";
    public static String fbBannerId = "";
    public static String fbInterstitialId = "";
    public static String fbNativeId = "";

    /**
     * Sticker packs, one entry per pack in every array, in the same order. The URLs are relative
     * to the content server's base URL (ApiClient.getBaseUrl), like the other packs'
     * data/uploads/sms_resources paths.
     */
    public static final String[] stickerZipNames = {"stickers_1.zip", "stickers_2.zip"};
    /**
     * This is the same array object, not a copy, so writing an element through either name changes
     * both.
     */
    public static final String[] fileNames = stickerZipNames;
    /**
     * Index i of every sticker array describes the same pack. Adding a pack means adding an entry
     * to each array at the same position.
     */
    public static final String[] stickerZipUrls = {
            "data/uploads/sms_resources/" + stickerZipNames[0],
            "data/uploads/sms_resources/" + stickerZipNames[1]};
    /**
     * The same array object as stickerZipUrls.
     */
    public static final String[] STICKER_URLS = stickerZipUrls;
    // Sticker folder size stored after each pack is unpacked.
    public static final String[] prefKeys = {"sticker_folder_size_1", "sticker_folder_size_2"};
    // Size in MB of each pack on the server, as text.
    public static final String[] STICKER_SIZE_KEYS = {"sticker_pack_mb_1", "sticker_pack_mb_2"};

    // Result code for the store and share screens; their return only clears the progress.
    private static final int REQUEST_EXTERNAL = ShareHelper.REQUEST_SHARE;

    /**
     * Opens the store page of the given app, in the store app when there is one, else on the web.
     */
    public static void openAppByPackage(Activity activity, String packageName) {
        // The market: URI needs a store app to handle it. Without one, openStore falls back to the
        // https page.
        openStore(activity, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Opens this app's own store page.
     */
    public static void rateApp(Activity activity) {
        openAppByPackage(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        // The one developer_id string feeds both the store search and the web developer page.
        String developer = activity.getString(R.string.developer_id);
        openStore(activity, "market://search?q=pub:" + developer,
                "https://play.google.com/store/apps/developer?id=" + developer);
    }

    private static void openStore(Activity activity, String marketUri, String webUrl) {
        try {
            // ActivityNotFoundException means no installed app handles the market scheme, so the
            // web URL is tried instead.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)), REQUEST_EXTERNAL);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)), REQUEST_EXTERNAL);
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The shared text is the app name, a space, then this package's store link.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.app_name)), REQUEST_EXTERNAL);
    }

    public static void shareImage(Activity activity, String path, String name) {
        ShareHelper.shareChooser(activity, path, name);
    }

    public static void sharePhoto(Activity activity, String path, String appName) {
        // The app name is passed on as the share name.
        shareImage(activity, path, appName);
    }

    /**
     * Screen height left for an image under a standard 50dp banner.
     */
    public static int getRequiredHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // 50dp is converted to pixels and rounded. At 1920 px and density 2.625, 131.25 rounds to
        // 131, leaving 1789.
        return metrics.heightPixels - Math.round(50 * metrics.density);
    }
}
