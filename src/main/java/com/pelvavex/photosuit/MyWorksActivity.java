/*
 * Shows the user's saved frames from storage six at a time in a paged grid, and starts a new photo
 * from the camera, the gallery or bundled practice images. GetImagesFromSdcard refills the shared
 * frameData list, getImages moves the zero-based page, and displayImages loads each of the six
 * slots through the image loader, storing each frame as its view's tag so a tap can open the
 * viewer. A picked or captured image goes to CropActivity under request 393, and a returned crop
 * path starts DashActivity under 9824, after which this activity finishes. Practice images are
 * copied from assets and then unzipped on two background tasks that must run in that order before
 * the practice screen opens. Every launch except the crop screen waits for onAdsDismissed when ads
 * are enabled.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.objects.FrameData;
import com.android.progressview.AVLoadingIndicatorView;
import com.google.gson.Gson;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.FilePathResolver;
import com.pelvavex.photosuit.utils.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MyWorksActivity extends LocalBaseActivity {
    private String TAG = this.getClass().getSimpleName();
    private AlertHelper alert = new AlertHelper();

    /**
     * Created while the activity is constructed, so it posts to that thread's looper;
     * GetImagesFromSdcard uses it to defer every list reload.
     */
    private Handler handler = new Handler();

    /**
     * Holds every frame found on storage; all six slots index into it as page * count + slot, and
     * only GetImagesFromSdcard clears and refills it.
     */
    private ArrayList<FrameData> frameData = new ArrayList<FrameData>();
    private Button btn_letsStart;
    private ImageView image01, image02, image03, image04, image05, image06;
    private ImageView img_next, img_previous;
    private TextView imgNoMedia;
    private FrameLayout ll_imgNoMedia;

    private FrameLayout frm_next, frm_previous;

    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;

    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The tag is set by displayImages and reset to null by clearAllviews, so a slot past
            // the end of the list, or one mid-refresh, only logs instead of opening the viewer.
            FrameData data = (FrameData) view.getTag();
            if (data != null) {
                // position of the tapped image within the whole list
                int counter = page * count;
                // Each image view has a fixed offset from 0 to 5 within the page. Example: page 2
                // and image04 give 2 * 6 + 3 = 15, the absolute index sent to the viewer.
                if (view == image01) {
                    counter += 0;
                } else if (view == image02) {
                    counter += 1;
                } else if (view == image03) {
                    counter += 2;
                } else if (view == image04) {
                    counter += 3;
                } else if (view == image05) {
                    counter += 4;
                } else if (view == image06) {
                    counter += 5;
                }
                showImageDetails(data, counter);
            } else {
                Logger.log(TAG, "No photo");
            }

        }
    };

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == btn_letsStart) {
                onClickPickPhoto();
            }
        }
    };

    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // total is written only by displayImages when the list is non-empty, so before the
            // first non-empty load both arrows do nothing but log.
            if (total != 0) {
                if (v == frm_next) {
                    Logger.log(TAG, "page number:" + ((total) / count));
                    // Next is refused when page equals total / count, or when the next page's
                    // first index equals the list size, which happens when total is an exact
                    // multiple of 6. Example: 12 frames on page 1 gives 12 / 6 = 2, not equal,
                    // then start 12 equals size 12, so the arrow is greyed; with 13 frames start
                    // 12 is below 13, so page 2 opens showing only the frame at index 12.
                    if (page == ((total) / count)) {
                        disableNext();
                        processAd();
                        rotateAd();
                    } else {
                        int start = (page + 1) * count;
                        if (frameData.size() == start) {
                            disableNext();
                            processAd();
                            rotateAd();
                        } else {
                            enableNext();
                            enablePrevious();

                            getImages(1);
                            processAd();
                            rotateAd();
                        }
                    }
                } else if (v == frm_previous) {
                    // Page 0 has nothing before it, so the arrow is only greyed; any other page
                    // steps back one and re-enables both arrows, since the page after it surely
                    // exists.
                    if (page == 0) {
                        disablePrevious();
                        processAd();
                        rotateAd();
                    } else {
                        enableNext();
                        enablePrevious();
                        getImages(-1);
                        processAd();
                        rotateAd();
                    }
                }
            } else {
                Logger.log(TAG, "total page is " + total);
            }
        }
    };

    /**
     * Number of slots per page; it must stay equal to the six image views and the six offset
     * branches in imageClickListener and displayImages.
     */
    private int count = 6;
    /**
     * Zero-based page index; the first frame shown is frameData[page * count].
     */
    private int page = 0;
    /**
     * List size as of the last non-empty displayImages call; it also goes to the viewer as
     * "total".
     */
    private int total = 0;

    private File practiceFolder;
    boolean isStartApp = false;
    /**
     * Base name for both the extracted folder ROOT_PATH + "practice" and the archive ROOT_PATH +
     * "practice.zip".
     */
    private String filename = "practice";
    /**
     * File the camera writes into; Image_From_Camera sets it before launching, and the camera and
     * gallery results overwrite it when a returned URI resolves to a path.
     */
    File fileUri;

    /**
     * Set in COPYAZIP's onPreExecute and read by extractZIP, so extraction depends on the copy
     * task running first.
     */
    String practiceFolderPath, UnZiproot, Ziproot;

    private void openPracticeActivity() {
        Intent in = new Intent(getActivity(), PracticeImageActivity.class);
        if (AppUtils.isAdEnabled(getActivity())) {
            processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(in, AppConstants.REQUEST_PRACTICE);
                }
            });
        } else {
            startActivityForResult(in, AppConstants.REQUEST_PRACTICE);
        }
    }

    /**
     * From API 33 (TIRAMISU) the second permission check and dialog are used, below it the
     * original pair. The request code given to the dialog is what onRequestPermissionsResult uses
     * to call this method again.
     */
    public void OnClickCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.PERMISSION_CAMERA);
            } else {
                opencamera();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.PERMISSION_CAMERA);
            } else {
                opencamera();
            }
        }
    }

    /**
     * Same version split as OnClickCamera, with PERMISSION_PRACTICE, ending in preparePractice
     * once the check passes.
     */
    private void OnClickPractice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.PERMISSION_PRACTICE);
            } else {
                preparePractice();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.PERMISSION_PRACTICE);
            } else {
                preparePractice();
            }
        }
    }

    private void preparePractice() {
        try {
            // The first run always copies and unzips the practice assets. After that the copy is
            // repeated only if the extracted folder has been deleted or was left empty.
            boolean firsttime = AppUtils.getBooleanPref(getActivity(), "firstTimeHelp1", true);
            if (firsttime) {
                COPYAZIP();
                AppUtils.setBooleanPref(getActivity(), "firstTimeHelp1", false);
            } else {

                // File.list() returns null when the folder is missing or not a directory, so both
                // that and an empty folder lead to a fresh copy and extraction.
                File mfolder = new File(AppConstants.ROOT_PATH + filename);
                if (mfolder.list() == null || mfolder.list().length == 0) {
                    COPYAZIP();
                } else {
                    openPracticeActivity();
                }
            }
        } catch (Exception e) {
            // On any failure here nothing opens; the exception is only logged.
            Logger.logException(e);
        }
    }

    /**
     * Same version split as OnClickCamera, with PERMISSION_GALLERY, ending in the gallery picker
     * once the check passes.
     */
    public void OnClickGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!canReadWritePermission2()) {
                openReadWritePermissionDialog2(AppConstants.PERMISSION_GALLERY);
            } else {
                opengallary();
            }
        } else {
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(AppConstants.PERMISSION_GALLERY);
            } else {
                opengallary();
            }
        }
    }

    /**
     * Reached only after the permission check passes; an exception is logged and nothing is
     * launched.
     */
    private void opencamera() {
        try {
            Image_From_Camera();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void opengallary() {
        try {
            Image_From_Gallery();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Finishes directly instead of calling super.onBackPressed, after running the two ad calls.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        getActivity().finish();
    }

    /**
     * Each of the three try blocks empties all six views a different way (bitmap, resource 0,
     * drawable), kept separate so one failing step does not skip the others.
     */
    public void destroyAllViews() {

        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Chains two AsyncTasks: onPreExecute on the UI thread turns on progress, sets the three path
     * fields and creates the target folder; doInBackground copies the assets; onPostExecute then
     * starts extractZIP, which must not start earlier because it reads the copied archive.
     */
    private void COPYAZIP() {
        new AsyncTask<Void, String, Void>() {
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
                practiceFolderPath = AppConstants.ROOT_PATH + filename;
                UnZiproot = AppConstants.ROOT_PATH + filename;
                Ziproot = AppConstants.ROOT_PATH + filename + ".zip";
                practiceFolder = new File(practiceFolderPath);
                if (!practiceFolder.exists()) {
                    practiceFolder.mkdirs();
                }
            }

            @Override
            public Void doInBackground(Void... params) {
                // A copy failure is only logged; extraction still runs and the practice screen
                // still opens afterwards.
                try {
                    CopyAssets();
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                extractZIP();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }

    // copies every file of the "practice" assets folder to the storage root
    private void CopyAssets() {
        // Each asset is written to ROOT_PATH + its own name, beside the practice folder rather
        // than inside it; extractFolder later reads ROOT_PATH + "practice.zip", so only an asset
        // with that name gets unpacked.
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("practice");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // The loop variable shadows the field filename, so each output file keeps the asset's own
        // name, not "practice".
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("practice/" + filename);
                Log.e(TAG, "assets Path : practice/" + filename);
                out = new FileOutputStream(AppConstants.ROOT_PATH + filename);
                Log.e(TAG, "Storage Path: " + AppConstants.ROOT_PATH + filename);
                copyFile(in, out);
                // Closing and nulling each stream after a full copy tells the finally block there
                // is nothing left to close; after a mid-copy failure the finally block closes
                // whichever stream is still open, and the loop moves on to the next asset.
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read each
     * time; both streams are left open for the caller to close.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Runs extractFolder off the UI thread, then on the UI thread hides the progress started by
     * COPYAZIP, deletes the archive and opens the practice screen. It relies on Ziproot and
     * UnZiproot already being set by COPYAZIP.
     */
    public void extractZIP() {
        new AsyncTask<Void, String, Void>() {
            public void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            public Void doInBackground(Void... params) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.logException(e);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                // Deletion is tried three ways: the plain path, the canonical path, then
                // Context.deleteFile with the bare name, which targets a file of that name in the
                // app's private files directory. Each later try runs only if the file still exists
                // after the one before.
                File ff = new File(Ziproot);
                ff.delete();
                if (ff.exists()) {
                    try {
                        ff.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (ff.exists()) {
                        getApplicationContext().deleteFile(ff.getName());
                    }
                }
                Logger.log(TAG, "Copy Done");
                openPracticeActivity();
            }

            @Override
            protected void onProgressUpdate(String... values) {
            }
        }.execute();
    }

    /**
     * Writes every entry to extractFolder/entryName, creating parent folders first. Directory
     * entries are not written themselves; their folders appear through the files inside them. The
     * first exception stops the loop and is only logged, so files extracted before it stay in
     * place, and the ZipFile is closed in finally either way.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        ZipFile zipFiles = null;
        try {
            File f = new File(zipFile);
            zipFiles = new ZipFile(f);

            File theDir = new File(extractFolder);
            theDir.mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zipFiles.entries();
            while (zipFileEntries.hasMoreElements()) {
                ZipEntry entry = zipFileEntries.nextElement();
                String entryName = entry.getName();
                File destFile = new File(extractFolder, entryName);
                File destinationParent = destFile.getParentFile();
                destinationParent.mkdirs();

                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zipFiles.getInputStream(entry));
                    int read;
                    // The 2048-byte read buffer matches the BufferedOutputStream size, and each
                    // pass writes only the bytes actually read.
                    byte[] data = new byte[2048];
                    FileOutputStream fos = new FileOutputStream(destFile);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, 2048);
                    while ((read = is.read(data, 0, 2048)) != -1) {
                        dest.write(data, 0, read);
                    }
                    dest.flush();
                    dest.close();
                    is.close();
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, "ERROR: " + e.getMessage());
        } finally {
            try {
                if (zipFiles != null) {
                    zipFiles.close();
                }
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * A null or empty crop path shows an alert and stays on this screen; otherwise DashActivity
     * receives the path as "image_uri", and this activity finishes right after the launch, with or
     * without an ad first.
     */
    private void Start_Dashboard(final String cropp_path) {
        if (cropp_path == null || cropp_path.length() == 0) {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            Logger.log(TAG, "cropp_path::" + cropp_path);
            isStartApp = true;
            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 9824);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is hidden first for every result, which is what turns off the spinner shown by
        // Image_From_Camera and Image_From_Gallery. Request codes: 9824 dashboard, 555 viewer, 393
        // crop, 191 camera, 292 gallery.
        setProgress(false);
        try {
            if (requestCode == 9824) {
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().finish();
                } else {

                    // Any dashboard result other than RESULT_OK keeps this screen open and only
                    // runs the ad calls.
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 555) {
                // Coming back from the viewer reloads from storage with state 2, which keeps the
                // current page unless the reloaded list has no item at page * count.
                GetImagesFromSdcard(2);
            } else if (requestCode == 393) {
                setProgress(false);
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle b = data.getExtras();
                    if (b != null && b.containsKey("cropp_path")) {
                        String cropp_path = data.getStringExtra("cropp_path");
                        Logger.log(TAG, "cropp_path-->" + cropp_path);
                        // The literal "finish" ends the flow here; any other value goes to
                        // Start_Dashboard, which rejects empty ones.
                        if (!cropp_path.equals("finish")) {
                            Start_Dashboard(cropp_path);
                        }
                    }
                }
            } else if (requestCode == 191) {
                if (resultCode == Activity.RESULT_OK) {
                    // fileUri normally points to the file created before capture; only when it is
                    // null or was never written is the returned data URI resolved to a path
                    // instead.
                    if (fileUri == null || !fileUri.exists()) {
                        if (data != null && data.getData() != null) {
                            Uri fileUri_Temp = data.getData();
                            Logger.log(TAG, "fileUri Temp : " + fileUri_Temp.getPath());
                            String PATH = FilePathResolver.getPathFromUri(getActivity(), fileUri_Temp);
                            if (PATH != null && PATH.length() != 0) {
                                fileUri = new File(PATH);
                                Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
                            }
                        }
                    }

                    Crop_Image(fileUri.getAbsolutePath());

                }
            } else if (requestCode == 292) {
                if (resultCode == Activity.RESULT_OK) {
                    // A pick that can't be read reaches cropping with no path, and cropping says
                    // the image failed to load; an earlier picture is never sent in its place.
                    String selectedImagePath = null;
                    if (data != null && data.getData() != null) {
                        Uri fileUri_Temp = data.getData();
                        Logger.log(TAG, "tmp_fileUri : " + fileUri_Temp.getPath());
                        selectedImagePath = FilePathResolver.getPathFromUri(getActivity(), fileUri_Temp);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Logger.log(TAG, "selectedImagePath : " + selectedImagePath);
                            fileUri = new File(selectedImagePath);
                            Logger.log(TAG, "fileUri : " + fileUri.getAbsolutePath());
                        }
                    }
                    Crop_Image(selectedImagePath);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Launched directly, without the ad step, under request 393; the crop screen receives the path
     * as "image_path" even when it is null.
     */
    public void Crop_Image(String file_path) {
        final Intent intent = new Intent(MyWorksActivity.this, CropActivity.class);
        intent.putExtra("image_path", file_path);
        startActivityForResult(intent, 393);
    }

    public void Image_From_Camera() {
        try {
            // The spinner shown here is hidden in onActivityResult, whatever result comes back.
            setProgress(true);
            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
            // The target file is created and stored in fileUri before launch, so the 191 result
            // can find the photo even when the camera returns no data.
            fileUri = AppUtils.createImageFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Logger.log(TAG, "SDK >= N 24");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri));
            } else {
                Logger.log(TAG, "SDK: " + Build.VERSION.SDK_INT);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
            }

            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 191);
                    }
                });
            } else {
                startActivityForResult(intent, 191);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void Image_From_Gallery() {
        try {
            setProgress(true);
            final Intent intent = new Intent();
            // Asks any app that handles ACTION_GET_CONTENT for one item of an image MIME type; the
            // result arrives under 292 and is resolved to a file path there.
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the ad view, cancels pending loads and resets the slots, then empties the image
        // views, all before super.onDestroy.
        clearAdView(true);
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds every view and listener and hides the empty-state panel and all six spinners; it must
     * run after setContentView because every lookup is by id in that layout.
     */
    private void initTab() {
        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
        ll_imgNoMedia = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
        ll_imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        ll_imgNoMedia.setVisibility(View.GONE);

        btn_letsStart = (Button) findViewById(R.id.btn_letsStart);
        btn_letsStart.setOnClickListener(mOnClickListener);

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);

        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);

        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);

        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);

        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);

        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);

        progressBar01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar01.setIndicatorStroke(5);
        progressBar01.setVisibility(View.GONE);

        progressBar02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar02.setIndicatorStroke(5);
        progressBar02.setVisibility(View.GONE);

        progressBar03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar03.setIndicatorStroke(5);
        progressBar03.setVisibility(View.GONE);

        progressBar04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar04.setIndicatorStroke(5);
        progressBar04.setVisibility(View.GONE);

        progressBar05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar05.setIndicatorStroke(5);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar06.setIndicatorStroke(5);
        progressBar06.setVisibility(View.GONE);

        // Both arrows start at white; initNextPrevious greys the ones that do not apply once the
        // first page is drawn.
        updateColorTheme();

        // State -2 matches no branch in getImages, so the first load keeps page at its initial 0
        // without moving it.
        GetImagesFromSdcard(-2);
    }

    /**
     * Posting defers the reload until the current callback returns, instead of running it inline.
     * The list is replaced first, then the page for the given state is drawn, then the empty-state
     * panel is updated, which must come after the refill to see the new size.
     */
    public void GetImagesFromSdcard(final int state) {
        handler.post(new Runnable() {
            public void run() {
                frameData.clear();
                frameData.addAll(AppUtils.getFramesFromSdcard());
                getImages(state);
                checkImageStatus();
            }
        });
    }

    private void checkImageStatus() {
        // With no frames, shows the empty-state panel and greys both arrows; otherwise hides the
        // panel. Visibility is only changed when it differs.
        if (frameData != null && frameData.isEmpty()) {
            if (ll_imgNoMedia.getVisibility() == View.GONE) {
                ll_imgNoMedia.setVisibility(View.VISIBLE);
            }
            disablePrevious();
            disableNext();
        } else {
            if (ll_imgNoMedia.getVisibility() == View.VISIBLE) {
                ll_imgNoMedia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resets all six slots before a page is drawn: the transparent placeholder replaces the old
     * picture, the null tag makes a tap on an unfilled slot do nothing, and cancelDisplayTask
     * stops an earlier page's pending load from landing in the slot. The null checks skip views
     * not yet bound.
     */
    private void clearAllviews() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
                imageLoader.cancelDisplayTask(image01);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancelDisplayTask(image02);
            }
            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancelDisplayTask(image03);
            }

            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
                imageLoader.cancelDisplayTask(image04);
            }
            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancelDisplayTask(image05);
            }
            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoader.cancelDisplayTask(image06);
            }

            if (progressBar01 != null) {
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void initNextPrevious() {
        // Greys the arrows at the first page and at the last page, (total - 1) / count (total 12
        // gives page 1). Both can apply at once when everything fits on page 0.
        if (page == ((total - 1) / count)) {
            disableNext();
        }
        if (page == 0) {
            disablePrevious();
        }
    }

    private void disablePrevious() {
        // Disabling only tints the arrow image; the frame's click listener stays active, which is
        // why nxtPrevClickListener checks the page bounds itself before moving.
        int defaultColor = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
    }

    private void disableNext() {
        int defaultColor = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        // White under MULTIPLY leaves the icon's own colours unchanged, which is the enabled look.
        int defaultColor = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int defaultColor = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
    }

    // 1: next page, -1: previous page, 0: first page, 2: refresh current page
    public void getImages(int status) {
        try {
            // Slots are cleared before the page changes, so nothing from the old page stays
            // visible in a slot the new page leaves empty.
            clearAllviews();
            if (status == 1) {
                page = page + 1;
            } else if (status == -1) {
                page = page - 1;
            } else if (status == 0) {
                page = 0;
            } else if (status == 2) {
                // State 2 keeps the page but, when page * count is not below the list size, clicks
                // previous. That listener runs synchronously, calls getImages(-1) and draws the
                // page before; this call then continues and draws that same page again. Example: 7
                // frames on page 1, a reload gives 6, start 6 is not below 6, so page drops to 0.
                // An empty list skips the check and leaves page unchanged.
                int start = page * count;
                if (frameData.size() > 0) {
                    Logger.log(TAG, "frameData.size():" + frameData.size());
                    Logger.log(TAG, "start:" + start);
                    if (frameData.size() > start) {
                        Logger.log(TAG, "No Need previous click");
                    } else {
                        Logger.log(TAG, "Need previous click");
                        frm_previous.performClick();
                    }
                }
            }
            displayImages();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void displayImages() {
        // An empty list draws nothing, so total keeps its last value and the slots stay as
        // clearAllviews left them. Otherwise slot i, from 0 to 5, shows frameData[page * 6 + i]
        // when that index exists, and on a last, partial page the remaining slots stay blank.
        int size = frameData.size();
        if (size > 0) {
            total = size;
            Logger.log(TAG, "total images :" + total);

            int start = page * count;
            // initNextPrevious only greys arrows and never re-enables one; enabling comes from the
            // click listener and updateColorTheme.
            initNextPrevious();


            if (frameData.size() > start + 0) {
                FrameData frameInfo = frameData.get(start + 0);
                image01.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                // Each listener shows the slot's spinner while loading and hides it on complete,
                // cancel or failure. On failure the same frame's URL is requested once more with
                // no listener, so a second failure does not repeat the request.
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus01(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 0)), image01);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image01, imageListner);
            }

            if (frameData.size() > start + 1) {
                FrameData frameInfo = frameData.get(start + 1);
                image02.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                // Same pattern as the first slot, with offset 1 and progressBar02; each later slot
                // adds one to the offset and uses its own spinner.
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus02(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 1)), image02);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image02, imageListner);
            }

            if (frameData.size() > start + 2) {
                FrameData frameInfo = frameData.get(start + 2);
                image03.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus03(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 2)), image03);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image03, imageListner);
            }

            if (frameData.size() > start + 3) {
                FrameData frameInfo = frameData.get(start + 3);
                image04.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus04(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 3)), image04);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus04(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus04(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image04, imageListner);
            }

            if (frameData.size() > start + 4) {
                FrameData frameInfo = frameData.get(start + 4);
                image05.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus05(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 4)), image05);

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image05, imageListner);
            }

            // The last slot of a page; the next page begins at start + 6, which is the bound
            // nxtPrevClickListener compares against the list size.
            if (frameData.size() > start + 5) {
                FrameData frameInfo = frameData.get(start + 5);
                image06.setTag(frameInfo);
                String imageUrl = ApiClient.getFrameImageUrl(getActivity(), frameInfo);
                ImageLoadingListener imageListner = new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
                        progressStatus06(false);
                        imageLoader.displayImage(ApiClient.getFrameImageUrl(getActivity(), frameData.get(start + 5)), image06);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }
                };
                imageLoader.displayImage(imageUrl, image06, imageListner);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before initTab looks up views, and the image loader is prepared before
        // the first page load that initTab queues.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        initImageLoader();
        initTab();
        if (AppUtils.isAdEnabled(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }

    /**
     * Each of the six progressStatus methods shows or hides one slot's spinner; they are driven by
     * that slot's load listener and reset to hidden by clearAllviews.
     */
    public void progressStatus01(boolean status) {
        if (status) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean status) {
        if (status) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean status) {
        if (status) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean status) {
        if (status) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean status) {
        if (status) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean status) {
        if (status) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void updateColorTheme() {
        try {
            // White under MULTIPLY shows both arrows in their own colours, the same look
            // enableNext and enablePrevious give.
            int defaultColor = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The tapped frame travels as Gson JSON under "FrameCategory", with its absolute index and the
     * list size as decimal strings under "start" and "total"; for example the 16th frame of 20
     * sends "15" and "20". Request 555 makes the return reload the list from storage.
     */
    private void showImageDetails(FrameData frameInfo, int start_page) {
        try {
            Gson gson = new Gson();
            String frameData_info;

            frameData_info = gson.toJson(frameInfo);
            Logger.log(TAG, "FrameCategory::" + frameData_info);
            final Intent intent = new Intent(this, ImageViewsActivity.class);
            intent.putExtra("start", "" + start_page);
            intent.putExtra("total", "" + total);
            intent.putExtra("FrameCategory", frameData_info);
            if (AppUtils.isAdEnabled(getActivity())) {
                processDirectAd(getActivity(), new LocalBaseActivity.OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 555);
                    }
                });
            } else {
                startActivityForResult(intent, 555);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void onClickPickPhoto() {
        // Builds a full-screen dialog with a transparent background offering camera, gallery and
        // practice; each choice dismisses the dialog before its own flow starts. When the dialog
        // has no window, nothing is set up or shown.
        final Dialog dialogspinner = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            final View viewSpinner = this.getLayoutInflater().inflate(R.layout.dialog_upload_photo, null);
            TextView tvTitleText = (TextView) viewSpinner.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getBoldFont(getActivity()));
            final ImageView iv_close_dialog = (ImageView) viewSpinner.findViewById(R.id.iv_close_dialog);
            final LinearLayout ll_select_from_camera = (LinearLayout) viewSpinner.findViewById(R.id.ll_select_from_camera);
            final LinearLayout ll_select_from_gallery = (LinearLayout) viewSpinner.findViewById(R.id.ll_select_from_gallery);
            final LinearLayout ll_select_from_practice = (LinearLayout) viewSpinner.findViewById(R.id.ll_select_from_practice);


            TextView tvcamera = (TextView) viewSpinner.findViewById(R.id.tvcamera);
            tvcamera.setTypeface(AppUtils.getRegularFont(getActivity()));
            TextView tvgallery = (TextView) viewSpinner.findViewById(R.id.tvgallery);
            tvgallery.setTypeface(AppUtils.getRegularFont(getActivity()));
            TextView tvpractice = (TextView) viewSpinner.findViewById(R.id.tvpractice);
            tvpractice.setTypeface(AppUtils.getRegularFont(getActivity()));

            dialogspinner.setContentView(viewSpinner);
            dialogspinner.show();


            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });


            ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    OnClickGallery();
                }
            });

            ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    // The camera choice checks for camera hardware first and shows an alert
                    // instead of asking for permission when there is none.
                    if (AppUtils.hasCamera(getActivity())) {
                        OnClickCamera();
                    } else {
                        alert.showAlert(getActivity(), getString(R.string.camera_not_found));
                    }
                }
            });

            ll_select_from_practice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    OnClickPractice();
                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each code re-enters its matching entry point without reading grantResults; that method
        // checks the permission again and either proceeds or opens the dialog again.
        if (requestCode == AppConstants.PERMISSION_GALLERY) {
            OnClickGallery();
        } else if (requestCode == AppConstants.PERMISSION_CAMERA) {
            OnClickCamera();
        } else if (requestCode == AppConstants.PERMISSION_PRACTICE) {
            OnClickPractice();
        }
    }
}
