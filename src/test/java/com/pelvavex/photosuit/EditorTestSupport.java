package com.pelvavex.photosuit;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Test support for the editor (DashActivity). GPUImage refuses to start unless the device reports
 * OpenGL ES 2.0, and Robolectric reports none: fakeOpenGlEs2 makes the ActivityManager report it, so
 * `new GPUImage(ctx)` in DashActivity.onCreate succeeds. Rendering still needs EGL, which Robolectric
 * lacks, so getBitmapWithFilterApplied() fails under tests.
 */
final class EditorTestSupport {
    private EditorTestSupport() {
    }

    static void fakeOpenGlEs2() {
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }

    /** A plain picture of the given size and colour (PNG) in the app's files folder (the editor clears the cache folder). */
    static File picture(String name, int width, int height, int argb) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, argb);
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }

    /** Opens the editor on the picture as the home screen does (extra image_uri), with GLES faked. */
    static ActivityController<DashActivity> startEditor(File picture) {
        fakeOpenGlEs2();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashActivity.class)
                .putExtra("image_uri", picture.getAbsolutePath());
        ActivityController<DashActivity> controller = Robolectric.buildActivity(DashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
