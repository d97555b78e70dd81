package com.pelvavex.photosuit.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares an image file, to one app or through the chooser. The screen is started for a result so
 * the caller can clear its progress indicator when it returns.
 */
public class ShareHelper {

    static final int REQUEST_SHARE = 106;

    /**
     * packageName null opens the chooser. The path may carry a "file://" prefix.
     */
    public static void shareToApp(Activity activity, String imagePath, String appName, String packageName) {
        File file = new File(imagePath.startsWith("file://") ? imagePath.substring(7) : imagePath);
        // The authority is the app's package plus ".provider". getUriForFile throws
        // IllegalArgumentException for a file outside the provider's shared roots.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, appName);
        // Lets the receiving app read the content Uri without its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            intent.setPackage(packageName);
        } else {
            // appName becomes the chooser's title.
            intent = Intent.createChooser(intent, appName);
        }
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public static void shareChooser(Activity activity, String imagePath, String appName) {
        shareToApp(activity, imagePath, appName, null);
    }
}
