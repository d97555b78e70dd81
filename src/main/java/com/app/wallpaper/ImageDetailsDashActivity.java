/*
 * Shows one wallpaper image full-screen with pinch zoom and lets the user step through a
 * server-paged image list, download or delete the file, share it, or pass it to a set-as chooser.
 * onCreate reads the intent, restores the list and total held by MyApplication, builds the views,
 * then either loads the image passed in or fetches the one at position. getImages serves a
 * position from imageList or posts a paged request; ImagesResponseHandler appends the reply, saves
 * it back to MyApplication and calls getImages again. Download, share and set-as go through a
 * DownloadTask whose listener picks the follow-up from the MyQueue flags.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.api.ApiClient;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

public class ImageDetailsDashActivity extends LocalBaseActivity {

    /**
     * One helper shows every message and alert here, so the connectivity receiver can check
     * isShowing and dismiss whatever is open before finishing.
     */
    public AlertHelper messageHelper = new AlertHelper();

    public TextView noMediaText;

    public ImageView fullPhotoView;
    /**
     * Wraps fullPhotoView for zoom and pan. It must be told with update() after a new bitmap
     * arrives, and it is cleaned up in onDestroy.
     */
    public uk.co.senab.photoview.PhotoViewAttacher photoViewAttacher;

    public com.pelvavex.photosuit.download.DownloadTask downloadTask;

    public TextView titleText;

    public FrameLayout previousFrame;
    public ImageView previousImage;
    public FrameLayout nextFrame;
    public ImageView nextImage;

    public FrameLayout downloadFrame;
    public ImageView downloadButton;

    public FrameLayout setWallpaperFrame;
    public ImageView setWallpaperButton;

    public FrameLayout shareFrame;
    public ImageView shareButton;


    /**
     * Created anew in each onStart and unregistered in onStop, so it only listens while the
     * activity is visible.
     */
    public BroadcastReceiver connectivityReceiver;

    /**
     * The image on screen. Most actions read its id, so it must be set before any bottom-bar click
     * is handled.
     */
    public ImageData currentImage;
    public boolean imageLoaded = false;

    /**
     * Cache indexed by position: entry i is image i of the server's list, which getImages relies
     * on to skip a request.
     */
    public ArrayList<ImageData> imageList = new ArrayList<ImageData>();

    /**
     * Pick mode, from the isHandleimage extra. In it the download button becomes save, set-as is
     * hidden, and a downloaded file ends the activity with its path.
     */
    public boolean handleImage = false;

    /**
     * Height passed to ApiClient.getImageUrl when building the image URL.
     */
    public int requiredHeight;

    /**
     * Index of the shown image in the server's list; kept between 0 and totalImages - 1 by
     * goToNext and goToPrevious.
     */
    public int position = 0;
    public int totalImages = 0;

    /**
     * The download frame doubles as delete: when the file already exists outside pick mode, a
     * click removes it and the icon turns back into a download arrow.
     */
    public View.OnClickListener bottomBarClickListener = v -> {
        if (v == downloadFrame) {
            if (AppUtils.isOnline(getActivity())) {
                if (AppUtils.isDownloaded(getActivity(), currentImage.id)) {
                    // In pick mode an existing file is returned to the caller straight away
                    // instead of being deleted.
                    if (handleImage) {
                        String path = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
                        finishWithPath(path);
                    } else {
                        String sdcardPath = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
                        // A null path means the file can't be found, so nothing is deleted and the
                        // icon is left as it is.
                        if (sdcardPath != null) {
                            File file = new File(sdcardPath);
                            AppUtils.deleteImageFile(getActivity(), file);
                            updateDownloadIcon();
                        }
                    }
                } else {
                    startDownload();
                }
            } else {
                // The offline check wraps the delete branch as well, so even removing a local file
                // needs a connection.
                messageHelper.showTitledMessage(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        } else if (v == setWallpaperFrame) {
            onClickOfSetAsWallpaper();
        } else if (v == shareFrame) {
            onClickShare();
        }
    };

    /**
     * Arrows are only tinted at the ends and never disabled, so this listener still fires there;
     * goToNext and goToPrevious check the bounds themselves.
     */
    public View.OnClickListener navigationClickListener = v -> {
        if (AppUtils.isOnline(getActivity())) {
            if (v == nextFrame) {
                goToNext();
            } else if (v == previousFrame) {
                goToPrevious();
            }
        } else {
            messageHelper.showTitledMessage(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    };

    /**
     * How many items past the current position each request asks for.
     */
    public int pageSize = 6;

    public AsyncHttpClient httpClient;


    public String tag = getClass().getSimpleName();

    /**
     * Returns the file path to the calling activity under the sdcardPath extra with RESULT_OK.
     */
    public void finishWithPath(String sdcardPath) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * Keeps the list and total in the application object so that later instances of this activity
     * can restore them. A failed cast or setter is logged and ignored.
     */
    public void saveImageData(Context pContext, ArrayList<ImageData> imageData, int total) {

        try {
            MyApplication wallMyApplication = (MyApplication) pContext.getApplicationContext();
            wallMyApplication.setImageData(imageData);
            wallMyApplication.settotalImages(total);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Replaces imageList with the application's list and totalImages with its total. If a call
     * throws, the list stays cleared and totalImages keeps its earlier value.
     */
    public void restoreImageData(Context pContext) {

        try {
            MyApplication wallMyApplication = (MyApplication) pContext.getApplicationContext();

            imageList.clear();
            imageList.addAll(wallMyApplication.getImageData());
            totalImages = wallMyApplication.gettotalImages();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_details);

        // Runs before restoreImageData, so the total read from MyApplication overrides the
        // intent's total extra unless the restore throws.
        getIntentData();

        // Must run before initTab, because initTab may call loadImage, which uses imageLoader.
        initImageLoader();
        restoreImageData(getActivity());

        // Has to be set before initTab, since initTab can start the first load, which reads
        // requiredHeight.
        requiredHeight = AdUnitIds.getRequiredHeight(getActivity());
        initTab();

        if (AppUtils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Two separate try blocks, so a failing cleanup of the attacher still lets the pending
        // HTTP requests be cancelled.
        try {

            Logger.debug(tag, "onDestroyView::");

            if (photoViewAttacher != null) {
                photoViewAttacher.cleanup();
            }

        } catch (Exception e) {
            Logger.error(e);
        }

        try {

            if (httpClient != null) {
                // Cancels every request made with this activity as context, interrupting running
                // ones, so no handler touches views after destruction.
                httpClient.cancelRequests(getActivity(), true);
                httpClient = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Last known state, stored in preferences. It finishes only when the live state
                // differs, so a broadcast that brings no change keeps the activity open.
                boolean isConnected = AppUtils.getBoolean(getActivity(), "Internet_Connected", false);

                if (isConnected != AppUtils.isOnline(getActivity())) {
                    AppUtils.putBoolean(getActivity(), "Internet_Connected", AppUtils.isOnline(getActivity()));

                    // Dismissed before finish so the dialog is not left attached to a finishing
                    // window.
                    if (messageHelper.isShowing()) {
                        messageHelper.dismiss();
                    }


                    Intent i = new Intent();

                    // Tell the caller that connectivity changed
                    ImageDetailsDashActivity.this.setResult(9876, i);

                    finish();
                }
            }
        };
        registerReceiver(connectivityReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Reads the launch extras. start and total must be numeric strings, because Integer.parseInt
     * throws on anything else and onCreate has no catch for it.
     */
    public final void getIntentData() {

        Logger.debug(tag, "getIntentData:1:");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            Logger.debug(tag, "getIntentData:2:");
            if (extras.containsKey("start")) {
                position = Integer.parseInt(extras.getString("start"));
            }

            if (extras.containsKey("total")) {
                totalImages = Integer.parseInt(extras.getString("total"));
            }


            if (extras.containsKey("Category")) {

                String imageData = extras.getString("Category");

                Logger.debug(tag, "Category Image Deatails::" + imageData);

                currentImage = new ImageData();
                // Category holds one image as JSON. When it is present, initTab shows that image
                // directly and makes no list request.
                currentImage = new Gson().fromJson(imageData, ImageData.class);

            }

            if (extras.containsKey("isHandleimage")) {
                handleImage = extras.getBoolean("isHandleimage", false);

            }

        }

    }

    /**
     * Finds the views and wires the listeners, then starts the first load. It must run after
     * getIntentData, because handleImage and currentImage decide which buttons show and how the
     * image is loaded.
     */
    public final void initTab() {


        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);

        titleText = (TextView) findViewById(R.id.txt_title);
        titleText.setText(R.string.title_ideas);

        nextImage = (ImageView) findViewById(R.id.img_next);
        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navigationClickListener);

        previousImage = (ImageView) findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navigationClickListener);

        downloadButton = (ImageView) findViewById(R.id.imgDownload);
        downloadFrame = (FrameLayout) findViewById(R.id.frmDownload);
        downloadFrame.setOnClickListener(bottomBarClickListener);

        setWallpaperButton = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        setWallpaperFrame = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        setWallpaperFrame.setOnClickListener(bottomBarClickListener);

        shareButton = (ImageView) findViewById(R.id.imgShare);
        shareFrame = (FrameLayout) findViewById(R.id.frmShare);
        shareFrame.setOnClickListener(bottomBarClickListener);

        if (handleImage) {
            downloadButton.setImageResource(R.drawable.ic_save);
            // INVISIBLE rather than GONE, so the remaining buttons keep their places in the bar.
            setWallpaperFrame.setVisibility(View.INVISIBLE);
        } else {
            downloadButton.setImageResource(R.drawable.ic_down_white);
        }

        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        photoViewAttacher = new uk.co.senab.photoview.PhotoViewAttacher(fullPhotoView);
        photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Runs after every arrow and button ImageView has been found, because it tints all five.
        updateColorTheme();

        if (this.currentImage != null) {
            loadImage();
        } else {
            if (AppUtils.isOnline(getActivity())) {
                getImages();
            } else {
                messageHelper.showTitledMessage(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }

    }

    /**
     * Blanks the view, then loads the currentImage URL asynchronously. The listener drives the
     * progress indicator and the bar: the start disables the bar, and only a completed load
     * re-enables it, refreshes the icon and dims the end arrows.
     */
    public final void loadImage() {

        fullPhotoView.setImageBitmap(null);

        Logger.debug(tag, "required_height:" + requiredHeight);

        imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), currentImage, requiredHeight, false), fullPhotoView, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
                disableBottomBar();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                try {
                    setProgress(false);
                    messageHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap pBitmap) {
                try {
                    setProgress(false);
                    // The attacher must recompute its bounds for the new bitmap; without this,
                    // zoom keeps the previous image's size.
                    photoViewAttacher.update();
                    imageLoaded = true;
                    enableBottomBar();

                    updateDownloadIcon();
                    initNextPrevious();

                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try {
                    setProgress(false);
                    updateDownloadIcon();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Net result: pick mode always shows save; otherwise a delete icon when the file is on the
     * device and a download arrow when it is not. The first branch sets the same icon the second
     * will pick for a missing file.
     */
    public final void updateDownloadIcon() {

        if (handleImage) {
            downloadButton.setImageResource(R.drawable.ic_save);
        } else {
            downloadButton.setImageResource(R.drawable.ic_down_white);
        }

        if (!AppUtils.isDownloaded(getActivity(), currentImage.id)) {

            if (handleImage) {
                downloadButton.setImageResource(R.drawable.ic_save);
            } else {
                downloadButton.setImageResource(R.drawable.ic_down_white);
            }
        } else {
            if (handleImage) {
                downloadButton.setImageResource(R.drawable.ic_save);
            } else {
                downloadButton.setImageResource(R.drawable.btn_delete);
            }
        }
    }

    /**
     * Both queue flags are false, so the download listener ends with a success message and starts
     * no share or set-as.
     */
    public final void startDownload() {
        if (AppUtils.isOnline(getActivity())) {

            MyQueue mDownQueue = new MyQueue();
            mDownQueue.photo = currentImage;
            mDownQueue.setAsWallpaper = false;
            mDownQueue.isShare = false;

            startDownloadTask(getActivity(), mDownQueue);

        }
    }

    /**
     * Runs when a DownloadTask ends. On success it looks up the saved path by id, scans it into
     * the media store, announces image_downloaded locally and refreshes the icon. It then runs the
     * action the queue asked for. A false result does nothing.
     */
    public com.pelvavex.photosuit.download.DownloadListener downloadListener = new com.pelvavex.photosuit.download.DownloadListener() {

        @Override
        public void onDownloadFinished(Boolean pResult, MyQueue pQueue) {

            if (pResult) {
                String sdcardPath = AppUtils.getDownloadedPath(getActivity(), pQueue.photo.id);
                if (sdcardPath != null && sdcardPath.length() != 0) {

                    Logger.debug("sdcardPath", sdcardPath);

                    File file = new File(sdcardPath);
                    AppUtils.scanMediaFile(getActivity(), file);

                    try {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception e) {
                        Logger.error(e);
                    }


                    updateDownloadIcon();

                    // Set-as is checked before share, so a queue with both flags set only sets the
                    // wallpaper.
                    if (pQueue.setAsWallpaper) {
                        setAsWallPaper(sdcardPath);
                    } else if (pQueue.isShare) {
                        AdUnitIds.shareImage(getActivity(), sdcardPath, pQueue.photo.file);
                    } else {
                        messageHelper.showMessage(getActivity(), getString(R.string.Downloaded_successfully));
                    }

                    // In pick mode any successful download, whether for save, share or set-as,
                    // also ends the activity with the file's path.
                    if (handleImage) {
                        String path = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
                        finishWithPath(path);
                    }
                }
            }
        }
    };

    /**
     * Starts a download only when a non-empty download directory path comes back. Otherwise, or
     * when an exception is thrown, nothing is shown to the user and the error is only logged.
     */
    public final void startDownloadTask(Activity pActivity, MyQueue pQueue) {

        try {
            String path = AppUtils.getDownloadDirectory(getActivity(), true);
            if (path != null && path.length() != 0) {
                downloadTask = new com.pelvavex.photosuit.download.DownloadTask(pActivity, pQueue, 1, downloadListener, new com.pelvavex.photosuit.download.DownloadTask.TaskCallback() {
                    @Override
                    public void onTaskStarted() {

                    }

                    @Override
                    public void onTaskRunning() {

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

    /**
     * Only the download and set-as frames are disabled; share stays clickable while an image
     * loads.
     */
    public final void disableBottomBar() {

        downloadFrame.setEnabled(false);

        setWallpaperFrame.setEnabled(false);

    }

    /**
     * Multiplying the arrow by a darker color dims it as an end-of-list cue; clicks still reach
     * the listener.
     */
    public final void disableNext() {

        int color = Color.parseColor("#424242");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void disablePrevious() {

        int color = Color.parseColor("#424242");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void enableBottomBar() {

        downloadFrame.setEnabled(true);

        setWallpaperFrame.setEnabled(true);

    }

    /**
     * Multiplying by white leaves the arrow's own colors unchanged, which undoes disableNext.
     */
    public final void enableNext() {

        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public final void enablePrevious() {

        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Dims only; it never re-enables. With totalImages 10, position 9 dims next; with totalImages
     * 1, position 0 dims both arrows.
     */
    public final void initNextPrevious() {

        if (position == totalImages - 1) {
            disableNext();
        }

        if (position == 0) {
            disablePrevious();
        }

    }

    /**
     * imageList acts as a cache indexed by position. An image is loaded from it when already
     * fetched; otherwise the items from the list's end to a page past position are requested, and
     * the response calls back into this method.
     */
    public final void getImages() {
        try {

            // Example: with totalImages 10 at position 9, next is dimmed before the image is even
            // fetched.
            if (position == totalImages - 1) {
                disableNext();
            }
            if (imageList.size() > position) {
                // A held item loads at once with no request. Only a missing one reaches
                // getImages(1).
                currentImage = imageList.get(position);
                loadImage();
            } else {
                getImages(1);
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * With totalImages 10, position 8 moves to 9. Both arrows are reset to full color first, and
     * getImages then dims next again at the last position.
     */
    public final void goToNext() {
        if (position < totalImages - 1) {
            position++;
            enableNext();
            enablePrevious();

            getImages();

            // Ads advance on each successful step, whether the image came from the cache or the
            // server.
            processAd();
            rotateAd();
        } else {
            disableNext();
        }
    }

    /**
     * Mirrors goToNext: position 1 moves to 0, and loadImage's completion dims previous again at
     * the start.
     */
    public final void goToPrevious() {
        if (position > 0) {
            position--;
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
     * Scans the file so the media store can return a content Uri, then offers that Uri to apps
     * that take ACTION_ATTACH_DATA. A path that is not a regular file does nothing.
     */
    public void setAsWallPaper(final String localFilePath) {

        try {

            File fileData = new File(localFilePath);

            if (fileData.isFile()) {

                MediaScannerConnection.scanFile(getActivity(), new String[]{fileData.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String arg0, Uri picUri) {
                        try {

                            // The scan callback can arrive off the main thread, so the progress
                            // change and activity launches are posted to the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    setProgress(false);

                                    Logger.debug(tag, "picUri : " + picUri);

                                    try {
                                        Intent in = new Intent(Intent.ACTION_ATTACH_DATA);
                                        in.addCategory(Intent.CATEGORY_DEFAULT);
                                        in.setDataAndType(picUri, "image/*");
                                        in.putExtra("mimeType", "image/*");
                                        // The chooser lists every app that accepts attached image
                                        // data.
                                        startActivity(Intent.createChooser(in, "Set as:"));
                                    } catch (Exception e) {
                                        Logger.error(e);
                                        // Fall back to simply viewing the image
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception ex) {
                                            Logger.error(ex);
                                        }
                                    }


                                }
                            });

                        } catch (Exception e) {
                            Logger.error(e);
                            setProgress(false);
                            messageHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });


            }
        } catch (Exception e) {
            Logger.error(e);
            setProgress(false);
            messageHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * If the file is missing, it is downloaded with setAsWallpaper set, and the download listener
     * calls setAsWallPaper when done. An existing file goes straight to setAsWallPaper with no ad
     * rotation.
     */
    public final void onClickOfSetAsWallpaper() {
        if (!AppUtils.isDownloaded(this.getActivity(), currentImage.id)) {

            MyQueue mDownQueue = new MyQueue();
            mDownQueue.photo = currentImage;
            mDownQueue.setAsWallpaper = true;
            mDownQueue.isShare = false;

            startDownloadTask(getActivity(), mDownQueue);

            processAd();
            rotateAd();

        } else {
            setAsWallPaper(AppUtils.getDownloadedPath(getActivity(), currentImage.id));
        }

    }

    /**
     * Same split as set-as: a missing file is downloaded with isShare set and shared from the
     * download listener; an existing one is shared at once with the image's file field.
     */
    public void onClickShare() {

        if (!AppUtils.isDownloaded(getActivity(), currentImage.id)) {

            MyQueue mDownQueue = new MyQueue();
            mDownQueue.photo = currentImage;
            mDownQueue.setAsWallpaper = false;
            mDownQueue.isShare = true;

            startDownloadTask(getActivity(), mDownQueue);

            processAd();
            rotateAd();

        } else {
            String sdcardPath = AppUtils.getDownloadedPath(getActivity(), currentImage.id);
            AdUnitIds.shareImage(getActivity(), sdcardPath, currentImage.file);
        }

    }

    /**
     * Tints every arrow and button white. It runs before any image loads, so the arrows start at
     * full color.
     */
    public void updateColorTheme() {

        int color = Color.parseColor("#FFFFFF");

        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        downloadButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        setWallpaperButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        shareButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Handles one paged list response. It steps position back on any non-image reply, saves the
     * list to MyApplication and calls getImages again, which loads the image if it now exists.
     */
    public class ImagesResponseHandler extends AsyncHttpResponseHandler {


        /**
         * getImages(1) is the only place the handler is created, so direction is 1 and a failed
         * reply steps position back by one.
         */
        public int direction;
        // the list's size when the request is made: the index of the reply's first image
        public int start = imageList.size();

        public ImagesResponseHandler(int pDirection) {
            direction = pDirection;
        }

        @Override
        public void onStart() {
            super.onStart();

            try {
                disableBottomBar();
                setProgress(true);
                // The previous image is cleared so it doesn't show as the new position while the
                // request is running.
                fullPhotoView.setImageResource(android.R.color.transparent);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {


            String responseString = null;
            try {
                responseString = new String(responseBody, "UTF-8");


                if (responseString.length() > 0) {

                    Logger.debug(tag, "getImages response:" + responseString);

                    Category category = new Gson().fromJson(responseString, Category.class);


                    // Status 0 means no images, 3 means no service, and 1 or 2 carry data, with 2
                    // also turning ads off. Any other reply, or 1 or 2 with an empty list, takes
                    // the final branch.
                    if (category != null && category.statuscode == 0) {


                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }

                        // Undo the position change that triggered this request
                        if (direction == 1) {
                            position--;
                        } else if (direction == -1) {
                            position++;
                        } else if (direction == 0) {
                            position = 0;
                        }

                        messageHelper.showMessage(getActivity(), getString(R.string.No_images_found));


                    } else if (category != null && category.statuscode == 3) {


                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }

                        if (direction == 1) {
                            position--;
                        } else if (direction == -1) {
                            position++;
                        } else if (direction == 0) {
                            position = 0;
                        }

                        // Stored so other screens can see the service is down; the data branch
                        // clears it again.
                        AppUtils.putBoolean(getActivity(), AppConstants.NO_SERVICE_KEY, true);

                        messageHelper.showAlert(getActivity(), getString(R.string.no_service_available), false, true);

                    } else if (category != null && (category.statuscode == 1 || category.statuscode == 2) && category.imageData != null && !category.imageData.isEmpty()) {


                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }

                        AppUtils.putBoolean(getActivity(), AppConstants.NO_SERVICE_KEY, false);

                        if (category.statuscode == 2) {
                            AppUtils.putBoolean(getActivity(), AppConstants.REMOVE_ADS_KEY, true);

                            removeAd();

                        } else {
                            AppUtils.putBoolean(getActivity(), AppConstants.REMOVE_ADS_KEY, false);
                        }

                        // The server's count replaces the local total, so the next and previous
                        // bounds follow the latest reply.
                        totalImages = Integer.valueOf(category.total_count);

                        for (int i = 0; i < category.imageData.size(); i++) {

                            // The request started at the list's end, and an item is appended only
                            // at its own index, so imageList index i keeps matching image position
                            // i even when an earlier reply brought some of them already.
                            if (start + i == imageList.size()) {
                                imageList.add(category.imageData.get(i));
                            }
                        }

                    } else {

                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }

                        if (direction == 1) {
                            position--;
                        } else if (direction == -1) {
                            position++;
                        } else if (direction == 0) {
                            position = 0;
                        }

                        messageHelper.showMessage(getActivity(), getString(R.string.No_images_found));

                    }

                    // Runs after every branch. The position has been corrected, so the getImages
                    // call below either loads the held image at that position or, when it is still
                    // missing, requests it again.
                    saveImageData(getActivity(), imageList, totalImages);
                    restoreImageData(getActivity());

                    getImages();
                } else {
                    // An empty body ends here: position is not restored and no further load is
                    // tried.
                    messageHelper.showMessage(getActivity(), getString(R.string.No_images_found));

                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * Only stops the progress indicator. position stays advanced, and nothing is retried.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            try {
                Logger.debug(tag, "error:" + error.getMessage());
                setProgress(false);

            } catch (Exception e) {
                Logger.error(e);
            }

        }

        /**
         * Runs after success or failure, re-enabling the bar the request disabled and advancing
         * the ad.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            try {
                setProgress(false);
                enableBottomBar();
                processAd();
                rotateAd();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Requests the items the list lacks, from its end up to pageSize items past the current
     * position. Position 12 with 12 items held and pageSize 6, for example, asks for items 12 to
     * 17; with 6 items held, for items 6 to 17.
     */
    public final void getImages(int direction) {
        if (AppUtils.isOnline(getActivity())) {

            try {

                // The request always starts at the list's end, so new items append at their own
                // positions.
                String start = "" + String.valueOf(imageList.size());
                // With an empty list at position 0 this asks for 6 items, 0 to 5.
                String count = "" + String.valueOf(position + pageSize - imageList.size());

                RequestParams requestParams = ApiClient.getImagesParams(getActivity(), start, count);

                // The earlier client's requests are cancelled first. The cancel runs on that
                // client's own thread, so a reply already under way can still reach its handler.
                if (httpClient != null) {
                    httpClient.cancelRequests(getActivity(), true);
                }

                // Each request gets a fresh client, so onDestroy only needs to cancel the latest
                // one.
                httpClient = new AsyncHttpClient();
                // 60000 ms, so a request can wait up to a minute before onFailure runs.
                httpClient.setTimeout(60000);
                httpClient.setEnableRedirects(true);
                String userAgent = AppUtils.getString(getActivity(), "User_Agent", "");
                httpClient.setUserAgent(userAgent);

                // The activity is passed as context, which lets cancelRequests in onDestroy and
                // here find this request.
                httpClient.post(getActivity(), ApiClient.getImagesUrl(getActivity()), requestParams, new ImagesResponseHandler(direction));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            messageHelper.showTitledMessage(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

}
