package com.pelvavex.photosuit;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Test helper: a media scanner that reports each scanned file back with its URI, as the system's
 * does once the scan is done (Robolectric's own shadow only records the paths).
 */
@Implements(MediaScannerConnection.class)
public class ScanningMediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            // A null callback gets nothing, but every path is still walked. Each reported Uri is a
            // file Uri built from that path.
            if (callback != null) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}
