/*
 * Robolectric tests drive TextActivity through its widgets at xxhdpi with real bitmaps and inspect
 * the PNG that OK writes. enterText, pick and pressOk are the shared steps: a tap on the text
 * opens the input dialog, and gallery items are clicked by position. pressOk idles the main
 * looper, presses OK and checks the result code, the PNG's size against the text layout and its
 * transparent top and bottom bands before returning the decoded bitmap. The colour checks then
 * scan that bitmap with firstRow or by hand.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class TextActivityTest {

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // Types into the text dialog that a tap on the text opens, then presses its OK button.
    private static void enterText(TextActivity activity, String text) {
        activity.findViewById(R.id.textView).performClick();
        // The latest dialog must be an androidx AlertDialog; any other dialog type makes the cast
        // throw.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The item is clicked with a null view and the position doubling as the id, so listeners get
     * no item view.
     */
    private static void pick(TextActivity activity, int galleryId, int position) {
        ((Gallery) activity.findViewById(galleryId)).performItemClick(null, position, position);
    }

    // Presses OK and reads back the PNG that the result names; checks the 50 px clear bands.
    private static Bitmap pressOk(TextActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View layout = activity.findViewById(R.id.textviewLayout);
        activity.findViewById(R.id.btn_ok).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        byte[] bytes = Files.readAllBytes(Paths.get(result.getStringExtra("text_path")));
        Bitmap png = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(layout.getWidth(), png.getWidth());
        // The PNG is the layout's width and 100 px taller: for a 300 x 120 layout it is 300 x 220,
        // and rows 0-49 and 170-219 must have alpha 0.
        assertEquals(layout.getHeight() + 100, png.getHeight());
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < 50; y++) {
                assertEquals(0, Color.alpha(png.getPixel(x, y)));
                assertEquals(0, Color.alpha(png.getPixel(x, png.getHeight() - 1 - y)));
            }
        }
        return png;
    }

    // First row with a visible pixel led by the hue's channel (Color.RED or Color.GREEN), or -1.
    private static int firstRow(Bitmap png, int hue) {
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                int c = png.getPixel(x, y);
                // Any hue other than Color.RED is read as green.
                int lead = hue == Color.RED ? Color.red(c) : Color.green(c);
                int others = Color.red(c) + Color.green(c) + Color.blue(c) - lead;
                // For #F44336, red 244 against green 67 plus blue 54 gives 244 > 121/2 + 50 = 110,
                // a match; for #4CAF50 read as green, 175 > 156/2 + 50 = 128, while its red 76
                // fails 255/2 + 50 = 177, so the shadow never counts as red.
                if (Color.alpha(c) >= 100 && lead > others / 2 + 50) return y;
            }
        }
        return -1;
    }

    @Test
    public void okReturnsPngOfTheStyledText() throws Exception {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();

        enterText(activity, "Hello");
        pick(activity, R.id.fontGallery, 1);
        activity.findViewById(R.id.btn_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_bold).performClick();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.textOpacitySeekBar)).setProgress(50);
        ((SeekBar) activity.findViewById(R.id.shadwoXYSeekBar)).setProgress(75);      // offset 5
        ((SeekBar) activity.findViewById(R.id.shadowRadiosSeekBar)).setProgress(10);  // radius 2
        pick(activity, R.id.shadowcolorGallery, 5);                                   // #4CAF50
        pick(activity, R.id.colorGallery, 2);                                         // #F44336
        Bitmap png = pressOk(activity);

        TextView textView = activity.findViewById(R.id.textView);
        assertTrue(textView.getTypeface().isBold());
        int maxAlpha = 0;
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                maxAlpha = Math.max(maxAlpha, Color.alpha(png.getPixel(x, y)));
            }
        }
        // The bounds 101..159 bracket 128, half of 255, with room for anti-aliased edges and the
        // shadow.
        assertTrue("half opacity gives alpha " + maxAlpha, maxAlpha > 100 && maxAlpha < 160);
        assertTrue("red text", firstRow(png, Color.RED) >= 0);
        // The red check above rules out -1 for the text, so this fails when no green pixel is
        // found (-1) or when the shadow starts on or above the text's top row.
        assertTrue("green shadow below the text's top", firstRow(png, Color.GREEN) > firstRow(png, Color.RED));
    }

    // At a phone's density (xxhdpi) the code's gradient band, textSize..2*textSize px, reaches the text.
    @Test
    public void gradientRunsFromFirstToSecondColour() throws Exception {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();

        enterText(activity, "Hello");
        pick(activity, R.id.colorGallery, 2);                                         // #F44336
        // The first pick comes before btn_multiColor and the second after it; the test expects
        // them as the gradient's top and bottom colours.
        activity.findViewById(R.id.btn_multiColor).performClick();
        pick(activity, R.id.colorGallery, 6);                                         // #2196F3
        activity.findViewById(R.id.colorCheckBox).performClick();
        Bitmap png = pressOk(activity);

        // Topmost and lowest opaque pixels of the text: the colour runs from the first towards the second.
        int top = 0, bottom = 0;
        for (int y = 0; y < png.getHeight(); y++) {
            for (int x = 0; x < png.getWidth(); x++) {
                if (Color.alpha(png.getPixel(x, y)) < 200) continue;
                // 0 serves as "not yet set" because a pixel with alpha of at least 200 is never
                // the int 0; rows are scanned top down, so top is the first qualifying pixel and
                // bottom the last.
                if (top == 0) top = png.getPixel(x, y);
                bottom = png.getPixel(x, y);
            }
        }
        // #F44336 has red 244, and #2196F3 has red 33 and blue 243, so the top must be far redder
        // and the bottom close to the second colour.
        assertTrue("redder on top", Color.red(top) > Color.red(bottom) + 80);
        assertTrue("blue at the bottom", Color.blue(bottom) > 200 && Color.red(bottom) < 60);
    }

    @Test
    public void emptyInputKeepsThePreviousText() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();

        enterText(activity, "Hello");
        // An empty entry goes through the same dialog path but must not replace the text.
        enterText(activity, "");

        assertEquals("Hello", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }
}
