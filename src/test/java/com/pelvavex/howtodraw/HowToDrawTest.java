/*
 * Robolectric tests for the drawing lessons: MainActivity's category grid, six categories a page,
 * and DashboardActivity's step pager with its counter, finish and resume. setUp starts
 * ContentServer over a temporary folder and points the base URL at it. Each category is a folder
 * under the main category folder, holding a thumbnail and numbered step pictures written by
 * category(). Asynchronous loads are awaited with waitFor, which idles the main looper between
 * polls.
 */
package com.pelvavex.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HowToDrawTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Folder named by ApiClient's main category; category() creates it and the category folders
     * inside it.
     */
    private File main;
    private Object server;

    @Before
    public void setUp() throws Exception {
        main = new File(folder.getRoot(), ApiClient.getMainCategoryName(RuntimeEnvironment.getApplication()));
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, folder.getRoot());
        // The port actually bound is read back, since port 0 was passed in.
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        AppUtils.setString(RuntimeEnvironment.getApplication(), ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
    }

    @After
    public void tearDown() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    @Test
    public void categories_showSixAPageWithStepsAndLevel_andLeaveOutNamesWithoutTheLevelForm() throws Exception {
        // By the asserts, the 1, 2 or 3 before the dash becomes Easy, Medium or Hard, and tiles
        // follow the folders' name order; "tree" and "1-two-dashes" never show, so 12 of the 14
        // folders are listed.
        for (String name : new String[]{"1-apple", "1-flower", "1-red_rose", "1-two-dashes", "2-bird", "2-sleeping_cat",
                "3-castle", "3-horse", "3-lion", "3-owl", "3-tiger", "3-wolf", "tree"}) {
            category(name, 2);
        }
        // Four steps, unlike the other folders' two, so its step text can be told apart.
        category("3-dragon_eye", 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.txt_category_name1).length() > 0);

        // Underscores become spaces and each word is capitalised: 1-red_rose shows as Red Rose.
        assertTile(activity, 3, "Red Rose", "2 Steps", "Easy");
        assertTile(activity, 4, "Bird", "2 Steps", "Medium");
        assertTile(activity, 6, "Castle", "2 Steps", "Hard");

        // 12 categories make two full pages: Next stops on the second
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.frm_next).performClick();
            assertTile(activity, 1, "Dragon Eye", "4 Steps", "Hard");
            assertTile(activity, 6, "Wolf", "2 Steps", "Hard");
        }

        activity.findViewById(R.id.frm_previous).performClick();
        assertTile(activity, 1, "Apple", "2 Steps", "Easy");
    }

    @Test
    public void categories_withoutConnection_showTheConnectionMessage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network before the screen opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.connection_not_available), message.getText().toString());
    }

    @Test
    public void steps_moveWithTheCounter_finishSavesTheStep_andReturnResumesThere() throws Exception {
        // Three steps, so the counter runs from 1/3 to 3/3.
        category("2-sleeping_cat", 3);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> text(activity, R.id.txt_category_name1).length() > 0);
        // Nothing saved yet, so the return bar is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_return).getVisibility());

        activity.findViewById(R.id.lay_category_item1).performClick();
        DashboardActivity steps = startedSteps(activity);
        assertEquals("1/3", text(steps, R.id.tv_pagenumber));
        steps.findViewById(R.id.iv_next).performClick();
        assertEquals("2/3", text(steps, R.id.tv_pagenumber));
        steps.findViewById(R.id.iv_prev).performClick();
        assertEquals("1/3", text(steps, R.id.tv_pagenumber));
        steps.findViewById(R.id.iv_next).performClick();
        steps.findViewById(R.id.iv_next).performClick();
        assertEquals("3/3", text(steps, R.id.tv_pagenumber));
        assertEquals(View.VISIBLE, steps.findViewById(R.id.iv_finish_next).getVisibility());

        steps.findViewById(R.id.iv_finish_next).performClick();
        // Idle runs the finish before the check that the steps screen closes.
        idle();
        assertTrue(steps.isFinishing());

        // Pause and resume, as when coming back from the steps screen; the return bar is checked
        // only after that.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_return).getVisibility());
        activity.findViewById(R.id.rl_return).performClick();
        DashboardActivity resumed = startedSteps(activity);
        // 100 ms lets the delayed move to the saved step run; pager index 2 is the third step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(2, ((ViewPager) resumed.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("3/3", text(resumed, R.id.tv_pagenumber));
    }

    // A category folder of the server: its thumbnail and count step pictures
    private void category(String name, int count) throws Exception {
        File dir = new File(main, name);
        dir.mkdirs();
        // One byte per file: the tests check texts and counts, never the pictures.
        Files.write(new File(dir, "thumb.png").toPath(), new byte[]{1});
        for (int i = 1; i <= count; i++) {
            Files.write(new File(dir, i + ".png").toPath(), new byte[]{1});
        }
    }

    /**
     * Checks that the steps screen was started for a result with code 333, then builds it from
     * that intent.
     */
    private static DashboardActivity startedSteps(Activity activity) {
        idle();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DashboardActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(333, started.requestCode);
        return Robolectric.buildActivity(DashboardActivity.class, started.intent).setup().get();
    }

    /**
     * Views are looked up by a name built from the tile number, so tile 3 reads
     * txt_category_name3, txt_category_step3 and txt_category_level3.
     */
    private static void assertTile(Activity activity, int tile, String name, String steps, String level) {
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        assertEquals(View.VISIBLE, activity.findViewById(res.getIdentifier("lay_category_item" + tile, "id", pkg)).getVisibility());
        assertEquals(name, text(activity, res.getIdentifier("txt_category_name" + tile, "id", pkg)));
        assertEquals(steps, text(activity, res.getIdentifier("txt_category_step" + tile, "id", pkg)));
        assertEquals(level, text(activity, res.getIdentifier("txt_category_level" + tile, "id", pkg)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 500 rounds of 20 ms, about ten seconds.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
