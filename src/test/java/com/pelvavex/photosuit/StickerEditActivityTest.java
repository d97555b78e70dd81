/*
 * Robolectric tests drive StickerEditActivity on real bitmaps and check one pixel, (4,4), of the
 * preview and of the saved sticker. The first test builds a white sticker and starts the editor
 * with its path. It waits on Nature_1.png in the files directory, then recolours through a preset,
 * the hex colour dialog and the opacity bar, and ends with the OK broadcast and its PNG. The
 * second test starts with a sticker path whose file is never written and checks that recolouring
 * and opacity leave the activity running.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.StickerActivityTest.idle;
import static com.pelvavex.photosuit.StickerActivityTest.png;
import static com.pelvavex.photosuit.StickerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * NATIVE graphics gives Bitmap real pixel values, which every getPixel check here needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerEditActivityTest {

    @Test
    public void edit_presetPickerAndOpacityChangeTheStickerAndOkSendsThePng() throws IOException {
        File sticker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "s01.data");
        // 0xFFFFFFFF is opaque white in ARGB, so the colours read back later come from the
        // editor's changes.
        png(sticker, 0xFFFFFFFF);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + sticker.getAbsolutePath()).putExtra("image_path", "/photo.jpg");
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked.
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class, start).setup().get();
        ImageView preview = activity.findViewById(R.id.img_stiker);
        waitFor(() -> new File(activity.getFilesDir(), "Nature_1.png").exists());

        activity.findViewById(R.id.c1).performClick();
        // parseColor of a six-digit hex gives alpha 0xFF, so the preset must show as 0xFF2C4A49,
        // fully opaque.
        assertEquals(Color.parseColor("#2C4A49"), shown(preview));

        activity.findViewById(R.id.img_color_pk).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = findEdit(picker.getWindow().getDecorView());
        // ARGB #FFFF0000 is 0xFFFF0000, the value of Color.RED checked below.
        hex.setText("#FFFF0000");
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, shown(preview));

        ((SeekBar) activity.findViewById(R.id.seekbar_color)).setProgress(128);
        // Progress 128 must give alpha exactly 128, so the bar's value maps one to one onto alpha.
        assertEquals(128, Color.alpha(shown(preview)));

        activity.findViewById(R.id.btn_ok).performClick();
        // The last broadcast the application sent is taken as the one the OK press produced.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals("ACTION_DASHLove Photo Editor", broadcast.getAction());
        // getRGB returns a packed ARGB int laid out like Android's, so Color.alpha and the low 24
        // bits apply; the expected pixel is 0x80FF0000.
        int saved = ImageIO.read(new File(broadcast.getStringExtra("sticker_path"))).getRGB(4, 4);
        assertEquals(128, Color.alpha(saved));
        assertEquals(0xFF0000, saved & 0xFFFFFF);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recolourAndOpacity_withNoStickerLoaded_leaveTheScreenOpen() {
        File missing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.data");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + missing.getAbsolutePath());
        StickerEditActivity activity = Robolectric.buildActivity(StickerEditActivity.class, start).setup().get();
        idle();

        activity.findViewById(R.id.img_default).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_color)).setProgress(128);
        assertFalse(activity.isFinishing());
    }

    /**
     * The cast throws ClassCastException if the preview holds anything but a BitmapDrawable.
     */
    private static int shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(4, 4);
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEdit(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
