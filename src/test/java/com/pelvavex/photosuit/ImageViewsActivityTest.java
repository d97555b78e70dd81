/*
 * Robolectric tests for the saved-works viewer. Before each test, three PNG works are saved
 * through the app's own gallery-saving call and read back as the list the viewer pages through.
 * open() starts the viewer the way its caller does: the start index and total go in as strings,
 * with the chosen work as Gson JSON. shownWidth() then waits for a bitmap, because the picture is
 * decoded off the main thread. Each work has its own width, so a width identifies which work is on
 * screen. The static MobileAds.loadsFail flag is shared by every test in the JVM, so it is reset
 * after each one.
 */
package com.pelvavex.photosuit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.objects.FrameData;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The saved-works viewer, opened as MyWorksActivity opens it, over three saved works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewsActivityTest {

    /**
     * Application context used to save files, build intents and reach the content resolver.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt before each test; index 0 is the 30-wide work, index 1 the 20-wide one and index 2
     * the 10-wide one, as the width assertions below rely on.
     */
    private List<FrameData> works;

    /**
     * The flag is static, so a test that makes ad loads fail would leak into later tests without
     * this reset.
     */
    @After
    public void loadAdsAgain() {
        MobileAds.loadsFail = false;
    }

    @Before
    public void saveThreeWorks() {
        // Widths 10, 20, 30 tell the pictures apart on screen; the newest (30) is listed first.
        for (int i = 1; i <= 3; i++) {
            // For i = 1, 2, 3 this saves a bitmap 10, 20 or 30 pixels wide and 10 high, named
            // work1 to work3, at quality 100 as PNG.
            String path = AppUtils.saveImageToGallery(app, Bitmap.createBitmap(10 * i, 10, Bitmap.Config.ARGB_8888), "work" + i, 100, "png");
            // Modification times of 1e9, 2e9 and 3e9 ms give a fixed order regardless of how fast
            // the files were written.
            new File(path).setLastModified(1_000_000_000L * i);
        }
        works = AppUtils.getSdcardImages();
        // Exactly three works are expected, so a work left over from another test fails here
        // rather than shifting every index.
        assertEquals(3, works.size());
    }

    /**
     * Returns the viewer already started and with its main looper drained, opened at works[start].
     */
    private ImageViewsActivity open(int start) {
        // The extras are strings rather than ints; for example, start 1 with three works sends "1"
        // and "3".
        Intent intent = new Intent(app, ImageViewsActivity.class)
                .putExtra("start", "" + start)
                .putExtra("total", "" + works.size())
                .putExtra("FrameCategory", new Gson().toJson(works.get(start)));
        // setup() runs the create, start and resume callbacks; idling then runs anything those
        // steps posted to the main looper.
        ImageViewsActivity activity = Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click so work the handler posts runs before the test asserts.
     */
    private void click(ImageViewsActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Waits for the image loader's thread to put a picture on screen; returns its width. */
    private int shownWidth(ImageViewsActivity activity) throws InterruptedException {
        ImageView view = activity.findViewById(R.id.imgFullPhoto);
        // Tries up to 250 times at 20 ms each, about five seconds in all.
        for (int i = 0; i < 250; i++) {
            // Idling on every pass delivers results the loader posts back to the main thread.
            shadowOf(getMainLooper()).idle();
            Drawable drawable = view.getDrawable();
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                return ((BitmapDrawable) drawable).getBitmap().getWidth();
            }
            Thread.sleep(20);
        }
        // fail() throws, so the return below exists only to satisfy the compiler.
        fail("no picture shown");
        return 0;
    }

    @Test
    public void showsTheWorkAtStart() throws Exception {
        // open(1) shows works[1], which is 20 wide.
        assertEquals(20, shownWidth(open(1)));
        // Given the position alone, the viewer takes that work from its own list.
        Intent intent = new Intent(app, ImageViewsActivity.class).putExtra("start", "1").putExtra("total", "3");
        // With no FrameCategory extra, the start index alone must still lead to the 20-wide work.
        assertEquals(20, shownWidth(Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get()));
    }

    @Test
    public void nextAndPreviousMoveThroughWorksAndStopAtTheEnds() throws Exception {
        // Starts at the newest work, index 0.
        ImageViewsActivity activity = open(0);
        assertEquals(30, shownWidth(activity));
        click(activity, R.id.frm_next);
        assertEquals(20, shownWidth(activity));
        click(activity, R.id.frm_next);
        assertEquals(10, shownWidth(activity));
        // A third Next on the last work leaves it in place, so the width stays 10.
        click(activity, R.id.frm_next);
        assertEquals(10, shownWidth(activity));
        // Three Previous clicks from the last work: two reach the first work and the third checks
        // that the first position holds.
        click(activity, R.id.frm_previous);
        click(activity, R.id.frm_previous);
        click(activity, R.id.frm_previous);
        assertEquals(30, shownWidth(activity));
    }

    @Test
    public void deleteRemovesTheFileAndShowsTheNextWork() throws Exception {
        ImageViewsActivity activity = open(0);
        shownWidth(activity);
        // The path is read before the click, since the file is gone afterwards.
        String path = works.get(0).sdcardPath;

        // frmDownload is the control these tests treat as delete.
        click(activity, R.id.frmDownload);

        assertFalse(new File(path).exists());
        // The removed path must have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        assertEquals(2, AppUtils.getSdcardImages().size());
        // With the first work gone, the viewer moves on to the 20-wide one.
        assertEquals(20, shownWidth(activity));
    }

    @Test
    public void deleteOfAWorkAnotherAppRemovedGoesThroughTheMediaIndex() throws Exception {
        ImageViewsActivity activity = open(0);
        shownWidth(activity);
        File work = new File(works.get(0).sdcardPath);
        // The file is deleted outside the viewer, and assertTrue confirms the deletion really
        // happened.
        assertTrue(work.delete());

        // Not in the media index either: the viewer says so.
        click(activity, R.id.frmDownload);
        // The message text comes from the latest dialog's standard message view.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card), message.getText().toString());

        // Still in the media index: that row goes, and the next work shows.
        ContentValues row = new ContentValues();
        // The media row is first inserted with a display name; the update below then sets DATA to
        // the work's path.
        row.put(MediaStore.Images.Media.DISPLAY_NAME, work.getName());
        Uri indexed = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        row.put(MediaStore.Images.Media.DATA, work.getPath());
        app.getContentResolver().update(indexed, row, null, null);
        click(activity, R.id.frmDownload);
        // Exactly this one row must be deleted through the resolver.
        assertEquals(Arrays.asList(indexed), shadowOf(app.getContentResolver()).getDeletedUris());
        assertEquals(20, shownWidth(activity));
    }

    @Test
    public void shareSendsThePicture() throws Exception {
        // As on a device, the public Pictures folder lies under the storage root the FileProvider
        // shares; the provider's roots, kept for the JVM, are worked out again for this test's folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // sCache is a private static field, which is why it is read reflectively with get(null).
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ImageViewsActivity activity = open(1);
        shownWidth(activity);

        click(activity, R.id.frmShare);

        // Returns the next intent the activity started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must use the app's provider authority.
        assertEquals("com.pelvavex.photosuit.provider", stream.getAuthority());
        // The file name appears as the URI's last segment, tying it to works[1].
        assertEquals(new File(works.get(1).sdcardPath).getName(), stream.getLastPathSegment());
    }

    @Test
    @Config(shadows = ScanningMediaScanner.class)
    public void setAsStartsAttachDataChooser() throws Exception {
        ImageViewsActivity activity = open(2);
        shownWidth(activity);

        click(activity, R.id.frmSetAsWallpaper);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The attach intent carries a plain file URI for works[2], not a provider URI.
        assertEquals(Uri.fromFile(new File(works.get(2).sdcardPath)), attach.getData());
    }

    @Test
    @Config(shadows = ScanningMediaScanner.class)
    public void setAsAfterAFailedInterstitialOpensChooserAndLeavesNoWaitDialog() throws Exception {
        // Makes every ad load fail for this test, the interstitial included.
        MobileAds.loadsFail = true;
        ImageViewsActivity activity = open(1);
        shownWidth(activity);
        // A counted click: the next ad-gated action asks for an interstitial first.
        click(activity, R.id.frm_next);
        shownWidth(activity);

        // Set-as is ad-gated, so with the counted click above it first asks for an interstitial,
        // which fails.
        click(activity, R.id.frmSetAsWallpaper);

        // The chooser still opens after the ad fails.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // The latest dialog, the wait dialog, must be closed rather than left on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
