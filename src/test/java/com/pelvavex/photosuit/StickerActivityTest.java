/*
 * Exercises the sticker browser against category folders written under the app's stickers path
 * before each test and deleted after it. Each folder holds numbered PNG stickers with a .data
 * suffix plus a thumbnail. The tests check tab titles, nine-per-page paging that rolls into the
 * neighbouring categories, the intent a pick starts, and downloads served by the reflectively
 * started content server from a cache folder. Loading happens in the background and reports
 * through the main looper, so waitFor drains it while polling.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    /**
     * The app's sticker folder, emptied and made again before each test.
     */
    private File stickers;
    /**
     * Set only by the download tests; tearDown deletes it when set.
     */
    private File serverDir;
    /**
     * Null unless startServer ran, which tearDown checks before stopping it.
     */
    private Object server;

    @Before
    public void setUp() {
        stickers = new File(AppConstants.basePath + "stickers");
        // Removes anything left by an earlier test, so each test sees only the categories it
        // packs.
        delete(stickers);
        stickers.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.getClass().getMethod("stop").invoke(server);
        delete(stickers);
        if (serverDir != null) delete(serverDir);
    }

    @Test
    public void browse_showsCategoriesAsTabsNineAPageAndRollsOverIntoTheNextAndPrevious() {
        // Twelve animals give a full page of 9 and a second page of 3; nine birds give a single
        // page.
        pack(stickers, "1_animals", 12);
        pack(stickers, "2_birds", 9);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();

        assertEquals("Animals", text(activity, R.id.sticker_txt_category_1));
        assertEquals("Birds", text(activity, R.id.sticker_txt_category_2));
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertPage(activity, "Animals", "1_animals", 1, 9);

        activity.findViewById(R.id.sticker_frm_next).performClick();
        // The second page starts at s10 and shows 3 stickers, with the other six frames invisible.
        assertPage(activity, "Animals", "1_animals", 10, 3);

        // nine stickers are one full page: one dot, and next wraps round to the first category
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertPage(activity, "Birds", "2_birds", 1, 9);
        assertEquals(View.GONE, activity.findViewById(R.id.dot2).getVisibility());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertPage(activity, "Animals", "1_animals", 1, 9);

        // previous from the first category opens the last one on its last page
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        // Previous from the first page of the first category opens the last category on its last
        // page, here Birds' only page.
        assertPage(activity, "Birds", "2_birds", 1, 9);

        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertPage(activity, "Animals", "1_animals", 10, 3);

        activity.findViewById(R.id.sticker_frm_previous).performClick();
        assertPage(activity, "Animals", "1_animals", 1, 9);
    }

    @Test
    public void nextAndPrevious_visitEveryOneOfFiftyCategoriesInTurn() {
        // Zero-padded prefixes keep the folders in order 01 to 50; the title is expected to be the
        // part after the underscore with its first letter upper-cased, so 07_c07 shows C07.
        for (int c = 1; c <= 50; c++) pack(stickers, String.format("%02d_c%02d", c, c), 1);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
        // Each category holds one sticker, so each next moves on to the following category.
        for (int c = 2; c <= 50; c++) {
            activity.findViewById(R.id.sticker_frm_next).performClick();
            assertEquals(String.format("C%02d", c), text(activity, R.id.tv_title));
        }
        for (int c = 49; c >= 1; c--) {
            activity.findViewById(R.id.sticker_frm_previous).performClick();
            assertEquals(String.format("C%02d", c), text(activity, R.id.tv_title));
        }
    }

    @Test
    public void pick_opensTheEditorWithTheStickerAndImagePath() {
        pack(stickers, "1_animals", 3);
        // The image path given to the browser must be passed on to the editor unchanged.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StickerActivity.class).putExtra("image_path", "/photo.jpg");
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, start).setup().get();
        // The second image gets its listener once loading has finished, so the tap waits for it.
        waitFor(() -> activity.findViewById(R.id.image02).hasOnClickListeners());

        activity.findViewById(R.id.image02).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), intent.getComponent().getClassName());
        // The sticker path is passed as a file URI to s02.data.
        assertEquals("file://" + new File(stickers, "1_animals/s02.data").getAbsolutePath(), intent.getStringExtra("sticker_path"));
        assertEquals("/photo.jpg", intent.getStringExtra("image_path"));
    }

    @Test
    public void download_asksWithTheSizeFetchesAndUnzipsThePackAndTheNewCategoryShows() throws Exception {
        pack(stickers, "1_animals", 2);
        serverDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "server");
        // Cuts the last four characters off the first pack name to get the folder under the
        // server's upload path that holds that pack's category.
        String zip = AdUnitIds.stickerZipNames[0];
        pack(new File(serverDir, "data/uploads/sms_resources/" + zip.substring(0, zip.length() - 4)), "2_hearts", 4);
        startServer();
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class).setup();
        idle();

        controller.get().findViewById(R.id.sticker_frm_download_more).performClick();
        // Waits for the dialog that asks before downloading, found by its txt_now view.
        waitFor(() -> downloadDialog() != null);
        Dialog ask = downloadDialog();
        // The question states the download size and ends with " MB.".
        assertTrue(((TextView) ask.findViewById(R.id.txt_msg_mb)).getText().toString().endsWith(" MB."));
        ask.findViewById(R.id.txt_now).performClick();
        // Waits until the downloaded category appears as the second tab.
        waitFor(() -> controller.get() != null && text(controller.get(), R.id.sticker_txt_category_2).equals("Hearts"));

        // list() counts the four stickers plus the thumbnail, hence the minus one.
        assertEquals(4, new File(stickers, "2_hearts").list().length - 1);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.sticker_frm_category_2).getVisibility());
    }

    @Test
    public void download_ofAPackTheServerLacks_leavesThatPackOnOfferAndARetryFetchesIt() throws Exception {
        pack(stickers, "1_animals", 2);
        serverDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "server");
        startServer();
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor(() -> downloadDialog() != null);
        downloadDialog().findViewById(R.id.txt_now).performClick();
        // The latest dialog after the tap is taken as the progress dialog, which closes once the
        // fetch has failed.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());

        String zip = AdUnitIds.stickerZipNames[0];
        // The pack is added on the server only now, so the retry below finds it.
        pack(new File(serverDir, "data/uploads/sms_resources/" + zip.substring(0, zip.length() - 4)), "2_hearts", 4);
        controller.get().findViewById(R.id.sticker_frm_download_more).performClick();
        waitFor(() -> downloadDialog() != null);
        downloadDialog().findViewById(R.id.txt_now).performClick();
        waitFor(() -> text(controller.get(), R.id.sticker_txt_category_2).equals("Hearts"));
    }

    @Test
    public void download_withNoConnection_showsTheConnectionMessage() {
        pack(stickers, "1_animals", 2);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();

        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        idle();
        // The download question is answered while the device is offline, which must bring up the
        // connection message.
        downloadDialog().findViewById(R.id.txt_now).performClick();
        idle();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.connection_not_available),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    private void startServer() throws Exception {
        // Port 0 lets the server take any free port; the app's base URL is then pointed at it.
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, serverDir);
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        AppUtils.putString(RuntimeEnvironment.getApplication(), ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
    }

    private static Dialog downloadDialog() {
        // Returns the first shown dialog that is still showing and has the txt_now view, which
        // marks the download question; null when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.txt_now) != null) return d;
        }
        return null;
    }

    private static void assertPage(StickerActivity activity, String title, String folder, int first, int shown) {
        assertEquals(title, text(activity, R.id.tv_title));
        int[] frames = {R.id.frmImage01, R.id.frmImage02, R.id.frmImage03, R.id.frmImage04, R.id.frmImage05,
                R.id.frmImage06, R.id.frmImage07, R.id.frmImage08, R.id.frmImage09};
        int[] images = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
                R.id.image06, R.id.image07, R.id.image08, R.id.image09};
        for (int i = 0; i < 9; i++) {
            // For a page whose first sticker is number first, the first shown frames are visible
            // and the rest invisible; each visible image's tag must end with the folder and
            // sticker name, so first 10 and frame index 2 give 1_animals/s12.data.
            assertEquals(i < shown ? View.VISIBLE : View.INVISIBLE, activity.findViewById(frames[i]).getVisibility());
            if (i < shown) {
                String path = String.format("%s/s%02d.data", folder, first + i);
                assertTrue(path, activity.findViewById(images[i]).getTag().toString().endsWith(path));
            }
        }
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // A category folder: n stickers s01.data.. and a thumbnail, as the packs hold them
    static void pack(File parent, String name, int n) {
        File dir = new File(parent, name);
        dir.mkdirs();
        // Each sticker gets its own colour, i times 0x1F3A5B with full alpha; for example sticker
        // 1 is 0xFF1F3A5B.
        for (int i = 1; i <= n; i++) png(new File(dir, String.format("s%02d.data", i)), 0xFF000000 | (i * 0x1F3A5B));
        // The thumbnail is named after its folder.
        png(new File(dir, name + "_thumb.data"), 0xFF888888);
    }

    static void png(File file, int argb) {
        // Writes an 8 by 8 PNG of one colour; a failed write is rethrown unchecked, so callers
        // need no throws clause.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, argb);
        try {
            ImageIO.write(image, "png", file);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Background work (image loader, tasks, HTTP) reports through the main looper
    static void waitFor(BooleanSupplier condition) {
        // Drains the looper, checks, then sleeps 25 ms, for up to 400 rounds, about 10 s, before
        // failing with "timed out"; a condition that is already true returns after one drain.
        for (int i = 0; i < 400; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    static void delete(File file) {
        // Deletes depth-first; listFiles is null for a plain file or a missing path, so for those
        // only the final delete runs.
        File[] files = file.listFiles();
        if (files != null) for (File f : files) delete(f);
        file.delete();
    }
}
