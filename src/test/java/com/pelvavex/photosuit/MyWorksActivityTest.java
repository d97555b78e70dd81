/*
 * Robolectric tests for My works. saveWorks writes PNG works through the app's saving call, each
 * with a later timestamp, and allWorks reads the expected order back with getFramesFromSdcard.
 * page() collects the FrameData tag of each of six image slots, and greyed() checks an arrow's
 * colour filter, so together they describe what a screen shows. The tests cover paging, opening
 * the viewer and reloading when it returns, and the empty state's chooser. That chooser leads to
 * camera, gallery and practice, each ending in the crop and editor screens, tracked by their
 * request codes. The FileProvider's root cache is cleared before each test.
 */
package com.pelvavex.photosuit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.android.objects.FrameData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** My works: the saved works six to a page, the viewer, and the photo sources of the empty state. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {

    /**
     * Slot ids in the order a page fills them.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
    /**
     * An arrow counts as greyed when its filter equals this one, a multiply with #4D4D4D.
     */
    private static final PorterDuffColorFilter GREY = new PorterDuffColorFilter(Color.parseColor("#4D4D4D"), PorterDuff.Mode.MULTIPLY);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts works across saveWorks calls within one test, so names and timestamps never repeat;
     * JUnit gives each test a new instance, which sets it back to 0.
     */
    private int saved = 0;

    // Saves works as the editor does, each newer than the last
    private void saveWorks(int n) {
        for (int i = 0; i < n; i++) {
            saved++;
            // Each work is a 4×4 bitmap named work1, work2 and so on, saved at quality 100 as PNG.
            String path = AppUtils.saveImageToGallery(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "work" + saved, 100, "png");
            // Timestamps grow with saved, so the seventh work gets 7e9 ms.
            new File(path).setLastModified(1_000_000_000L * saved);
        }
    }

    @Before
    public void newProviderRoots() throws Exception {
        // The FileProvider's roots, kept for the JVM, are worked out again for this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private MyWorksActivity open() {
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    // The works the six slots hold, in slot order
    private List<String> page(Activity activity) {
        List<String> paths = new ArrayList<>();
        for (int id : SLOTS) {
            // An empty slot has a null tag and is skipped, so a part-filled last page returns
            // fewer paths.
            FrameData data = (FrameData) activity.findViewById(id).getTag();
            if (data != null) {
                paths.add(data.sdcardPath);
            }
        }
        return paths;
    }

    private boolean greyed(Activity activity, int id) {
        // Casts to ImageView because only the image carries the colour filter.
        return GREY.equals(((ImageView) activity.findViewById(id)).getColorFilter());
    }

    private List<String> allWorks() {
        List<String> paths = new ArrayList<>();
        // The order returned here is the reference that paging must match.
        for (FrameData data : AppUtils.getFramesFromSdcard()) {
            paths.add(data.sdcardPath);
        }
        return paths;
    }

    // Pages forward to the end; every work shows once, in the list's order, Next greys on the last
    // page and stays there, Previous goes back to the first page
    private void checkPaging(int pages) {
        // Opens a fresh activity each time, so the works saved just before are loaded.
        MyWorksActivity activity = open();
        List<String> shown = new ArrayList<>(page(activity));
        // Previous starts greyed on the first page.
        assertTrue(greyed(activity, R.id.img_previous));
        for (int p = 1; p < pages; p++) {
            assertFalse(greyed(activity, R.id.img_next));
            click(activity, R.id.frm_next);
            shown.addAll(page(activity));
        }
        // For example, with 7 works and pages = 2, one click of Next leaves the seventh work alone
        // on page two, and Next greys.
        assertTrue(greyed(activity, R.id.img_next));
        List<String> last = page(activity);
        // Clicking Next on the last page must leave the page unchanged.
        click(activity, R.id.frm_next);
        assertEquals(last, page(activity));
        // Joining every page in order must give the full list, with no gaps or repeats.
        assertEquals(allWorks(), shown);

        for (int p = 1; p < pages; p++) {
            click(activity, R.id.frm_previous);
        }
        // subList(0, 6) needs at least six works, which every caller provides.
        assertEquals(allWorks().subList(0, 6), page(activity));
        assertTrue(greyed(activity, R.id.img_previous));
    }

    @Test
    public void worksShowSixToAPageWithNextAndPrevious() {
        // Six works fill exactly one page.
        saveWorks(6);
        checkPaging(1);
        // A seventh work opens a second page.
        saveWorks(1);
        checkPaging(2);
        // Twelve works fill two pages exactly.
        saveWorks(5);
        checkPaging(2);
    }

    @Test
    public void tapOpensTheViewerAtThatWorkAndItsReturnReloads() {
        // Seven works put only the seventh, index 6, on page two.
        saveWorks(7);
        MyWorksActivity activity = open();
        click(activity, R.id.frm_next);
        String last = allWorks().get(6);
        assertEquals(Arrays.asList(last), page(activity));

        // Tapping the first slot opens the viewer at the work it holds.
        click(activity, R.id.image01);

        ShadowActivity.IntentForResult viewer = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), viewer.intent.getComponent().getClassName());
        // 555 is the request code the viewer is opened with.
        assertEquals(555, viewer.requestCode);
        // start is the work's index in the full list, sent as text along with the total.
        assertEquals("6", viewer.intent.getStringExtra("start"));
        assertEquals("7", viewer.intent.getStringExtra("total"));
        assertEquals(last, new Gson().fromJson(viewer.intent.getStringExtra("FrameCategory"), FrameData.class).sdcardPath);

        // The viewer deleted that work: the emptied page steps back to the first one
        assertTrue(new File(last).delete());
        // Returns from the viewer with RESULT_OK, which makes My works reload.
        shadowOf(activity).receiveResult(viewer.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        // Six works remain, all on one page, so the empty second page is left.
        assertEquals(allWorks(), page(activity));
        assertTrue(greyed(activity, R.id.img_next));
    }

    // With no works the empty panel shows; "let's start" opens the photo-source chooser
    private Dialog chooserFromEmptyState(MyWorksActivity activity) {
        // The empty panel must be visible before its button is pressed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_imgNoMedia).getVisibility());
        click(activity, R.id.btn_letsStart);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        return chooser;
    }

    private void choose(Dialog chooser, int id) {
        // Choosing a source must close the chooser.
        chooser.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(chooser.isShowing());
    }

    /**
     * Writes an 8×8 JPEG at quality 90 into the file and returns it, standing in for a real photo.
     */
    private File picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // The crop screen gets the picture; its crop goes to the editor, and My works makes way for it
    private void cropAndEdit(MyWorksActivity activity, String picture) throws Exception {
        // The crop screen is opened for a result with code 393 and gets the picture's path as
        // image_path.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(393, crop.requestCode);
        assertEquals(picture, crop.intent.getStringExtra("image_path"));

        String cropped = picture(new File(app.getCacheDir(), "cropped.jpg")).getAbsolutePath();
        // The crop result hands back the cropped file's path as cropp_path.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("cropp_path", cropped));
        shadowOf(getMainLooper()).idle();
        ShadowActivity.IntentForResult dash = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), dash.intent.getComponent().getClassName());
        // The editor is opened with request code 9824, gets the cropped path as image_uri, and My
        // works finishes.
        assertEquals(9824, dash.requestCode);
        assertEquals(cropped, dash.intent.getStringExtra("image_uri"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraAsksForThePermissionThenCapturesIntoAProviderFileForCrop() throws Exception {
        // Declares a camera so the camera choice can go ahead.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MyWorksActivity activity = open();
        choose(chooserFromEmptyState(activity), R.id.ll_select_from_camera);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(AppConstants.PERMISSION_CAMERA, asked.requestCode);
        // The camera choice asks for READ_MEDIA_IMAGES under the PERMISSION_CAMERA request code.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.requestedPermissions);
        // Robolectric records the permission request as a started intent; nothing else may start
        // before it is answered.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Delivers the grant directly, as the system would after the dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();

        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture intent uses request code 191 and an output URI from the app's provider.
        assertEquals(191, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.pelvavex.photosuit.provider", output.getAuthority());
        // The camera writes its picture where the provider's URI points
        File taken = picture(new File(app.getFilesDir(), output.getLastPathSegment()));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();

        cropAndEdit(activity, taken.getAbsolutePath());
    }

    @Test
    public void galleryPickGoesToCrop() throws Exception {
        // The permission is granted up front, so the gallery opens with no request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyWorksActivity activity = open();
        choose(chooserFromEmptyState(activity), R.id.ll_select_from_gallery);

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The gallery pick uses request code 292 and asks for any image type.
        assertEquals(292, pick.requestCode);
        File picked = picture(new File(app.getExternalCacheDir(), "picked.jpg"));
        // The pick comes back as a file URI, and crop gets its absolute path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(getMainLooper()).idle();

        cropAndEdit(activity, picked.getAbsolutePath());
    }

    @Test
    public void galleryPickThatCannotBeReadDoesNotCropTheEarlierCameraPicture() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyWorksActivity activity = open();
        choose(chooserFromEmptyState(activity), R.id.ll_select_from_camera);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(new File(app.getFilesDir(), output.getLastPathSegment()));
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        // The crop of the camera picture is cancelled
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // A cropp_path of "finish" is how this test cancels the crop.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("cropp_path", "finish"));
        shadowOf(getMainLooper()).idle();

        choose(chooserFromEmptyState(activity), R.id.ll_select_from_gallery);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // No row was inserted for this content URI, so the pick cannot be turned into a path.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/99")));
        shadowOf(getMainLooper()).idle();

        crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Crop still opens, but with no image_path, rather than the camera picture from before.
        assertNull(crop.intent.getStringExtra("image_path"));
    }

    @Test
    public void practiceUnpacksThePracticePicturesAndOpensThem() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyWorksActivity activity = open();
        choose(chooserFromEmptyState(activity), R.id.ll_select_from_practice);

        ShadowActivity.IntentForResult practice = null;
        // Polls up to 250 times at 20 ms, idling each time, until the practice screen has been
        // started for a result.
        for (int i = 0; i < 250 && practice == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            practice = shadowOf(activity).getNextStartedActivityForResult();
        }
        if (practice == null) {
            fail("practice not opened");
        }
        assertEquals(PracticeImageActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(AppConstants.REQUEST_PRACTICE, practice.requestCode);
        // The practice folder must hold exactly the three PNGs, sorted by name so the comparison
        // does not depend on listing order.
        String[] unpacked = new File(AppConstants.ROOT_PATH + "practice").list();
        Arrays.sort(unpacked);
        assertArrayEquals(new String[]{"practice1.png", "practice2.png", "practice3.png"}, unpacked);
        // The zip is removed once unpacked.
        assertFalse(new File(AppConstants.ROOT_PATH + "practice.zip").exists());
    }
}
