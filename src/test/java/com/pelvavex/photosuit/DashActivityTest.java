/*
 * Robolectric tests of the photo editor, DashActivity: the filter strip, the colour adjustment
 * bar, the snow and love overlay packs with their downloads, stickers, text, saving, the share
 * dialog and the back dialog. Each test starts from editor(), which opens the editor on a plain
 * 40x30 picture through EditorTestSupport and waits until the picture shows and the overlay strip
 * has tiles. Tests that download packs start ContentServer by reflection and point the base URL at
 * it; tearDown stops it. Private editor and GPUImage state is read through field(), and waitFor
 * and png come from StickerActivityTest.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.StickerActivityTest.png;
import static com.pelvavex.photosuit.StickerActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import com.android.stickerview.StickerView;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.colorfilter.ColorFilters;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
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
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * Native graphics so that bitmaps hold real pixels; the sameAs and getPixel checks depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashActivityTest {
    /**
     * Null in tests that serve nothing.
     */
    private Object server;

    @After
    public void tearDown() throws Exception {
        if (server != null) server.getClass().getMethod("stop").invoke(server);
    }

    // The editor on a 40x30 picture, once the picture shows and the bundled snow/love packs are unpacked.
    private static DashActivity editor() {
        DashActivity dash = EditorTestSupport.startEditor(EditorTestSupport.picture("photo.png", 40, 30, 0xFF3366CC)).get();
        // Ready only when both the picture's bitmap and at least one tile of the overlay strip
        // exist.
        waitFor(() -> image(dash, R.id.img_main_background) != null && tiles(dash, R.id.pixel_layout).getChildCount() > 0);
        settle();
        return dash;
    }

    // Runs the main looper on for the strips' 100 ms fades.
    private static void settle() {
        // 300 ms, three times a fade, so every fade that has started has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The list's first child holds the tiles, so tile n is child n of the returned group.
     */
    private static ViewGroup tiles(Activity activity, int listId) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(listId)).getChildAt(0);
    }

    /**
     * Null when the view shows nothing, which the overlay tests use to spot a cleared overlay.
     */
    private static Bitmap image(Activity activity, int id) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    /**
     * Looks the field up on the given class, so a field declared there can be read from an
     * instance of a subclass. Reflective failures become unchecked so the helper works inside
     * waitFor's lambdas.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void filters_stripShowsTwentyTilesATapSetsThatLookupOnGpuImageAndTheToolAgainHidesIt() throws Exception {
        DashActivity dash = editor();
        dash.findViewById(R.id.ll_img_effect).performClick();
        // Tiles are added asynchronously; twenty means the strip is complete.
        waitFor(() -> tiles(dash, R.id.effects_layout).getChildCount() == 20);
        settle();
        assertEquals(View.VISIBLE, dash.findViewById(R.id.effects_hor).getVisibility());

        // The editor's own objects, compared by identity below to show that the tap handed these
        // to GPUImage.
        Bitmap original = field(dash, DashActivity.class, "original_img");
        GPUImageLookupFilter filter = field(dash, DashActivity.class, "filter");
        GPUImage gpuImage = field(dash, DashActivity.class, "gpuImage");
        // By the checks below, tile 3 carries lookup2 and tile 5 carries lookup4.
        tiles(dash, R.id.effects_layout).getChildAt(3).performClick();
        // GPUImage can't render without EGL (getBitmapWithFilterApplied() throws an Error on the
        // task's thread): everything up to that call is set.
        waitFor(() -> field(gpuImage, GPUImage.class, "currentBitmap") == original && field(gpuImage, GPUImage.class, "filter") == filter);
        Bitmap first = filter.getBitmap();
        assertTrue(first.sameAs(BitmapFactory.decodeResource(dash.getResources(), R.drawable.lookup2)));
        // another tile hands GPUImage another table
        tiles(dash, R.id.effects_layout).getChildAt(5).performClick();
        // Waits for a different bitmap first, then checks its content, so a redraw of the same
        // table can't pass.
        waitFor(() -> filter.getBitmap() != first);
        assertTrue(!filter.getBitmap().sameAs(first) && filter.getBitmap().sameAs(BitmapFactory.decodeResource(dash.getResources(), R.drawable.lookup4)));

        // The same tool tapped again closes the strip.
        dash.findViewById(R.id.ll_img_effect).performClick();
        settle();
        assertEquals(View.GONE, dash.findViewById(R.id.effects_hor).getVisibility());
    }

    @Test
    public void adjustments_eachToolSetsItsColourMatrixFromTheBarsValue() {
        DashActivity dash = editor();
        SeekBar bar = dash.findViewById(R.id.seekbar_adjust);
        // temperature first: its tool shows the bar too
        int[] tools = {R.id.ll_img_temp, R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_saturation, R.id.ll_img_exposure, R.id.ll_img_hue};
        // Worked: temperature's bar at 255 + 40 = 295 gets adjustTemperature(295), its raw
        // progress. The others' bar at 100 + 40 = 140 gets 40, the progress less half the range.
        IntFunction<?>[] expected = {v -> ColorFilters.adjustTemperature(v + 255), ColorFilters::adjustBrightness, ColorFilters::adjustContrast,
                ColorFilters::adjustSaturation, ColorFilters::adjustExposure, ColorFilters::adjustHue};
        for (int i = 0; i < tools.length; i++) {
            dash.findViewById(tools[i]).performClick();
            assertEquals(View.VISIBLE, dash.findViewById(R.id.ll_adjustSeekbar).getVisibility());
            // Temperature's bar runs to 510, every other tool's to 200.
            assertEquals(i == 0 ? 510 : 200, bar.getMax());
            bar.setProgress(bar.getMax() / 2 + 40);
            ImageView picture = dash.findViewById(R.id.img_main_background);
            // Matrices are compared value by value with a tolerance of 1e-4.
            assertArrayEquals(matrix(expected[i].apply(40)), matrix(picture.getColorFilter()), 1e-4f);
            if (i == 0) {
                // warmer: more red, less blue than the picture's 0x3366CC
                int shown = drawn(picture).getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
                assertTrue(Color.red(shown) > 0x33 && Color.blue(shown) < 0xCC);
            }
        }
    }

    /**
     * Copies the 20 floats of a ColorMatrixColorFilter's 4x5 matrix so two filters compare by
     * value.
     */
    private static float[] matrix(Object filter) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void overlays_stripsListSnowAndLoveATapLaysItOverThePictureAndTheDownloadTileAddsThePack() throws Exception {
        // Serves one more snow tile and one more love tile for the download tiles to fetch.
        servePacks();
        DashActivity dash = editor();

        // snow00..02 + the download tile; snow01 is laid over at once, snow00 clears the overlay
        ViewGroup snow = tiles(dash, R.id.pixel_layout);
        assertEquals(4, snow.getChildCount());
        waitFor(() -> image(dash, R.id.pixels) != null);
        // Clearing is synchronous, so null is checked at once.
        snow.getChildAt(0).performClick();
        assertNull(image(dash, R.id.pixels));
        snow.getChildAt(2).performClick();
        waitFor(() -> image(dash, R.id.pixels) != null);
        Bitmap snow02 = BitmapFactory.decodeFile(AppConstants.rootPath + "snow/snow02.data");
        // The overlay must equal snow02.data decoded, pixel for pixel.
        assertTrue(image(dash, R.id.pixels).sameAs(snow02));

        // Tile 3 is the download tile; after it the strip has five tiles and snow07.data exists.
        snow.getChildAt(3).performClick();
        waitFor(() -> tiles(dash, R.id.pixel_layout).getChildCount() == 5);
        assertTrue(new File(AppConstants.rootPath + "snow/snow07.data").isFile());

        dash.findViewById(R.id.ll_img_add_photo).performClick();
        // The love strip opens with four tiles, the last again a download tile.
        waitFor(() -> tiles(dash, R.id.frame_layout).getChildCount() == 4);
        settle();
        assertEquals(View.VISIBLE, dash.findViewById(R.id.frame_hor).getVisibility());
        ViewGroup love = tiles(dash, R.id.frame_layout);
        love.getChildAt(2).performClick();
        waitFor(() -> image(dash, R.id.frame) != null
                && image(dash, R.id.frame).sameAs(BitmapFactory.decodeFile(AppConstants.rootPath + "love/valeframesim02.data")));

        love.getChildAt(3).performClick();
        waitFor(() -> tiles(dash, R.id.frame_layout).getChildCount() == 5);
        // After the download, the new red frame sits at index 3 and is checked at pixel (4, 4).
        tiles(dash, R.id.frame_layout).getChildAt(3).performClick();
        waitFor(() -> image(dash, R.id.frame) != null && image(dash, R.id.frame).getPixel(4, 4) == Color.RED);
    }

    @Test
    public void overlays_withoutTheDownloadMarkersTheLastTilesStillDownloadThePacks() throws Exception {
        servePacks();
        // The first editor only unpacks the bundled packs; the markers are then deleted and a
        // second editor opens on the folders as left.
        editor();
        // the unpacked folders less their down.data markers: the download tiles' paths are null
        assertTrue(new File(AppConstants.rootPath + "snow/down.data").delete());
        assertTrue(new File(AppConstants.rootPath + "love/down.data").delete());
        DashActivity dash = editor();

        // Even with no marker, tile 3 still downloads snow07.
        tiles(dash, R.id.pixel_layout).getChildAt(3).performClick();
        waitFor(() -> tiles(dash, R.id.pixel_layout).getChildCount() == 5);
        dash.findViewById(R.id.ll_img_add_photo).performClick();
        waitFor(() -> tiles(dash, R.id.frame_layout).getChildCount() == 4);
        tiles(dash, R.id.frame_layout).getChildAt(3).performClick();
        waitFor(() -> tiles(dash, R.id.frame_layout).getChildCount() == 5);
    }

    // a content server holding one snow tile (white) and one love tile (red) to download
    private void servePacks() throws Exception {
        // Snow downloads come from valentine_photo_frame and love downloads from valentine_frame,
        // as the snow07 and valeframesim07 checks show.
        File serverDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "server");
        File packs = new File(serverDir, "data/uploads/sms_resources");
        new File(packs, "valentine_photo_frame").mkdirs();
        new File(packs, "valentine_frame").mkdirs();
        // png writes a one-colour picture: white for snow, red for love.
        png(new File(packs, "valentine_photo_frame/snow07.data"), 0xFFFFFFFF);
        png(new File(packs, "valentine_frame/valeframesim07.data"), 0xFFFF0000);
        startServer(serverDir);
    }

    private void startServer(File dir) throws Exception {
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, dir);
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        AppUtils.putString(RuntimeEnvironment.getApplication(), ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void overlays_aDownloadTheServerLacksLeavesThePickedSnowAndLoveOverlays() throws Exception {
        // a server with no packs answers both downloads with 404
        startServer(new File(RuntimeEnvironment.getApplication().getFilesDir(), "server"));
        DashActivity dash = editor();
        waitFor(() -> image(dash, R.id.pixels) != null);
        // Tile 0 first so that no overlay shows; the failed download must not bring one back.
        tiles(dash, R.id.pixel_layout).getChildAt(0).performClick();
        tiles(dash, R.id.pixel_layout).getChildAt(3).performClick();
        assertStaysAfterTheDownload(() -> image(dash, R.id.pixels) == null);

        dash.findViewById(R.id.ll_img_add_photo).performClick();
        waitFor(() -> image(dash, R.id.frame) != null);
        settle();
        // Same for frames: tile 0 clears the frame before the failing download.
        tiles(dash, R.id.frame_layout).getChildAt(0).performClick();
        tiles(dash, R.id.frame_layout).getChildAt(3).performClick();
        assertStaysAfterTheDownload(() -> image(dash, R.id.frame) == null);
    }

    // Once the download's progress dialog closes, the condition holds for a second (a strip rebuilt
    // as after a success would lay tile 1 well within it)
    private static void assertStaysAfterTheDownload(BooleanSupplier condition) throws InterruptedException {
        // Taken right after the tap, while the download's progress dialog is the latest one.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        // 40 rounds of 25 ms, about one second, idling the looper each time so that a posted strip
        // rebuild would run.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(condition.getAsBoolean());
            Thread.sleep(25);
        }
    }

    @Test
    public void stickers_theEditedStickerComesBackByBroadcastAndSitsOnThePictureMovesAndDeletes() {
        DashActivity dash = editor();
        dash.findViewById(R.id.ll_img_emoji).performClick();
        // The sticker picker opens for a result with code 333.
        waitFor(() -> shadowOf(dash).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(StickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(333, started.requestCode);

        File sticker = EditorTestSupport.picture("s01.data", 120, 120, 0xFFFF0000);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", "file://" + sticker.getAbsolutePath());
        StickerEditActivity editor = Robolectric.buildActivity(StickerEditActivity.class, edit).setup().get();
        // Nature_1.png appearing in the files folder marks the editor as ready for OK.
        waitFor(() -> new File(editor.getFilesDir(), "Nature_1.png").exists());
        editor.findViewById(R.id.btn_ok).performClick();
        // No receiveResult here: the sticker reaches the editor by broadcast, and settle lets it
        // be placed.
        settle();

        ViewGroup canvas = dash.findViewById(R.id.canvasView);
        assertEquals(1, canvas.getChildCount());
        StickerView view = (StickerView) canvas.getChildAt(0);
        // the sticker sits centred, at most half the view's size; handles on two corners
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast's sticker_path is the picture placed, used to find where it was
        // drawn.
        Bitmap picture = BitmapFactory.decodeFile(sent.get(sent.size() - 1).getStringExtra("sticker_path"));
        // The longer side is capped at half the view's shorter side and never enlarged: a 400x300
        // view and a 200-px picture give min(1, 150 / 200) = 0.75.
        float scale = Math.min(1f, Math.min(view.getWidth(), view.getHeight()) / 2f / Math.max(picture.getWidth(), picture.getHeight()));
        int cx = view.getWidth() / 2, cy = view.getHeight() / 2;
        int hw = (int) (picture.getWidth() * scale / 2), hh = (int) (picture.getHeight() * scale / 2);
        // Five pixels inside the left edge, at mid height, must be drawn.
        assertTrue(Color.alpha(drawn(view).getPixel(cx - hw + 5, cy)) > 0);

        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx + 30, cy + 20);
        touch(view, MotionEvent.ACTION_UP, cx + 30, cy + 20);
        Bitmap moved = drawn(view);
        // Dragged by (30, 20): the old spot is empty, and the same spot moved by (30, 20) is
        // drawn.
        assertEquals(0, Color.alpha(moved.getPixel(cx - hw + 5, cy)));
        assertTrue(Color.alpha(moved.getPixel(cx - hw + 35, cy + 20)) > 0);

        // a tap on the delete handle, the sticker's top-left corner, takes it off the picture
        touch(view, MotionEvent.ACTION_DOWN, cx - hw + 30, cy - hh + 20);
        touch(view, MotionEvent.ACTION_UP, cx - hw + 30, cy - hh + 20);
        assertEquals(0, canvas.getChildCount());
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Down time and event time are the same instant; recycle hands the event back after dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void text_theTextScreensPictureComesBackUnder444AndSitsOnThePicture() {
        DashActivity dash = editor();
        dash.findViewById(R.id.ll_img_textplus).performClick();
        waitFor(() -> shadowOf(dash).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), started.intent.getComponent().getClassName());
        // The text screen's request code is 444, unlike the stickers' 333.
        assertEquals(444, started.requestCode);

        TextActivity text = Robolectric.buildActivity(TextActivity.class, started.intent).setup().get();
        settle();
        text.findViewById(R.id.btn_ok).performClick();
        // The result is handed back by hand with the started intent, as the system would do on
        // finish.
        shadowOf(dash).receiveResult(started.intent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        settle();

        ViewGroup canvas = dash.findViewById(R.id.canvasView);
        assertEquals(1, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof StickerView);
    }

    private static File works() {
        // The folder saved works go to, inside the public Pictures folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Love Photo Editor");
    }

    /**
     * Only a showing dialog with a share_other view counts, so a progress dialog during the save
     * isn't taken for it. Otherwise it returns null, which waitFor polls on.
     */
    private static Dialog shareDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.share_other) != null ? dialog : null;
    }

    @Test
    public void save_writesTheFlattenedPictureAsJpegInTheWorksFolderScansItAndOpensTheShareDialog() throws Exception {
        DashActivity dash = editor();
        // Seconds, to compare with the number in the file name.
        long before = System.currentTimeMillis() / 1000L;
        dash.findViewById(R.id.img_save).performClick();
        waitFor(() -> shareDialog() != null);

        File[] saved = works().listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        assertTrue(name, name.matches("Love Photo Editor_\\d+\\.jpg"));
        // The name's only digits are the timestamp, which must not be earlier than the start of
        // the save.
        assertTrue(Long.parseLong(name.replaceAll("\\D", "")) >= before);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        Bitmap jpeg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View frame = dash.findViewById(R.id.layout_main_frame);
        // The size is layout_main_frame's, so the whole frame is flattened, not the 40x30 source.
        assertEquals(frame.getWidth(), jpeg.getWidth());
        assertEquals(frame.getHeight(), jpeg.getHeight());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
    }

    @Test
    @Config(shadows = ScanningMediaScanner.class)
    public void shareDialog_entriesStartSetAsShareToAnInstalledAppAndTheChooser() throws Exception {
        // As on a device, the public Pictures folder lies under the storage root the FileProvider
        // shares; the provider's roots, kept for the JVM, are worked out again for this test's folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ((Map<?, ?>) field(null, FileProvider.class, "sCache")).clear();
        // A package with this name is installed, so its share entry shows, while the entry for an
        // app that isn't installed stays hidden.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        DashActivity dash = editor();
        dash.findViewById(R.id.img_save).performClick();
        waitFor(() -> shareDialog() != null);
        Dialog dialog = shareDialog();
        String path = works().listFiles()[0].getAbsolutePath();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_whatup).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.share_facebook).getVisibility());

        dialog.findViewById(R.id.btn_setAs).performClick();
        waitFor(() -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent setAs = shadowOf(dash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Set as carries the saved file's own path as its data.
        assertEquals(path, setAs.getData().getPath());

        dialog.findViewById(R.id.share_whatup).performClick();
        // No wait: the share intents start during the click.
        Intent toApp = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, toApp.getAction());
        assertEquals("com.whatsapp", toApp.getPackage());
        assertNotNull(toApp.getParcelableExtra(Intent.EXTRA_STREAM));

        dialog.findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * Back opens the save-changes dialog; txt_exit confirms it is that dialog and not another.
     */
    private static Dialog saveChangesDialog(DashActivity dash) {
        dash.onBackPressed();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.txt_exit));
        return dialog;
    }

    @Test
    public void backWithChanges_asksAndExitGoesHomeWhileSaveSavesAndCloses() {
        DashActivity first = editor();
        saveChangesDialog(first).findViewById(R.id.txt_exit).performClick();
        waitFor(first::isFinishing);
        assertEquals(StartActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Exit saved nothing: the works folder doesn't exist, and listFiles gives null for a
        // missing folder.
        assertNull(works().listFiles());

        DashActivity second = editor();
        saveChangesDialog(second).findViewById(R.id.txt_save).performClick();
        waitFor(second::isFinishing);
        // Save writes exactly one picture before the editor closes.
        assertEquals(1, works().listFiles().length);
    }
}
