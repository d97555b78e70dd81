/*
 * Drives the home screen through Robolectric against a local config server, and answers the
 * intents the screen starts (camera, gallery, crop, editor, permission dialog, settings) the way
 * those screens or the system would. Before each test, setUp serves a default config with status 1
 * and no update, and clears the FileProvider root cache; tearDown stops the server. Helpers build
 * the home screen, wait for started activities while draining the main looper, and run the crop
 * screen to its OK result so a flow can reach the editor. serve reads the apps field, so a test
 * sets it first to change the listed more-apps entries.
 */
package com.pelvavex.photosuit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wallpaper.DashboardActivity;
import com.sun.net.httpserver.HttpServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppConstants;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * The home screen's jobs, as StartActivity runs them against stubs/server's ContentServer. The
 * camera and the gallery are other apps: the tests answer their intents with a picture they made.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {
    /**
     * The one permission that every entry point asks for; the tests grant it, deny it and answer
     * requests for it.
     */
    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;

    /**
     * Gives each test its own folders for the served config; the rule deletes them after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Robolectric application, used as the context for preferences, permissions, system
     * services and the content resolver.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Typed as Object because the server class is reached only by reflection; serve replaces it
     * and tearDown stops it.
     */
    private Object server;
    /**
     * JSON array spliced into the config as addDatas; "[]" lists no apps until a test sets it
     * before calling serve.
     */
    private String apps = "[]";

    /**
     * Serves a config with the given status, update_app and current_version_code, and the apps,
     * points the app's base URL at it and returns it.
     */
    private String serve(int status, int updateApp, int versionCode) throws Exception {
        File dir = tmp.newFolder();
        // Built by concatenation, so each call bakes in the current apps and the given numbers;
        // for example serve(1, 2, 100000) gives statuscode 1, update_app 2 and
        // current_version_code 100000. The fixed ad ids here are the values the no-connection test
        // later finds in the preferences.
        String config = "{\"statuscode\": " + status + ", \"disabled_ad\": 0, \"meta_values\": {"
                + "\"update_app\": " + updateApp + ", \"update_url\": \"market://details?id=com.pelvavex.photosuit\", "
                + "\"current_version_code\": " + versionCode + ", \"addDatas\": " + apps + ", "
                + "\"admob_ad_id\": {\"banner\": \"server-banner\", \"interstitial\": \"server-interstitial\"}, "
                + "\"fb_ad_id\": {\"banner\": \"\", \"interstitial\": \"\", \"nativefb\": \"server-native\"}, "
                + "\"ad_ratio\": {\"google_ad_ratio\": 100, \"facebook_ad_ratio\": 0}, \"rate_us_count\": 5, "
                + "\"interstitial_position\": \"7\", \"direct_position\": \"5\", \"rotate_position\": \"7\", \"show_ad_after_days\": \"0\"}}";
        // Written as config.json into the new folder, and that folder is the one the server is
        // started on.
        Files.write(new File(dir, "config.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        // A second call within one test stops the earlier server first, so only one server runs at
        // a time.
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
        // Port 0 lets the server take any free port, which getPort then reads back.
        server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, dir);
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        // Points the app's API base URL preference at this server, so every config fetch made
        // after this call reaches it.
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
        // Returns the exact JSON text, so a test can compare it with what the app stores under
        // "updateappdata".
        return config;
    }

    @Before
    public void setUp() throws Exception {
        // Every test starts from status 1 with no update asked for; tests that need other values
        // call serve again.
        serve(1, 0, 0);
        // The FileProvider's roots, kept for the JVM, are worked out again for this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        // setUp always starts a server, so server is never null here.
        server.getClass().getMethod("stop").invoke(server);
    }

    /**
     * Polls up to 1000 rounds, sleeping 10 ms and then draining the main looper each round, so
     * that background results posted to the main thread get run. After about 10 s the loop ends
     * and the final assertion fails instead of throwing a timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Checked once more after the loop, so the test passes if the condition became true in the
        // last round.
        assertTrue(done.getAsBoolean());
    }

    private static StartActivity home() {
        // setup() runs create, start, resume and visible; the idle then runs whatever those steps
        // posted to the main looper.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    private static IntentForResult nextStarted(Activity activity) throws InterruptedException {
        // Waits until the activity has started something, then takes that intent off the queue, so
        // the next call sees the one started after it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Taps "start" and then one entry of the chooser it opens.
     */
    private static void choose(StartActivity home, int entry) {
        // The start tap shows a chooser dialog; the latest dialog is taken to be that chooser and
        // the given entry is tapped inside it.
        home.findViewById(R.id.lyStart).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static Bitmap picture(int width, int height) {
        // A solid ARGB picture with red 200 and green 40; the gallery test checks the editor's
        // middle pixel against these channel values.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        return bitmap;
    }

    /**
     * Opens the crop screen as it was started, keeps its whole frame (OK) and hands its answer
     * back to the screen that started it; returns the cropped picture's path.
     */
    private static String crop(Activity caller, IntentForResult started) {
        // The crop screen must be started for a result with this request code, because
        // receiveResult later delivers its answer against the same intent.
        assertEquals(CropActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(393, started.requestCode);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, started.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // OK with the untouched frame keeps the whole picture, so the cropped file keeps the size
        // of the input, which assertEditorOpens checks.
        crop.findViewById(R.id.btn_crop_ok).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        // Handing the crop result back to the caller is what lets the caller go on and start the
        // editor.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, result);
        return result.getStringExtra("cropp_path");
    }

    private static void assertEditorOpens(IntentForResult started, String cropped, int width, int height) {
        assertEquals(DashActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(cropped, started.intent.getStringExtra("image_uri"));
        // inJustDecodeBounds reads only the header, so the size comes back without loading pixels;
        // for example a 48 by 32 camera picture must give a 48 by 32 crop.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped, size);
        assertEquals(width, size.outWidth);
        assertEquals(height, size.outHeight);
    }

    private static View link(Activity activity, int text) {
        // Finds the view whose text matches a string resource and fails unless exactly one view
        // matches, so a repeated label would break the test.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static String message(Dialog dialog) {
        // An AlertDialog's message lives in the view with id android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void cameraPictureGoesThroughCropToTheEditor() throws Exception {
        // The permission is granted up front, so the chooser entry goes straight to the camera
        // intent without asking.
        shadowOf(context).grantPermissions(MEDIA);
        // Reports that the device has a camera.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        StartActivity home = home();
        choose(home, R.id.ll_select_from_camera);
        IntentForResult capture = nextStarted(home);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(191, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri must come from the app's own FileProvider authority, because that is what
        // lets the test write to it through the content resolver below.
        assertEquals(context.getPackageName() + ".provider", output.getAuthority());
        // The camera app writes its picture where it was asked to.
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            picture(48, 32).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera returns no data intent, so the app has to read the picture from the output
        // Uri it chose itself.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        String cropped = crop(home, nextStarted(home));
        IntentForResult editor = nextStarted(home);
        // The home screen starts the editor for a result with this request code once the crop
        // comes back.
        assertEquals(9824, editor.requestCode);
        assertEditorOpens(editor, cropped, 48, 32);
    }

    @Test
    public void galleryPickGoesThroughCropToTheEditor() throws Exception {
        // The image loader as a new app process sets it up, with its disk cache in this test's folders.
        ImageLoader.getInstance().destroy();
        ((MyApplication) context).initImageLoader();
        // Granted up front, as in the camera test, so no permission request comes between the tap
        // and the pick intent.
        shadowOf(context).grantPermissions(MEDIA);
        StartActivity home = home();
        choose(home, R.id.ll_select_from_gallery);
        IntentForResult pick = nextStarted(home);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(292, pick.requestCode);
        // The gallery answers with a content Uri that the app may read.
        File picked = new File(context.getExternalFilesDir(null), "picked.png");
        // The picked picture is written as a 30 by 50 PNG into the app's external files folder.
        try (OutputStream out = new FileOutputStream(picked)) {
            picture(30, 50).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getUriForFile needs the file to sit under a root the provider declares; setUp cleared
        // the cached roots, so they are worked out for this test's paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", picked);
        // The gallery's answer carries the picked picture as the intent's data.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        String cropped = crop(home, nextStarted(home));
        IntentForResult editor = nextStarted(home);
        assertEquals(9824, editor.requestCode);
        assertEditorOpens(editor, cropped, 30, 50);
        // The editor empties the loader's cache folder as it opens, and still shows the crop.
        EditorTestSupport.fakeOpenGlEs2();
        // The editor is built from the very intent that the home screen started it with.
        DashActivity dash = Robolectric.buildActivity(DashActivity.class, editor.intent).setup().get();
        ImageView photo = dash.findViewById(R.id.img_main_background);
        // The photo is loaded off the main thread, so the test polls until a bitmap drawable
        // appears.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The middle pixel avoids the edges; red and green must each be within 3 of the drawn 200
        // and 40.
        int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertEquals(200, Color.red(middle), 3);
        assertEquals(40, Color.green(middle), 3);
    }

    @Test
    public void practicePicturesAreUnpackedListedAndAPickReachesTheEditor() throws Exception {
        // Granted up front, so the practice entry opens its screen without asking first.
        shadowOf(context).grantPermissions(MEDIA);
        StartActivity home = home();
        choose(home, R.id.ll_select_from_practice);
        IntentForResult started = nextStarted(home);
        assertEquals(PracticeImageActivity.class.getName(), started.intent.getComponent().getClassName());
        // When the practice screen is started, no practice.zip exists under the storage path.
        assertFalse(new File(AppConstants.storagePath + "practice.zip").exists());

        // The practice pictures are listed once this screen is built; the list then holds 3
        // entries.
        PracticeImageActivity practice = Robolectric.buildActivity(PracticeImageActivity.class, started.intent).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = practice.findViewById(R.id.rv_practice);
        assertEquals(3, list.getAdapter().getItemCount());
        // A tap on the second picture.
        View second = list.getChildAt(1);
        // The tap is sent to the list as a down and an up at the centre of the second child, 50 ms
        // apart, so the pick goes through the list's touch handling rather than through
        // performClick.
        float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The practice screen, not the home screen, starts the crop, so the crop result goes back
        // to it.
        IntentForResult toCrop = nextStarted(practice);
        File chosen = new File(toCrop.intent.getStringExtra("image_path"));
        // The second entry is practice2.png inside the practice folder under the storage path.
        assertEquals(new File(AppConstants.storagePath + "practice", "practice2.png"), chosen);
        // The original is decoded so that its size can be compared with the crop handed to the
        // editor.
        Bitmap original = BitmapFactory.decodeFile(chosen.getPath());

        String cropped = crop(practice, toCrop);
        // The practice screen starts the editor too, and the crop keeps the original's size.
        assertEditorOpens(nextStarted(practice), cropped, original.getWidth(), original.getHeight());
    }

    /**
     * Answers the system's permission dialog as the system does, with the names asked for and
     * the user's choice.
     */
    private void answer(Activity activity, int choice) {
        // Robolectric turns a permission request into a started ACTION_REQUEST_PERMISSIONS intent;
        // asserting that nothing else is queued checks that exactly one request was made.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        String[] names = {MEDIA};
        // The permission is granted before the result arrives, so a check made in the callback
        // sees it granted; a denial leaves the permission as it was.
        if (choice == PackageManager.PERMISSION_GRANTED) {
            shadowOf(context).grantPermissions(MEDIA);
        }
        // The result carries the asked names with the matching results, in the extras a real
        // permission answer uses.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{choice}));
    }

    @Test
    public void eachEntryAsksForTheMediaPermissionAgainAfterADenialAndGoesOnOnceGranted() throws Exception {
        // The device reports a camera, so the camera entry goes on to ask for the media
        // permission.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        StartActivity home = home();
        // The three chooser entries plus the ideas and my-works buttons, in the same order as
        // codes and next.
        Runnable[] entries = {
                () -> choose(home, R.id.ll_select_from_camera),
                () -> choose(home, R.id.ll_select_from_gallery),
                () -> choose(home, R.id.ll_select_from_practice),
                () -> home.findViewById(R.id.lyIdeas).performClick(),
                () -> home.findViewById(R.id.lymywork).performClick()};
        // The request code that each entry must use when it asks for the permission.
        int[] codes = {AppConstants.REQ_CAMERA_PERMISSION, AppConstants.REQ_GALLERY_PERMISSION,
                AppConstants.REQ_PRACTICE_PERMISSION, AppConstants.REQ_IDEAS, AppConstants.REQ_WORKS};
        // What each entry must start once the permission is granted: actions for the camera and
        // the gallery, class names for the others.
        String[] next = {MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_GET_CONTENT, PracticeImageActivity.class.getName(),
                DashboardActivity.class.getName(), MyWorksActivity.class.getName()};
        // For each entry: it asks, a denial makes it ask again with the same code, and a grant
        // lets it start its next screen.
        for (int i = 0; i < entries.length; i++) {
            entries[i].run();
            PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
            assertEquals(codes[i], asked.requestCode);
            assertArrayEquals(new String[]{MEDIA}, asked.requestedPermissions);

            answer(home, PackageManager.PERMISSION_DENIED);
            PermissionsRequest again = shadowOf(home).getLastRequestedPermission();
            // The second request must be a new one, not the first request left in place.
            assertNotSame(asked, again);
            assertEquals(codes[i], again.requestCode);

            answer(home, PackageManager.PERMISSION_GRANTED);
            Intent started = nextStarted(home).intent;
            // Intents with a component are compared by class name and implicit ones by action; the
            // camera intent has no component, so its action is compared with ACTION_IMAGE_CAPTURE.
            assertEquals(next[i], started.getComponent() == null ? started.getAction() : started.getComponent().getClassName());
            // Revokes the permission, so the next entry starts out without it and has to ask.
            shadowOf(context).denyPermissions(MEDIA);
        }
    }

    @Test
    public void rateShareFeedbackMoreAppsAndPrivacyLinksStartTheirScreens() throws Exception {
        StartActivity home = home();
        String pkg = context.getPackageName();

        // A tap on the rate link views the app's store page and sets app_open_count to -1 in the
        // preferences.
        link(home, R.string.rate_us).performClick();
        Intent rate = nextStarted(home).intent;
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + pkg), rate.getData());
        assertEquals(-1, AppUtils.getInt(context, "app_open_count", 0));

        link(home, R.string.share_app).performClick();
        // Sharing goes through a chooser wrapping an ACTION_SEND intent whose text ends with the
        // app's store link.
        Intent chooser = nextStarted(home).intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));

        link(home, R.string.feedback).performClick();
        // Feedback is an ACTION_SEND started for a result with request code 108, addressed to the
        // support address from the resources.
        IntentForResult feedback = nextStarted(home);
        assertEquals(Intent.ACTION_SEND, feedback.intent.getAction());
        assertEquals(108, feedback.requestCode);
        assertArrayEquals(new String[]{context.getString(R.string.support_address)}, feedback.intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback for " + context.getString(R.string.app_name) + " downloaded from Google Play Store",
                feedback.intent.getStringExtra(Intent.EXTRA_SUBJECT));

        link(home, R.string.more_apps).performClick();
        // More apps views a store search for the developer id from the resources.
        Intent more = nextStarted(home).intent;
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("market://search?q=pub:" + context.getString(R.string.developer_id)), more.getData());

        // A "more apps" slot (the block shows once "moreeapp_show" is set) opens that app's page;
        // its package comes with the config.
        View slot = home.findViewById(R.id.img_moreapps_1);
        // The slot's tag is set only after the config arrives, so the test waits for it before
        // tapping.
        waitFor(() -> slot.getTag() != null);
        slot.performClick();
        Intent other = nextStarted(home).intent;
        assertEquals(Uri.parse("market://details?id=" + context.getString(R.string.moreapps_package_1)), other.getData());

        // The policy link starts the PrivacyPolicy screen, which is then built to check that its
        // text is shown.
        home.findViewById(R.id.tvpolicy).performClick();
        Intent policy = nextStarted(home).intent;
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        assertTrue(link(screen, R.string.privacy_policy_text).isShown());
    }

    private static String moreApps(int count) {
        // Builds a JSON array of count entries named App 0, App 1 and so on, with packages
        // com.example.app0 and on; for example, count 2 gives two objects ending in app0 and app1.
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i == 0 ? "[" : ", ").append("{\"name\": \"App ").append(i).append("\", \"image\": \"\", \"package_name\": \"com.example.app").append(i).append("\"}");
        }
        return list.append("]").toString();
    }

    @Test
    public void moreAppsSlotsFollowAFreshConfigListingFewerAppsThanTheCachedOne() throws Exception {
        // The ten-app config is stored as the cached config before the screen exists, so the home
        // screen can fill its slots from it at once.
        apps = moreApps(10);
        AppUtils.putString(context, "updateappdata", serve(1, 0, 0));
        apps = moreApps(3);
        // The fresh config lists only three apps; the server that serve starts here is not used,
        // because the base URL is pointed elsewhere below.
        String fresh = serve(1, 0, 0);
        // The server answers once the home screen has filled the slots from the cached config.
        CountDownLatch filled = new CountDownLatch(1);
        HttpServer late = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler blocks until the latch opens, so the fresh config can only arrive after the
        // home screen has drawn its slots from the cached config.
        late.createContext("/api/config", exchange -> {
            try {
                filled.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // A length of 0 in sendResponseHeaders selects chunked encoding, so the body can be
            // written without giving its size first.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(fresh.getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        late.start();
        // Replaces the base URL that serve set, so the config fetch goes to this delayed server.
        AppUtils.putString(context, ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + late.getAddress().getPort() + "/");
        StartActivity home = home();
        // Lets the home screen fill its slots from the cached config before the answer is
        // released.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        filled.countDown();
        // Waits until the app has stored the fresh config in place of the cached one.
        waitFor(() -> fresh.equals(AppUtils.getString(context, "updateappdata", "")));
        late.stop(0);
        int[] slots = {R.id.img_moreapps_1, R.id.img_moreapps_2, R.id.img_moreapps_3};
        for (int i = 0; i < slots.length; i++) {
            // The first three slots must carry app0 to app2 from the fresh list, not entries left
            // from the cached ten.
            assertEquals("com.example.app" + i, home.findViewById(slots[i]).getTag());
        }
    }

    @Test
    public void noConnectionRetryFetchesTheConfigIntoThePreferencesAndOffersTheUpdate() throws Exception {
        // Served with update_app 2 and current_version_code 100000, the values the update dialog
        // checked at the end of this test follows from.
        serve(1, 2, 100000);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Application.CONNECTIVITY_SERVICE);
        // The real network info is kept so that it can be restored after the offline part.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network reads as no connection, so home shows the offline dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity home = home();
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.connection_not_available), message(offline));
        // The neutral button opens the wireless settings for a result with request code 111.
        offline.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        IntentForResult settings = nextStarted(home);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(111, settings.requestCode);

        shadowOf(cm).setActiveNetworkInfo(network);
        // The network is restored first, and then returning from settings, even cancelled, makes
        // home fetch the config again.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // Lets delayed work posted on the main looper run before the preferences are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> AppUtils.getString(context, "updateappdata", "").length() > 0);
        // The ad ids from the config are copied into the preferences.
        assertEquals("server-banner", AppUtils.getString(context, AppConstants.BANNER_AD_KEY, ""));
        assertEquals("server-interstitial", AppUtils.getString(context, AppConstants.INTERSTITIAL_AD_KEY, ""));
        assertEquals("server-native", AppUtils.getString(context, AppConstants.NATIVE_AD_KEY, ""));
        // The default true means this passes only if home wrote false for status 1.
        assertFalse(AppUtils.getBoolean(context, AppConstants.KEY_NO_SERVICE, true));
        // update_app 2 asks for the update and can't be put off.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals(context.getString(R.string.update_message), message(update));
        // With no negative button shown, the update cannot be put off.
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void statusThreeMarksNoServiceAndTheAlertClosesHome() throws Exception {
        // Status 3 marks the service as unavailable.
        serve(3, 0, 0);
        StartActivity home = home();
        // The default false means the wait ends only once home has written true.
        waitFor(() -> AppUtils.getBoolean(context, AppConstants.KEY_NO_SERVICE, false));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.no_service_available), message(alert));
        // The alert's positive button finishes home.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        StartActivity home = home();
        // The first back press only shows a toast; the second finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Press Back twice to exit", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void weeklyCacheClearAndReviewPromptKeepHomeRunning() throws Exception {
        // A date eight days back, in the dd-MM-yyyy format the app stores, so that home clears the
        // image loader's disk cache when it starts.
        AppUtils.putString(context, "last_user_update", AppUtils.formatDate(new Date().getTime() - 8L * 24 * 3600 * 1000, "dd-MM-yyyy"));
        // A file placed in the image loader's disk cache, which must be gone after launch.
        File cached = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), "old");
        Files.write(cached.toPath(), new byte[]{1});
        // The fifth launch reaches rate_us_count, and two saved pictures also ask for a review.
        AppUtils.putInt(context, "app_open_count", 4);
        // Two saved pictures also count towards a review; home sets this count back to 0 when it
        // starts.
        AppUtils.putInt(context, "save_image_count", 2);
        StartActivity home = home();
        assertFalse(cached.exists());
        // After the clear, the stored date becomes today's.
        assertEquals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"), AppUtils.getString(context, "last_user_update", ""));
        assertEquals(0, AppUtils.getInt(context, "save_image_count", -1));

        // Runs the delayed work, such as the review prompt, and checks that home is still open and
        // showing its start button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(home.isFinishing());
        assertTrue(home.findViewById(R.id.lyStart).isShown());
    }
}
