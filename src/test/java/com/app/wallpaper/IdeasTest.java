/*
 * Robolectric tests that drive the ideas grid (DashboardActivity), its details viewer and the
 * downloads gallery with its viewer through taps. Each test first calls serve, which writes blank
 * 8x8 PNGs, starts ContentServer over them and stores its address as ApiClient's base URL; stop
 * ends the server after each test. Background work is awaited with waitFor, and slow or empty
 * replies come from small HttpServer instances the base URL is switched to.
 */
package com.app.wallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.objects.ImageData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.ScanningMediaScanner;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The tattoo ideas: grid, details and downloads gallery, against stubs/server's ContentServer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanningMediaScanner.class)
public class IdeasTest {
    /**
     * Tile views in page order; tiles() reads each one's ImageData tag, so index i is the i-th
     * idea on the page shown.
     */
    private static final int[] TILES = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};

    /**
     * A fresh folder per test for the served files; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private File ideas;
    /**
     * ContentServer handle, held as Object because the class is reached only by reflection; null
     * until serve runs.
     */
    private Object server;

    /**
     * Names are zero-padded, so count 12 gives idea_00 to idea_11 in index order. The server is
     * rooted at the parent folder, with the pictures in its ideas subfolder.
     */
    private void serve(int count) throws Exception {
        File dir = tmp.newFolder();
        ideas = new File(dir, "ideas");
        ideas.mkdirs();
        for (int i = 0; i < count; i++) {
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", new File(ideas, String.format("idea_%02d.png", i)));
        }
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, dir);
        int port = (int) server.getClass().getMethod("getPort").invoke(server);
        // Stored through AppUtils under ApiClient's key; later tests change this value to send
        // requests elsewhere, then put it back.
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
        // As on a device, the Pictures folder lies under the storage root the FileProvider shares;
        // the provider's roots, kept for the JVM, are worked out again for this test's folders.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // sCache is private and static, hence the reflection; emptying the map is what makes the
        // roots be built anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /**
     * Up to 1000 rounds of 10 ms, about ten seconds, each running the main looper so results
     * posted from background threads reach the views; the last assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Untagged tiles give null, so a page of three ideas reads idea_00, idea_01, idea_02, null,
     * null, null.
     */
    private static String[] tiles(Activity activity) {
        String[] ids = new String[TILES.length];
        for (int i = 0; i < TILES.length; i++) {
            ImageData data = (ImageData) activity.findViewById(TILES[i]).getTag();
            ids[i] = data == null ? null : data.id;
        }
        return ids;
    }

    private static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The resource the ImageView's drawable was made from, which tells the download icon from the
     * delete icon.
     */
    private static int drawableId(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridPagesThroughTheIdeasSixAtATime() throws Exception {
        serve(12);
        // setup() runs the activity through create, start and resume; no tap is needed before the
        // first page arrives.
        DashboardActivity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "idea_00".equals(tiles(grid)[0]));
        assertArrayEquals(new String[]{"idea_00", "idea_01", "idea_02", "idea_03", "idea_04", "idea_05"}, tiles(grid));

        // twelve ideas fill two pages exactly: the second is the last, and next stays there
        grid.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "idea_06".equals(tiles(grid)[0]));
        assertEquals("idea_11", tiles(grid)[5]);
        // At the last page the tap must change nothing, so there is nothing to wait for: one idle
        // runs whatever the tap posted before the check.
        grid.findViewById(R.id.frm_next).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("idea_06", tiles(grid)[0]);

        // previous shows the page already fetched
        grid.findViewById(R.id.frm_previous).performClick();
        // Only idle, no wait: page 0 is already held, so it must show without a request.
        shadowOf(getMainLooper()).idle();
        assertEquals("idea_00", tiles(grid)[0]);
    }

    @Test
    public void gridStaysOnItsPageWhenAFetchFailsAndFillsThePageTwoQuickTapsReach() throws Exception {
        serve(24);
        DashboardActivity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "idea_00".equals(tiles(grid)[0]));

        // the server answers 404: the grid shows page 0 again, and the next tap brings page 1
        String base = ApiClient.getBaseUrl(context);
        // A path prefix the server doesn't know makes the fetch of page 1 fail.
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, base + "missing/");
        grid.findViewById(R.id.frm_next).performClick();
        // This condition held before the tap too, so it checks only that the failure left page 0
        // on screen.
        waitFor(() -> "idea_00".equals(tiles(grid)[0]));
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, base);
        grid.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "idea_06".equals(tiles(grid)[0]));

        // two quick taps: the first tap's request, still waiting on a slow server, is cancelled
        // by the second; page 3 still gets ideas 18 to 23
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Each request sleeps three seconds, then closes the exchange without sending headers, so
        // the client gets no reply in that time.
        slow.createContext("/", ex -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
            }
            ex.close();
        });
        slow.start();
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
        // The URL is switched back between the two taps, so only the first tap's request goes to
        // the slow server.
        grid.findViewById(R.id.frm_next).performClick();
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, base);
        grid.findViewById(R.id.frm_next).performClick();
        // From page 1, two taps reach page 3, and 3 × 6 = 18, so the page runs from idea_18 to
        // idea_23.
        waitFor(() -> "idea_18".equals(tiles(grid)[0]));
        assertEquals("idea_23", tiles(grid)[5]);
        slow.stop(0);
    }

    @Test
    public void gridWithoutConnectionSaysSoAndRetries() throws Exception {
        serve(3);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network is kept to put back before the retry.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // No active network, so the grid sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        DashboardActivity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.connection_not_available), message.getText().toString());
        assertArrayEquals(new String[6], tiles(grid));

        shadowOf(cm).setActiveNetworkInfo(network);
        // Next acts as the retry; with three ideas the last three tiles stay empty.
        grid.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "idea_00".equals(tiles(grid)[0]));
        assertArrayEquals(new String[]{"idea_00", "idea_01", "idea_02", null, null, null}, tiles(grid));
    }

    @Test
    public void detailsMoveThroughTheIdeasAndDownloadDeleteShareAndSetAs() throws Exception {
        serve(8);
        DashboardActivity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> "idea_05".equals(tiles(grid)[5]));
        // The sixth tile is idea_05, and its index goes in the start extra as a string.
        grid.findViewById(R.id.image06).performClick();
        Intent open = nextStarted(grid);
        assertEquals("5", open.getStringExtra("start"));

        ImageDetailsDashActivity details = Robolectric.buildActivity(ImageDetailsDashActivity.class, open).setup().get();
        assertEquals("idea_05", details.currentImage.id);

        // a reply of status 1 without ideas takes the viewer back to idea 5 and asks no more
        AtomicInteger asked = new AtomicInteger();
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/api/ideas", ex -> {
            // a second request, which should not come, gets 404 and so ends the requests
            byte[] reply = "{\"statuscode\":1,\"total_count\":\"8\",\"imageData\":[]}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(asked.incrementAndGet() == 1 ? 200 : 404, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        empty.start();
        String base = ApiClient.getBaseUrl(context);
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + empty.getAddress().getPort() + "/");
        details.findViewById(R.id.frm_next).performClick();
        // Position 5 means the viewer went back to the idea it was on before the empty reply.
        waitFor(() -> asked.get() > 0 && details.position == 5);
        // Sleep and idle once more so that a repeated request would have time to arrive before the
        // count must be exactly 1.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        empty.stop(0);
        assertEquals(1, asked.get());
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, base);

        // idea 6 is past the fetched page: it comes from the server; 7 is the last
        details.findViewById(R.id.frm_next).performClick();
        // Idea 6 is past the fetched page, so this waits for the server.
        waitFor(() -> "idea_06".equals(details.currentImage.id));
        details.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "idea_07".equals(details.currentImage.id));
        details.findViewById(R.id.frm_previous).performClick();
        waitFor(() -> "idea_06".equals(details.currentImage.id));
        waitFor(() -> details.findViewById(R.id.frmDownload).isEnabled());

        // download: the picture lands where the gallery looks, and the button turns to delete
        details.findViewById(R.id.frmDownload).performClick();
        // The download is asynchronous; the wait ends once AppUtils records it.
        waitFor(() -> AppUtils.isDownloaded(context, "idea_06"));
        File saved = new File(AppUtils.getDownloadedPath(context, "idea_06"));
        // Same bytes as the served PNG: the picture is stored unchanged.
        assertArrayEquals(Files.readAllBytes(new File(ideas, "idea_06.png").toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("idea_06", AppUtils.getDownloadedImages().get(0).id);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.btn_delete, drawableId(details, R.id.imgDownload));
        // The second tap on the same button deletes with no wait: the file is gone as soon as the
        // click returns.
        details.findViewById(R.id.frmDownload).performClick();
        assertFalse(saved.exists());
        assertEquals(R.drawable.ic_down_white, drawableId(details, R.id.imgDownload));

        // share downloads first, then sends the file
        details.findViewById(R.id.frmShare).performClick();
        Intent share = nextStarted(details);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The Uri's last segment matching saved's name shows that the picture is saved again under
        // the same name before it is sent.
        assertEquals(saved.getName(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        details.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent setAs = nextStarted(details).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Set as goes through a chooser as well, and the wrapped ATTACH_DATA intent carries a
        // plain file Uri of the saved picture.
        assertEquals(Uri.fromFile(saved), setAs.getData());
    }

    @Test
    public void detailsOpenedWithoutTheGridsListStepBackToTheRightIdea() throws Exception {
        serve(10);
        // as when the app is started again on this screen: idea 7 comes in the intent, the list is empty
        ImageData idea = new ImageData();
        idea.id = "idea_07";
        idea.file = "idea_07.png";
        // The idea travels as Gson JSON in the Category extra, with start and total as strings.
        Intent open = new Intent(context, ImageDetailsDashActivity.class).putExtra("start", "7").putExtra("total", "10")
                .putExtra("Category", new Gson().toJson(idea));
        ImageDetailsDashActivity details = Robolectric.buildActivity(ImageDetailsDashActivity.class, open).setup().get();
        details.findViewById(R.id.frm_previous).performClick();
        // Waits for any change, so a wrong idea fails the assert below instead of timing out.
        waitFor(() -> !"idea_07".equals(details.currentImage.id));
        assertEquals("idea_06", details.currentImage.id);
    }

    @Test
    public void galleryListsTheDownloadsAndItsViewerMovesDeletesSharesAndSetsAs() throws Exception {
        serve(0);
        File folder = new File(AppUtils.getDownloadDirectory(context, true));
        for (int i = 0; i < 3; i++) {
            File file = new File(folder, "idea_0" + i + ".png");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
            // Times fall as the index rises (10, 9 and 8 million ms), so idea_00 is the newest and
            // is expected first.
            file.setLastModified(1_000_000L * (10 - i));
        }
        DashboardActivity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        grid.findViewById(R.id.gallery).performClick();
        Intent openGallery = nextStarted(grid);
        assertEquals(MyGalleryActivity.class.getName(), openGallery.getComponent().getClassName());

        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class, openGallery).setup().get();
        assertArrayEquals(new String[]{"idea_00", "idea_01", "idea_02", null, null, null}, tiles(gallery));
        gallery.findViewById(R.id.image01).performClick();
        // Taken without waiting: the click starts the viewer at once.
        Intent open = shadowOf(gallery).getNextStartedActivity();

        ImageDetailsGalleryActivity viewer = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, open).setup().get();
        shadowOf(getMainLooper()).idle();
        viewer.findViewById(R.id.frm_next).performClick();
        assertEquals("idea_01", viewer.currentImage.id);

        viewer.findViewById(R.id.frmShare).performClick();
        Intent send = nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("idea_01.png", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent setAs = nextStarted(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());

        // deleting the first removes the file and shows the one that moved into its place
        viewer.findViewById(R.id.frm_previous).performClick();
        viewer.findViewById(R.id.frmDownload).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(new File(folder, "idea_00.png").exists());
        assertEquals(2, AppUtils.getDownloadedImages().size());
        assertEquals("idea_01", viewer.currentImage.id);

        // back in the gallery the list is read again
        viewer.onBackPressed();
        // Robolectric returns no results by itself, so the viewer's result code and intent are
        // handed to the gallery by hand.
        shadowOf(gallery).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertArrayEquals(new String[]{"idea_01", "idea_02", null, null, null, null}, tiles(gallery));
    }

    @Test
    public void galleryViewerWithoutAPictureShowsTheOneAtStartAndInPickModeSavesOneNoLongerOnTheDevice() throws Exception {
        serve(1);
        File file = new File(AppUtils.getDownloadDirectory(context, true), "idea_00.png");
        // Placed in the download folder as an earlier download would be.
        Files.copy(new File(ideas, "idea_00.png").toPath(), file.toPath());
        // No Category extra: the viewer must find the picture from start 0 alone. isHandleimage
        // sets the mode in which the download button returns a path as the result.
        Intent open = new Intent(context, ImageDetailsGalleryActivity.class).putExtra("start", "0").putExtra("total", "1")
                .putExtra("isHandleimage", true);
        ImageDetailsGalleryActivity viewer = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, open).setup().get();
        waitFor(() -> viewer.imageLoaded);
        assertEquals("idea_00", viewer.currentImage.id);

        // the file was removed meanwhile: save downloads the picture again and returns its path
        assertTrue(file.delete());
        viewer.findViewById(R.id.frmDownload).performClick();
        // In this mode the viewer finishes once the file is written again.
        waitFor(viewer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The returned path is the file's old one: the picture goes back where it was.
        assertEquals(file.getPath(), shadowOf(viewer).getResultIntent().getStringExtra("sdcardPath"));
        assertTrue(file.isFile());
    }
}
