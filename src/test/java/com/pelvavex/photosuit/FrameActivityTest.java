/*
 * Robolectric tests for the frame picker, FrameActivity. It is checked on its own and as the
 * editor's frame tool. Each test first builds category folders under the app's frames folder with
 * pack, where frame number i is filled with colour(i). A pixel later read from the editor
 * therefore shows which frame was laid over the picture. The download tests point the app's base
 * URL at a local ContentServer started by reflection in startServer, and tearDown stops it.
 * Asynchronous work is drained with idle or polled with waitFor, both shared from
 * StickerActivityTest.
 */
package com.pelvavex.photosuit;

import static com.pelvavex.photosuit.StickerActivityTest.delete;
import static com.pelvavex.photosuit.StickerActivityTest.idle;
import static com.pelvavex.photosuit.StickerActivityTest.png;
import static com.pelvavex.photosuit.StickerActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.photosuit.api.ApiClient;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameActivityTest {
    /**
     * The nine slot containers of one page, in page order; page() expects the first n to be
     * VISIBLE and the rest INVISIBLE.
     */
    private static final int[] FRAMES = {R.id.frmImage01, R.id.frmImage02, R.id.frmImage03, R.id.frmImage04,
            R.id.frmImage05, R.id.frmImage06, R.id.frmImage07, R.id.frmImage08, R.id.frmImage09};
    /**
     * The image views inside those slots, index for index with FRAMES; each one's tag holds the
     * path of the frame it shows.
     */
    private static final int[] IMAGES = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09};
    private File frames;
    private File serverDir;
    /**
     * Held as Object and driven only by reflection, since ContentServer is loaded by name in
     * startServer; null when a test starts no server.
     */
    private Object server;

    @Before
    public void setUp() {
        // Deleted and recreated before each test so that only the categories a test packs are
        // present.
        frames = new File(AppConstants.rootFolderPath + "frames");
        delete(frames);
        frames.mkdirs();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the server before deleting its folder so nothing is served from a folder being
        // removed.
        if (server != null) server.getClass().getMethod("stop").invoke(server);
        delete(frames);
        if (serverDir != null) delete(serverDir);
    }

    @Test
    public void browse_showsNineFramesAPageAndRollsOverIntoTheNextAndPreviousCategory() {
        pack(frames, "1_hearts", 12);
        pack(frames, "2_roses", 3);
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();

        assertEquals("Hearts", text(activity, R.id.frame_txt_category_1));
        assertEquals("Roses", text(activity, R.id.frame_txt_category_2));
        // With only two category folders, the third category tab is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.frame_frm_category_3).getVisibility());
        // The 12 hearts frames split into a full page of 9 and a second page of 3; the set union
        // proves the two pages show 12 distinct frames.
        Set<String> hearts = page(activity, "Hearts", "1_hearts", 9);
        activity.findViewById(R.id.frame_frm_next).performClick();
        hearts.addAll(page(activity, "Hearts", "1_hearts", 3));
        assertEquals(12, hearts.size());
        activity.findViewById(R.id.frame_frm_next).performClick();
        assertEquals(3, page(activity, "Roses", "2_roses", 3).size());
        activity.findViewById(R.id.frame_frm_previous).performClick();
        // Going back from Roses lands on Hearts' last page (3 frames), not its first.
        page(activity, "Hearts", "1_hearts", 3);
        activity.findViewById(R.id.frame_frm_previous).performClick();
        page(activity, "Hearts", "1_hearts", 9);
    }

    @Test
    public void browse_aCategoryOfTwoFullPagesHasNoEmptyThirdPageEitherWay() {
        // 18 frames fill exactly two pages, so the second Next must move to Roses rather than to
        // an empty third page of Hearts.
        pack(frames, "1_hearts", 18);
        pack(frames, "2_roses", 3);
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();

        activity.findViewById(R.id.frame_frm_next).performClick();
        page(activity, "Hearts", "1_hearts", 9);
        activity.findViewById(R.id.frame_frm_next).performClick();
        page(activity, "Roses", "2_roses", 3);
        activity.findViewById(R.id.frame_frm_previous).performClick();
        page(activity, "Hearts", "1_hearts", 9);
    }

    @Test
    public void nextAndPrevious_visitEveryOneOfThirtyCategoriesInTurn() {
        // Names run "01_c01" to "30_c30"; the zero padding keeps name order equal to number order,
        // so "10_c10" does not fall before "02_c02". One frame each means every Next or Previous
        // changes category, and the title drops the number prefix, e.g. "C07".
        for (int c = 1; c <= 30; c++) pack(frames, String.format("%02d_c%02d", c, c), 1);
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();
        for (int c = 2; c <= 30; c++) {
            activity.findViewById(R.id.frame_frm_next).performClick();
            assertEquals(String.format("C%02d", c), text(activity, R.id.tv_title));
        }
        for (int c = 29; c >= 1; c--) {
            activity.findViewById(R.id.frame_frm_previous).performClick();
            assertEquals(String.format("C%02d", c), text(activity, R.id.tv_title));
        }
    }

    @Test
    public void pick_returnsTheCategorysFramesAndThePickedOnesPosition() {
        pack(frames, "1_hearts", 12);
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();
        // Moves to page two so the position checked is the frame's place in the whole category,
        // not its slot on the page.
        activity.findViewById(R.id.frame_frm_next).performClick();
        // Read before the click, because the click finishes the activity.
        String picked = activity.findViewById(R.id.image02).getTag().toString();

        activity.findViewById(R.id.image02).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        ArrayList<String> array = result.getStringArrayListExtra("Frame_Array");
        assertEquals(12, array.size());
        // Frame_Position indexes Frame_Array; with image02 on page two it should point at the
        // eleventh of the 12 paths.
        assertEquals(picked, array.get(result.getIntExtra("Frame_Position", -1)));
    }

    @Test
    public void download_addsThePacksCategoryAndAFramePickedFromItIsLaidOverTheEditorsPicture() throws Exception {
        pack(frames, "1_hearts", 2);
        serverDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "server");
        // The server folder holds the pack at data/uploads/sms_resources/snow_frame/3_stars with 4
        // frames and a thumbnail.
        pack(new File(serverDir, "data/uploads/sms_resources/snow_frame"), "3_stars", 4);
        startServer();
        DashActivity editor = EditorTestSupport.startEditor(EditorTestSupport.picture("photo.png", 40, 30, 0xFF3366CC)).get();
        editor.findViewById(R.id.ll_img_add_photo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Built from the intent the editor actually sent, so the picker runs as the frame tool
        // would start it.
        ActivityController<FrameActivity> picker = Robolectric.buildActivity(FrameActivity.class, started.intent).setup();
        idle();

        picker.get().findViewById(R.id.frame_frm_download_more).performClick();
        // The download runs off the main thread, so the test polls until the new category shows as
        // the second tab.
        waitFor(() -> "Stars".equals(text(picker.get(), R.id.frame_txt_category_2)));

        // One fewer than the listing, because pack also writes a thumbnail into the folder.
        assertEquals(4, new File(frames, "3_stars").list().length - 1);
        assertFalse(new File(frames, "frames.zip").exists());
        picker.get().findViewById(R.id.frame_frm_category_2).performClick();
        String picked = picker.get().findViewById(R.id.image02).getTag().toString();
        picker.get().findViewById(R.id.image02).performClick();
        // Hands the picker's result code and intent to the editor as if returned for the intent it
        // started.
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());

        assertTrue(picked, picked.contains("/3_stars/"));
        assertFrameLaid(editor, picked);
    }

    @Test
    public void download_ofAPackTheServerLacks_keepsTheDownloadButtonOnOffer() throws Exception {
        // No pack is written under the server folder, so the requested pack is absent.
        pack(frames, "1_hearts", 2);
        serverDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "server");
        startServer();
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();

        activity.findViewById(R.id.frame_frm_download_more).performClick();
        // Captured before waiting, since later dialogs would replace the latest one.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());

        // A freshly built picker shows that the failed download left the download button on offer.
        FrameActivity again = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.frame_frm_download_more).getVisibility());
    }

    @Test
    public void download_withNoConnection_showsTheConnectionMessage() {
        pack(frames, "1_hearts", 2);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the click should raise the
        // alert instead of downloading.
        shadowOf(cm).setActiveNetworkInfo(null);
        FrameActivity activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        idle();

        activity.findViewById(R.id.frame_frm_download_more).performClick();
        idle();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.connection_not_available),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void editor_theFrameToolOpensThePickerAndThePickedFrameIsLaidOverThePicture() {
        pack(frames, "1_hearts", 3);
        DashActivity editor = EditorTestSupport.startEditor(EditorTestSupport.picture("photo.png", 40, 30, 0xFF3366CC)).get();
        editor.findViewById(R.id.ll_img_add_photo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(FrameActivity.class.getName(), started.intent.getComponent().getClassName());
        // 222 is the request code under which the editor starts the picker; the test pins it.
        assertEquals(222, started.requestCode);

        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class, started.intent).setup().get();
        idle();
        // image03 on the first page is frame f03, so the editor should show colour(3) =
        // 0xFF81E457.
        String picked = picker.findViewById(R.id.image03).getTag().toString();
        picker.findViewById(R.id.image03).performClick();
        shadowOf(editor).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertFrameLaid(editor, picked);
    }

    private static void assertFrameLaid(DashActivity editor, String picked) {
        ImageView frame = editor.findViewById(R.id.frame);
        // The path ends in "fNN.data", so characters length-7 to length-5 are the two digits NN.
        // For ".../f03.data" that gives "03", hence frame 3.
        int color = colour(Integer.parseInt(picked.substring(picked.length() - 7, picked.length() - 5)));
        // The editor loads the frame asynchronously, so this polls until a bitmap with the frame's
        // colour is shown. Pixel (4,4) is sampled inside the picture.
        waitFor(() -> frame.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(4, 4) == color);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.frame_hor).getVisibility());
    }

    private void startServer() throws Exception {
        // Port 0 is passed and the real port is read back with getPort; the base URL is stored
        // where ApiClient reads it, so the app's downloads reach this server.
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, serverDir);
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        AppUtils.putString(RuntimeEnvironment.getApplication(), ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
    }

    // The frames shown on the page: the title, and how many slots show frames of the folder
    private static Set<String> page(FrameActivity activity, String title, String folder, int shown) {
        assertEquals(title, text(activity, R.id.tv_title));
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < 9; i++) {
            assertEquals(i < shown ? View.VISIBLE : View.INVISIBLE, activity.findViewById(FRAMES[i]).getVisibility());
            if (i < shown) {
                String path = activity.findViewById(IMAGES[i]).getTag().toString();
                assertTrue(path, path.contains("/" + folder + "/f"));
                paths.add(path);
            }
        }
        return paths;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives each frame number its own RGB by multiplying by 0x2B4C1D, e.g. 3 gives 0x81E457. The
     * OR forces the top byte to 0xFF, which keeps it opaque and absorbs any product bits above 24,
     * as for 12 and up.
     */
    static int colour(int frame) {
        return 0xFF000000 | (frame * 0x2B4C1D);
    }

    // A category folder: n frames f01.data.. and a thumbnail, as the frame packs hold them
    static void pack(File parent, String name, int n) {
        File dir = new File(parent, name);
        dir.mkdirs();
        // Names are zero-padded to two digits, which assertFrameLaid relies on when it cuts the
        // number out of the path.
        for (int i = 1; i <= n; i++) png(new File(dir, String.format("f%02d.data", i)), colour(i));
        // The thumbnail is mid-grey, so it cannot be mistaken for any frame.
        png(new File(dir, name + "_thumb.data"), 0xFF888888);
    }
}
