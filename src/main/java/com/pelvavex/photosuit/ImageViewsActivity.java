/*
 * Shows device images full screen, one at a time, and lets the user step through them, delete the
 * current one, set it as wallpaper or share it. Intent extras give a start index and count, and
 * may give one JSON-encoded photo to show first. The image list is rebuilt in a task posted to the
 * Handler, so it runs only after onCreate, including initTab, has finished. After a rebuild the
 * code either shows the entry at startPos or, after a deletion, moves startPos with
 * updatedeleteData. A delete confirmed through the system dialog comes back in the launcher
 * callback, which rebuilds the list again.
 */
package com.pelvavex.photosuit;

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

import androidx.activity.result.IntentSenderRequest;

import com.android.objects.FrameData;
import com.nostra13.universalimageloader.core.assist.FailReason;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.compat.SecurityIntentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared state is startPos, total, photo and frameData: navigation and deletion change
 * startPos, and getImages reads frameData at that index into photo before loadImage displays it.
 */
public class ImageViewsActivity extends LocalBaseActivity {

    private String TAG = getClass().getSimpleName();
    private AlertHelper alert = new AlertHelper();
    private FrameLayout frmDelete, frmSetAsWallpaper, frmShare, frm_next, frm_previous;
    private uk.co.senab.photoview.PhotoViewAttacher mAttacher;
    private ImageView imgFullPhoto, imgDelete, imgSetAsWallpaper, imgShare, img_next, img_previous;
    private boolean isLoadedImage = false;

    /**
     * Null until the intent supplies a photo or getImages picks one from the list; the action
     * buttons do nothing while it is null.
     */
    private FrameData photo;
    /**
     * Cleared and refilled in full on every GetImagesFromSdcard run, so indexes into it are only
     * valid until the next rebuild.
     */
    private ArrayList<FrameData> frameData = new ArrayList<>();

    /**
     * startPos is a zero-based index into frameData. total starts as the intent's count and is
     * replaced by frameData.size() on each rebuild.
     */
    private int startPos = 0, total = 0;


    /**
     * registerForActivityResult has to be called before the activity is created, which is why the
     * launcher is set up in the constructor. The callback rebuilds the list with isupdate 1
     * whatever the result code is.
     */
    public ImageViewsActivity() {
        deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            Logger.log("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());
            GetImagesFromSdcard(1);
        });
    }

    private androidx.appcompat.app.AlertDialog materialDialog;
    final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);

        // Runs before initTab, because initTab shows photo directly when the intent supplied one
        // and otherwise goes through getImages.
        getIntentData();

        // Must come before initTab, whose loadImage call uses imageLoader.
        initImageLoader();

        // This only queues the rebuild: the list stays empty until the posted task runs after
        // onCreate returns.
        GetImagesFromSdcard(0);

        initTab();

        if (AppUtils.shouldShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly after the ad hooks instead of calling the superclass
        // method.
        processAd();
        rotateAd();
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // A failure while clearing the ad view is only logged, so super.onDestroy still runs.
        try {
            clearAdView(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    private void getIntentData() {
        // The start and total values arrive as strings. Integer.parseInt throws if one is missing,
        // not a number or not a string, and nothing here catches that.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            if (extras.containsKey("start")) {
                startPos = Integer.parseInt(extras.getString("start"));
            }
            if (extras.containsKey("total")) {
                total = Integer.parseInt(extras.getString("total"));
            }

            if (extras.containsKey("FrameCategory")) {

                String CategoryDetails = extras.getString("FrameCategory");
                Logger.log(TAG, "FrameCategory Image Deatails::" + CategoryDetails);
                // A photo decoded here takes priority: initTab shows it straight away instead of
                // taking the list entry at startPos.
                photo = new com.google.gson.Gson().fromJson(CategoryDetails, FrameData.class);

            }


        }
    }

    private void initTab() {

        img_next = findViewById(R.id.img_next);
        frm_next = findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = findViewById(R.id.img_previous);
        frm_previous = findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgShare = findViewById(R.id.imgShare);
        frmShare = findViewById(R.id.frmShare);
        frmShare.setOnClickListener(imageClickListener);

        // The layout's download slot is reused as the delete button: its icon is replaced and its
        // click is handled as a delete.
        imgDelete = findViewById(R.id.imgDownload);
        imgDelete.setImageResource(R.drawable.btn_delete);


        frmDelete = findViewById(R.id.frmDownload);
        frmDelete.setOnClickListener(imageClickListener);

        imgSetAsWallpaper = findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);

        imgFullPhoto = findViewById(R.id.imgFullPhoto);
        // Adds pinch-zoom and pan to the full-size view. CENTER_INSIDE fits the whole image
        // without cropping.
        mAttacher = new uk.co.senab.photoview.PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The views must be bound first, because updateColorTheme tints every one of them.
        updateColorTheme();

        if (photo != null) {
            loadImage();
        } else {
            getImages();
        }
    }

    /**
     * Moves forward only while another index exists. For example, with total 5 and startPos 4,
     * next is dimmed and nothing is loaded. Both arrows are brightened because a move from either
     * end opens the other direction. initNextPrevious dims them again after the load if the new
     * index is at an end.
     */
    private void goToNext() {
        if (startPos < total - 1) {
            startPos = startPos + 1;
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disableNext();
            processAd();
            rotateAd();
        }
    }

    /**
     * Mirror of goToNext, bounded below by 0. updatedeleteData also uses it to step back after a
     * deletion.
     */
    private void goToPrevious() {
        if (startPos > 0) {
            startPos = startPos - 1;
            enableNext();
            enablePrevious();

            getImages();
            processAd();
            rotateAd();
        } else {
            disablePrevious();
            processAd();
            rotateAd();
        }
    }

    private void enableNext() {

        // MULTIPLY with white leaves the icon's colours unchanged, which undoes a disable tint.
        int color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {

        int color = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disableNext() {

        // MULTIPLY with 0x4D (77 of 255) scales each colour channel to about 30%, so the arrow
        // looks dimmed. It can still be clicked, and the bound check in goToNext does the real
        // blocking.
        int color = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {

        int color = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Only dims, never brightens. With total 1 and startPos 0, both conditions hold and both
     * arrows are dimmed.
     */
    private void initNextPrevious() {

        if (startPos == total - 1) {
            disableNext();
        }

        if (startPos == 0) {
            disablePrevious();
        }
    }


    /**
     * Tells the two arrows apart by comparing the clicked view with the bound frames by identity.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            if (view == frm_next) {
                goToNext();
            } else if (view == frm_previous) {
                goToPrevious();
            }
        }
    };


    /**
     * Deleting goes through up to three stages: a direct file delete, then deleting the MediaStore
     * row, then a user-confirmed request when the content resolver throws a SecurityException.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View view) {
            if (photo == null) {
                return;
            }
            if (view == frmDelete) {
                if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
                    File file = new File(photo.sdcardPath);
                    // On success the list is rebuilt with isupdate 1, so updatedeleteData chooses
                    // which picture to show next.
                    if (AppUtils.deleteImageFile(getActivity(), file)) {
                        GetImagesFromSdcard(1);
                    } else {
                        // When the file delete fails, the MediaStore entry for the same absolute
                        // path is looked up so the deletion can go through the content resolver.
                        Uri deleteImageUri = getImageDeleteUri(ImageViewsActivity.this, file.getAbsolutePath());
                        if (deleteImageUri == null) {
                            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                            return;
                        }
                        ContentResolver contentResolver = getContentResolver();
                        PendingIntent pendingIntent = null;
                        try {
                            contentResolver.delete(deleteImageUri, null, null);
                            GetImagesFromSdcard(1);
                        } catch (SecurityException securityException) {
                            // Without write access the user has to confirm the deletion
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                List<Uri> uris = new ArrayList<Uri>();
                                uris.add(deleteImageUri);
                                // On Android 11 and later, createDeleteRequest builds the system
                                // dialog for the listed Uris without needing a specific exception
                                // type.
                                pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // On Android 10 only a RecoverableSecurityException carries a user
                                // action. Any other SecurityException, and any exception below
                                // Android 10, leaves pendingIntent null, and nothing further is
                                // done.
                                if (securityException instanceof RecoverableSecurityException) {
                                    pendingIntent = SecurityIntentHelper.fromSecurityException((RecoverableSecurityException) securityException).getActionIntent();
                                }
                            }
                            if (pendingIntent != null) {
                                IntentSender intent = pendingIntent.getIntentSender();
                                IntentSenderRequest request = new IntentSenderRequest.Builder(intent).build();
                                // The user's answer arrives in the launcher callback set up in the
                                // constructor.
                                deleteRequestLauncher.launch(request);
                            }
                        }
                    }
                } else {
                    alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            } else if (view == frmSetAsWallpaper) {
                onClickOfSetAsWallpaper();
            } else if (view == frmShare) {
                onClickShare();
            }
        }
    };


    /**
     * Only the first matching row is used. The returned Uri has the form of the external images
     * content Uri with the row's _ID appended.
     */
    public Uri getImageDeleteUri(Context context, String filePath) {
        Uri uri = null;
        // The MediaStore row is matched by its DATA path. If no row matches, null is returned and
        // the delete above tells the user that the picture is missing.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Clears the progress indicator whenever a result comes back through this older callback.
        // Results from deleteRequestLauncher go to its own callback instead.
        setProgress(false);
    }

    /**
     * Nothing happens while the list is still shorter than startPos. This is the case on first
     * launch, because the list is filled by a posted task that runs after initTab; that task calls
     * this again when no photo came with the intent.
     */
    private void getImages() {
        try {
            if (frameData.size() > startPos) {
                photo = frameData.get(startPos);
                loadImage();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Created during field initialisation with the no-argument constructor, so it uses the looper
     * of the thread that builds the activity, and posted tasks run there.
     */
    Handler handler = new Handler();

    /**
     * isupdate is 1 after a deletion and 0 for the first load. Each run replaces total with the
     * real list size, so the intent's count only matters before the first rebuild.
     */
    public void GetImagesFromSdcard(final int isupdate) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                frameData.clear();
                List<FrameData> localPhoto = AppUtils.getSdcardImages();
                frameData.addAll(localPhoto);
                total = frameData.size();
                if (isupdate == 1) {
                    updatedeleteData();
                } else if (photo == null) {
                    getImages();
                }
            }

        });

    }

    /**
     * Runs after a deletion, when the list is one shorter and startPos still points at the removed
     * index. For example, with 3 pictures and the last one deleted, total becomes 2 and startPos 2
     * equals total, so goToPrevious shows index 1. If the only picture is deleted, total and
     * startPos are both 0 and the viewer closes.
     */
    private void updatedeleteData() {

        if (startPos == total) {
            if (total == 0) {
                getActivity().onBackPressed();
            } else {
                goToPrevious();
            }
        } else if (total == 1 && startPos == 0) {
            // There were two pictures and the first was deleted, so the one remaining now sits at
            // index 0.
            getImages();
        } else if (total > 1 && startPos == 0) {
            // The next picture has moved up into the deleted one's place.
            getImages();
        } else {
            // A picture was deleted from the middle of the list. The viewer steps back to the
            // previous index instead of showing the picture that moved into the deleted one's
            // place. For example, deleting index 1 of 3 shows index 0.
            goToPrevious();
        }
    }

    private void loadImage() {
        // Clears the old image first, so it is not shown while the new one loads.
        imgFullPhoto.setImageResource(android.R.color.transparent);
        imgFullPhoto.setImageBitmap(null);
        imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), photo), imgFullPhoto, new ImageLoadingListener() {

            @Override
            public void onLoadingCancelled(final String imageUri, final View view) {
                try {
                    setProgress(false);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
                try {
                    setProgress(false);
                    // The attacher is told that the drawable has changed; this also resets the
                    // zoom matrix, so the new image starts unzoomed.
                    mAttacher.update();
                    isLoadedImage = true;
                    enableBottomBar();
                    initNextPrevious();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onLoadingFailed(final String imageUri, final View view, final FailReason failReason) {
                try {
                    setProgress(false);
                    alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            // The bottom bar stays disabled while loading so that delete, share and wallpaper
            // cannot act on a photo that is not yet shown. Only onLoadingComplete enables it
            // again; after a failed or cancelled load it stays disabled.
            @Override
            public void onLoadingStarted(final String imageUri, final View view) {
                setProgress(true);
                disableBottomBar();
            }
        });
    }

    private void onClickOfSetAsWallpaper() {
        // Needs a non-empty device path, since the wallpaper flow works from a file on storage.
        if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
            setAsWallPaper(photo.sdcardPath);
        } else {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    public void onClickShare() {
        if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
            showSaveSharePhotoDialog(getActivity(), photo.sdcardPath);
        } else {
            alert.showAlert(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    private void disableBottomBar() {
        frmDelete.setEnabled(false);
        frmSetAsWallpaper.setEnabled(false);
        frmShare.setEnabled(false);
    }

    private void enableBottomBar() {
        frmDelete.setEnabled(true);
        frmSetAsWallpaper.setEnabled(true);
        frmShare.setEnabled(true);
    }

    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The file is scanned first so that MediaStore gives back a content Uri, picUri, for the
     * intents below. A path that is not a regular file does nothing.
     */
    public void setAsWallPaper(String path) {
        try {
            File file = new File(path);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, final Uri picUri) {
                        try {
                            // The scan-complete callback is not guaranteed to run on the UI
                            // thread, so the progress update and the activity start are moved onto
                            // it.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    setProgress(false);
                                    Logger.log(TAG, "picUri : " + picUri);
                                    try {
                                        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        // When ads are shown, the chooser opens only after the ad
                                        // has been dismissed.
                                        if (AppUtils.shouldShowAds(getActivity())) {
                                            processDirectAd(getActivity(), new OnAdsListner() {
                                                @Override
                                                public void onAdsDismissed() {
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                                }
                                            });
                                        } else {
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        }
                                    } catch (Exception viewIntentException) {
                                        // Fall back to simply viewing the image
                                        Logger.logException(viewIntentException);
                                        try {
                                            // Used if building or starting the attach-data chooser
                                            // threw: the same Uri is simply opened for viewing,
                                            // again behind an ad when ads are enabled.
                                            final Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            if (AppUtils.shouldShowAds(getActivity())) {
                                                processDirectAd(getActivity(), new OnAdsListner() {
                                                    @Override
                                                    public void onAdsDismissed() {
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                startActivity(intent);
                                            }
                                        } catch (Exception exp) {
                                            Logger.logException(exp);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.logException(e);
                            setProgress(false);
                            alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception exp) {
            Logger.logException(exp);
            setProgress(false);
            alert.showAlert(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    public void showSaveSharePhotoDialog(Activity activity, String filepath) {
        // Turns the progress indicator on before handing the file path to AdUnitIds.sharePhoto. In
        // the code shown, it is only turned off again by onActivityResult or the image-loading
        // listener.
        setProgress(true);
        AdUnitIds.sharePhoto(activity, filepath, getString(R.string.app_name));
    }

    /**
     * Called once from initTab after all views are bound. The white MULTIPLY tint leaves every
     * icon as it was drawn, and any failure is only logged.
     */
    public void updateColorTheme() {
        try {
            int color = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgShare.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgDelete.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            imgSetAsWallpaper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }


}
