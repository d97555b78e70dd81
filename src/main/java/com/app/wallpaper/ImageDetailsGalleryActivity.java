/*
 * Shows full-screen, zoomable images that were downloaded to the device, with previous/next
 * navigation and a bottom bar for delete or save, set as wallpaper and share. The list is read
 * from AppUtils.getDownloadedImages on the main looper, and navigation shares the fields images,
 * total, currentIndex and currentImage. Showing always goes through loadImage, which turns the
 * bottom bar off until the picture arrives. Downloads report to downloadCallback, which decides by
 * the queue flags whether to set a wallpaper, share, confirm or return the file's path.
 * getIntentData must run before initTab, because initTab reads the mode and the starting image.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.IntentSenderRequest;

import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.compat.SecurityIntentHelper;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.download.DownloadCallback;
import com.pelvavex.photosuit.download.DownloadTask;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailsGalleryActivity extends LocalBaseActivity {
    /**
     * When true (intent extra "isHandleimage"), the activity acts as a picker: the download button
     * saves or returns a path and the wallpaper and share buttons are hidden. When false, the same
     * button deletes the shown file.
     */
    public boolean handleImage = false;
    public ImageView nextImage;
    public ImageView previousImage;
    public FrameLayout nextFrame;
    public FrameLayout previousFrame;
    public LinearLayout dashboardLayout;
    public ImageView shareImage;
    public FrameLayout shareFrame;
    public ImageView downloadImage;
    public FrameLayout downloadFrame;

    public ImageView setAsWallpaperImage;
    public FrameLayout setAsWallpaperFrame;
    public ImageView fullPhotoImage;
    public PhotoViewAttacher photoViewAttacher;
    /**
     * The image on screen. It comes either from the "Category" JSON extra or from images at
     * currentIndex. GetImagesFromSdcard in mode 0 only fills it when it is still null.
     */
    public ImageData currentImage;
    /**
     * Passed to ApiClient.getImageUrl. It is set in onCreate before initTab, because initTab may
     * call loadImage right away.
     */
    public int requiredHeight;
    public String pickAction = Intent.ACTION_PICK;
    public String tag = this.getClass().getSimpleName();
    public AlertHelper dialogHelper = new AlertHelper();
    public DownloadTask downloadTask;
    public boolean imageLoaded = false;
    /**
     * Cleared and refilled on every reload, so an index into it is only valid against the total
     * from that same reload.
     */
    public ArrayList<ImageData> images = new ArrayList<ImageData>();


    /**
     * Launches the system delete-consent request built in the delete handler. When the user
     * consents, the list is reloaded in mode 1, so the view follows what is actually on disk.
     */
    public final androidx.activity.result.ActivityResultLauncher<IntentSenderRequest> deleteLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), result -> {

                Logger.debug("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());
                // Any other result code, such as the user declining, leaves the list and the shown
                // image as they were.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    GetImagesFromSdcard(1);
                }
            });

    /**
     * Position in images, first taken from the "start" extra. Navigation keeps it in 0..total-1,
     * but right after a delete it can equal total, which updatedeleteData handles.
     */
    public int currentIndex = 0;
    /**
     * Starts from the "total" extra and is overwritten with images.size() on each reload.
     */
    public int total = 0;
    /**
     * Created with no looper argument, so it posts to the thread that builds the activity, which
     * is the main thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details_gallery);
        // Must come before initTab, which reads handleImage and currentImage.
        getIntentData();
        initImageLoader();
        dashboardLayout = findViewById(R.id.lay_dashboard);
        initImageLoader();
        // The list loads through a posted runnable, so it is still empty when initTab runs just
        // below. The list can only be used after this callback has run, which then shows the
        // image at currentIndex when none came in the intent.
        GetImagesFromSdcard(0);
        requiredHeight = AdUnitIds.getRequiredHeight(getActivity());
        initTab();
        if (AppUtils.isOnline(getActivity())) {
            // Ads are only requested when a connection is present at creation.
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Binds the views and listeners, picks the mode's icon, then shows the intent's image if there
     * is one. Otherwise it tries the list, which is still empty at this point, so nothing shows
     * until the posted reload runs.
     */
    public final void initTab() {
        nextImage = findViewById(R.id.img_next);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.title_downloaded);
        nextFrame = findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navigationClickListener);
        previousImage = findViewById(R.id.img_previous);
        previousFrame = findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navigationClickListener);
        shareImage = findViewById(R.id.imgShare);
        shareFrame = findViewById(R.id.frmShare);
        shareFrame.setOnClickListener(actionClickListener);
        downloadImage = findViewById(R.id.imgDownload);
        downloadFrame = findViewById(R.id.frmDownload);
        downloadFrame.setOnClickListener(actionClickListener);
        setAsWallpaperImage = findViewById(R.id.imgSetAsWallpaper);
        setAsWallpaperFrame = findViewById(R.id.frmSetAsWallpaper);
        setAsWallpaperFrame.setOnClickListener(actionClickListener);
        // INVISIBLE rather than GONE, so the hidden buttons keep their space and the bar layout
        // does not shift.
        if (handleImage) {
            downloadImage.setImageResource(R.drawable.ic_save);
            setAsWallpaperFrame.setVisibility(View.INVISIBLE);
            shareFrame.setVisibility(View.INVISIBLE);
        } else {
            downloadImage.setImageResource(R.drawable.btn_delete);
        }
        fullPhotoImage = findViewById(R.id.imgFullPhoto);
        // Adds pinch zoom to the full photo view. Each finished load calls update() so the zoom
        // matches the new bitmap.
        photoViewAttacher = new PhotoViewAttacher(fullPhotoImage);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Needs all five icons bound above, since it tints every one of them.
        updateColorTheme();
        if (currentImage != null) {
            loadImage();
        } else {
            if (AppUtils.isOnline(getActivity())) {
                getImages();
            } else {
                dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    }

    /**
     * Shows images[currentIndex] only when online and the index is inside the list. For example,
     * with 3 images and index 3 nothing is loaded. Any exception is logged and the previous
     * picture stays.
     */
    public final void getImages() {
        if (AppUtils.isOnline(getActivity())) {
            try {
                if (images.size() > currentIndex) {
                    currentImage = images.get(currentIndex);
                    loadImage();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * "start" and "total" arrive as strings and are parsed. A non-numeric value throws
     * NumberFormatException, which nothing here catches. "Category" holds an ImageData as JSON,
     * and the Gson result replaces the object made just before.
     */
    public final void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("start")) {
                currentIndex = Integer.parseInt(extras.getString("start"));
            }
            if (extras.containsKey("total")) {
                total = Integer.parseInt(extras.getString("total"));
            }
            if (extras.containsKey("Category")) {
                String json = extras.getString("Category");
                Logger.debug(tag, "Category Image Deatails::" + json);
                currentImage = new ImageData();
                Gson gson = new Gson();
                currentImage = gson.fromJson(json, ImageData.class);
            }
            if (extras.containsKey("isHandleimage")) {
                handleImage = extras.getBoolean("isHandleimage", false);
            }
        }

    }

    /**
     * Clears the old picture first, so a previous image is not left visible while the next one
     * loads.
     */
    public final void loadImage() {
        fullPhotoImage.setImageResource(android.R.color.transparent);
        fullPhotoImage.setImageBitmap(null);
        Logger.debug(tag, "required_height:" + requiredHeight);
        imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), currentImage, requiredHeight, true), fullPhotoImage, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
                // The bar stays off until loading completes, so its actions cannot act on
                // currentImage before its picture is shown. After a failure or a cancel it remains
                // off.
                disableBottomBar();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
                try {
                    setProgress(false);
                    dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                try {
                    setProgress(false);
                    // Lets the zoom helper recompute its bounds for the new bitmap.
                    photoViewAttacher.update();
                    imageLoaded = true;
                    enableBottomBar();
                    // Only dims arrows at the ends of the list. Re-enabling is done by goToNext
                    // and goToPrevious before they load.
                    initNextPrevious();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try {
                    setProgress(false);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    public final void disableBottomBar() {
        downloadFrame.setEnabled(false);
        setAsWallpaperFrame.setEnabled(false);
        shareFrame.setEnabled(false);
    }

    public final void enableBottomBar() {
        downloadFrame.setEnabled(true);
        setAsWallpaperFrame.setEnabled(true);
        shareFrame.setEnabled(true);
    }

    /**
     * For example, with total 5 and index 4 the next arrow dims. With total 1 and index 0 both
     * arrows dim.
     */
    public final void initNextPrevious() {
        if (currentIndex == (total - 1)) {
            disableNext();
        }
        if (currentIndex == 0) {
            disablePrevious();
        }
    }

    public final void disablePrevious() {
        // MULTIPLY by this color darkens the arrow. Multiplying by white, as enableNext does,
        // leaves the icon's own colors unchanged.
        int color = Color.parseColor("#424242");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void disableNext() {
        int color = Color.parseColor("#424242");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void enableNext() {
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void enablePrevious() {
        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Nothing is started, and no message is shown, when no download directory is available. The
     * result is reported to downloadCallback with the given queue, whose flags decide the
     * follow-up.
     */
    public final void startDownload(Activity activity, MyQueue queue) {
        try {
            String dirPath = AppUtils.getDownloadDirectory(getActivity(), true);
            if (dirPath != null && dirPath.length() != 0) {
                downloadTask = new DownloadTask(activity, queue, 1, downloadCallback, new DownloadTask.TaskListener() {
                    @Override
                    public void onTaskRunning() {

                    }

                    @Override
                    public void onTaskStarted() {

                    }

                    @Override
                    public void onTaskCompleted() {

                    }
                });
                downloadTask.execute();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public final void onClickOfSetAsWallpaper() {
        // A file already on the device is used directly. Otherwise it is downloaded with
        // setAsWallpaper set, so downloadCallback continues to the wallpaper step.
        if (AppUtils.isDownloaded(getActivity(), currentImage.id)) {
            String sdcardPath = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
            setAsWallPaper(sdcardPath);
        } else {
            if (AppUtils.isOnline(getActivity())) {
                MyQueue queue = new MyQueue();
                queue.photo = currentImage;
                queue.setAsWallpaper = true;
                queue.isShare = false;
                startDownload(getActivity(), queue);
            } else {
                Toast.makeText(getActivity(), "Internet is not Connected.", Toast.LENGTH_SHORT).show();
            }
            // Ads run only on the download branch, including when offline.
            processAd();
            rotateAd();
        }
    }

    /**
     * Handles a finished download. A false result does nothing. On success it finds the stored
     * path, stops if that is empty, and scans the file into the media store. It then refreshes the
     * icon and sends the local "image_downloaded" broadcast. After that it routes by queue flags,
     * with wallpaper checked before share, and shows a plain confirmation when neither is set.
     */
    public DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onDownloadFinished(Boolean result, MyQueue queue) {
            if (result) {
                String sdcardPath = AppUtils.getDownloadedPath(getActivity(), queue.photo.id);
                if (sdcardPath == null || sdcardPath.length() == 0) {
                    return;
                }
                Logger.debug("sdcardPath", sdcardPath);
                File imageFile = new File(sdcardPath);
                AppUtils.scanMediaFile(getActivity(), imageFile);
                updateDownloadIcon();
                try {
                    Intent intent = new Intent("image_downloaded");
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                } catch (Exception e) {
                    Logger.error(e);
                }
                if (queue.setAsWallpaper) {
                    setAsWallPaper(sdcardPath);
                } else if (queue.isShare) {
                    AdUnitIds.shareImage(getActivity(), sdcardPath, queue.photo.file);
                } else {
                    dialogHelper.showMessage(getActivity(), getString(R.string.Downloaded_successfully));
                }
                if (handleImage) {
                    // In picker mode every successful download ends the activity with the saved
                    // path of the shown image.
                    returnResult(AppUtils.getDownloadedPath(getActivity(), currentImage.id));
                }
            }
        }
    };

    /**
     * The resulting icon depends only on handleImage: the downloaded and not-downloaded branches
     * both set ic_save in picker mode and btn_delete otherwise.
     */
    public final void updateDownloadIcon() {
        if (handleImage) {
            downloadImage.setImageResource(R.drawable.ic_save);
        } else {
            downloadImage.setImageResource(R.drawable.btn_delete);
        }
        if (AppUtils.isDownloaded(getActivity(), currentImage.id)) {
            if (handleImage) {
                downloadImage.setImageResource(R.drawable.ic_save);
            } else {
                downloadImage.setImageResource(R.drawable.btn_delete);
            }
        } else {
            if (handleImage) {
                downloadImage.setImageResource(R.drawable.ic_save);
            } else {
                downloadImage.setImageResource(R.drawable.btn_delete);
            }
        }
    }

    /**
     * Hands the caller the file path under the extra "sdcardPath" with RESULT_OK and closes the
     * viewer.
     */
    public void returnResult(String path) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("sdcardPath", path);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // A result code other than RESULT_OK, with no path extra, so the caller can tell a back
        // press apart from a returned image.
        setResult(9876, new Intent());
        finish();
    }

    /**
     * Shares the stored file when it exists. Otherwise it downloads with isShare set, and
     * downloadCallback shares once the file is saved.
     */
    public void onClickShare() {
        if (AppUtils.isDownloaded(getActivity(), currentImage.id)) {
            String sdcardPath = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
            AdUnitIds.shareImage(getActivity(), sdcardPath, currentImage.file);
        } else {
            MyQueue queue = new MyQueue();
            queue.photo = currentImage;
            queue.setAsWallpaper = false;
            queue.isShare = true;
            startDownload(getActivity(), queue);
            processAd();
        }
    }

    /**
     * Scans the file to get its media content Uri, then offers an ACTION_ATTACH_DATA chooser for
     * it. If that chooser cannot start, it falls back to ACTION_VIEW. A path that is not a regular
     * file does nothing.
     */
    public void setAsWallPaper(String sdcardPath) {
        try {
            File file = new File(sdcardPath);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri uri) {
                        try {
                            // The scan callback is not guaranteed to arrive on the UI thread, so
                            // starting the activity and touching progress are posted to it.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setProgress(false);
                                    Logger.debug(tag, "picUri : " + uri);
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(uri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        Logger.error(e);
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception e1) {
                                            Logger.error(e1);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.error(e);
                            setProgress(false);
                            dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                        }

                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
            setProgress(false);
            dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Runs after a delete reload, with total already the new count. Deleting the last of 3 at
     * index 2 gives total 2 and index 2 == total, so it steps back to index 1. Deleting the only
     * image gives total 0 and closes the viewer. Deleting at index 1 of 4 gives total 3 and falls
     * to the last branch, which moves to index 0.
     */
    public final void updatedeleteData() {
        if (currentIndex == total) {
            if (total == 0) {
                onBackPressed();
            } else {
                goToPrevious();
            }
        } else if (total == 1 && currentIndex == 0) {
            getImages();
            processAd();
            rotateAd();
        } else if (total > 1 && currentIndex == 0) {
            // The next picture has moved up into the deleted one's place.
            getImages();
        } else {
            goToPrevious();
        }
    }

    /**
     * Navigation needs a connection, since getImages refuses to load while offline.
     */
    public View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isOnline(getActivity())) {
                if (v == nextFrame) {
                    goToNext();
                } else if (v == previousFrame) {
                    goToPrevious();
                }
            } else {
                dialogHelper.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * Leaving an end of the list, so both arrows are reset to their normal tint before the load.
     * For example, with total 3, index 1 moves to 2, and a later press only dims next.
     */
    public final void goToNext() {
        if (currentIndex < (total - 1)) {
            currentIndex++;
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disableNext();
        }
    }

    /**
     * Mirror of goToNext: at index 0 it only dims the previous arrow.
     */
    public final void goToPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disablePrevious();
        }
    }

    /**
     * The download frame acts by state. On a downloaded image it returns the path in picker mode
     * or deletes the file otherwise. On an image not yet downloaded it downloads in picker mode
     * and does nothing otherwise.
     */
    public View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == downloadFrame) {
                if (AppUtils.isDownloaded(getActivity(), currentImage.id)) {
                    if (handleImage) {
                        returnResult(AppUtils.getDownloadedPath(getActivity(), currentImage.id));
                    } else {

                        // Uses the path stored on the listed ImageData, not the one from
                        // AppUtils.getDownloadedPath.
                        File file = new File(currentImage.sdcardPath);
                        if (AppUtils.deleteFile(getActivity(), file)) {
                            GetImagesFromSdcard(1);
                        } else {
                            // When a plain file delete fails, the file is removed through its
                            // media store row instead.
                            Uri uri = getImageDeleteUri(getActivity(), file.getAbsolutePath());
                            ContentResolver resolver = getContentResolver();
                            try {
                                if (uri != null) {
                                    // On scoped storage this throws SecurityException for media
                                    // the app does not own. A null uri skips both the delete and
                                    // the reload.
                                    resolver.delete(uri, null, null);
                                    GetImagesFromSdcard(1);
                                }
                            } catch (SecurityException securityException) {
                                // Ask the user for permission to delete the media entry
                                PendingIntent pendingIntent = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    ArrayList<Uri> collection = new ArrayList<>();
                                    collection.add(uri);
                                    // From Android 11 the system builds a consent dialog for the
                                    // listed Uris.
                                    pendingIntent = MediaStore.createDeleteRequest(resolver, collection);
                                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException instanceof RecoverableSecurityException) {
                                    pendingIntent = SecurityIntentHelper.getUserAction((RecoverableSecurityException) securityException)
                                            .getActionIntent();
                                }
                                // Below Android 10, or with a non-recoverable exception, no intent
                                // exists and the delete silently does nothing.
                                if (pendingIntent != null) {
                                    IntentSender sender = pendingIntent.getIntentSender();
                                    IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
                                    // The outcome arrives in deleteLauncher, which reloads the
                                    // list on consent.
                                    deleteLauncher.launch(request);
                                }
                            }
                        }

                    }
                } else if (handleImage) {
                    // Not on the device: it is downloaded, and downloadCallback returns its path
                    MyQueue queue = new MyQueue();
                    // Neither flag is set, so downloadCallback shows its confirmation and then
                    // returns the path.
                    queue.photo = currentImage;
                    startDownload(getActivity(), queue);
                }
            } else if (v == setAsWallpaperFrame) {
                onClickOfSetAsWallpaper();
            } else if (v == shareFrame) {
                onClickShare();
            }
        }
    };

    /**
     * Finds the images row whose DATA column equals the absolute path and builds its content Uri
     * from the first match's _ID. Returns null when there is no match or no cursor, and closes the
     * cursor either way.
     */
    public Uri getImageDeleteUri(Context context, String filePath) {
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?",
                new String[]{filePath}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }


    /**
     * White under MULTIPLY keeps each icon's drawn colors and clears any dimming applied to the
     * arrows earlier.
     */
    public void updateColorTheme() {
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        shareImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        downloadImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        setAsWallpaperImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Reloads the downloaded list on the main looper, so it runs after the current callback
     * returns. Mode 0 refreshes images and total, and shows the image at currentIndex when none
     * is shown. Mode 1 also calls updatedeleteData to choose what to show after a delete, using
     * the new total.
     */
    public void GetImagesFromSdcard(int mode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Refilled from scratch rather than merged, so files removed on disk drop out of
                // the list.
                images.clear();
                images.addAll(AppUtils.getDownloadedImages());
                // From here on the count comes from the device list, not from the intent.
                total = images.size();
                if (mode == 1) {
                    updatedeleteData();
                } else if (currentImage == null) {
                    getImages();
                }

            }
        });
    }
}
