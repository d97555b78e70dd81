/*
 * Resolves an image Uri to a readable file path by trying three things in order: the path of a
 * file Uri, then the MediaStore DATA column when that file can be read, then a byte copy of the
 * content into the cache folder. Query errors only fall through to the copy. A failed copy is
 * logged and gives null.
 */
package com.pelvavex.photosuit.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured image Uri into a file path. A content Uri without a readable file
 * path is copied into the cache folder. Returns null when neither works.
 */
public class FilePathResolver {

    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A path this process cannot read is treated like a missing one, so the content is
                // copied instead.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The name is unique per millisecond, and .jpg is used whatever the content's real type.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
