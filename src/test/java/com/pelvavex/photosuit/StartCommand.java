/*
 * Runs as a one-off command rather than a check: it starts the server and the home screen through
 * LaunchTest's helpers, prints every visible non-empty text depth-first and renders the decor view
 * into a PNG under target. The server is stopped only after the picture is written.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (not part of the default test run; see README): launches the app from its
 * launcher intent in Robolectric, prints the home screen's visible texts and writes a picture of
 * it to target/start-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {

    @Test
    public void start() throws Exception {
        Object server = LaunchTest.startServer();
        StartActivity home = LaunchTest.launchHome();
        View decor = home.getWindow().getDecorView();
        System.out.println("Home screen of " + home.getString(R.string.app_name) + ":");
        printTexts(decor);
        // The bitmap takes the decor view's current width and height, so it holds the screen as
        // laid out after launch.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start-home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
        LaunchTest.stopServer(server);
    }

    private void printTexts(View view) {
        // isShown also needs every ancestor visible, so a hidden view ends the walk for its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
