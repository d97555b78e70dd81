/*
 * Shows the downloaded images in six fixed slots, paging through one shared list:
 * GetImagesFromSdcard refills it and clamps the page, and displayImages maps entry page * count +
 * i to slot i, tagging each filled slot with its ImageData. The tag is how a tap finds its image
 * and position, which go to the detail screen with the pick-mode flag. When the detail screen
 * returns without a chosen path, the list is read again so changes made there show.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.ImageData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.util.ArrayList;

/**
 * The downloaded ideas, six a page. A tap opens ImageDetailsGalleryActivity on that image; the list
 * is read again when it returns. In pick mode ("isHandleimage") the path it returns under
 * "sdcardPath" is handed on to the caller with RESULT_OK.
 */
public class MyGalleryActivity extends LocalBaseActivity {
    private String TAG = this.getClass().getSimpleName();

    private ArrayList<ImageData> images = new ArrayList<ImageData>();
    private ImageView[] slots;
    private ImageView img_next, img_previous;
    private TextView imgNoMedia;
    private boolean isHandleImage = false;
    /**
     * page is zero-based; count must match the six slots built in initTab.
     */
    private int page = 0, count = 6;

    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Empty slots carry a null tag, so tapping them only logs.
            ImageData data = (ImageData) view.getTag();
            if (data != null) {
                // indexOf finds the tagged object itself in images, giving its position across all
                // pages.
                showImageDetails(data, images.indexOf(data));
            } else {
                Logger.log(TAG, "No photo");
            }
        }
    };

    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Next moves only while a later page has images: 13 images give pages 0 to 2, and on
            // page 2 3 * 6 = 18 is not below 13, so it stays; the slots are redrawn either way.
            if (v.getId() == R.id.frm_next && (page + 1) * count < images.size()) {
                page++;
            } else if (v.getId() == R.id.frm_previous && page > 0) {
                page--;
            }
            displayImages();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        isHandleImage = getIntent().getBooleanExtra("isHandleimage", false);
        initImageLoader();
        initTab();
        if (AppUtils.isOnline(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    private void initTab() {
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.title_downloaded);
        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        imgNoMedia.setText(R.string.No_images_found);
        img_next = (ImageView) findViewById(R.id.img_next);
        img_previous = (ImageView) findViewById(R.id.img_previous);
        findViewById(R.id.frm_next).setOnClickListener(nxtPrevClickListener);
        findViewById(R.id.frm_previous).setOnClickListener(nxtPrevClickListener);
        slots = new ImageView[]{findViewById(R.id.image01), findViewById(R.id.image02), findViewById(R.id.image03),
                findViewById(R.id.image04), findViewById(R.id.image05), findViewById(R.id.image06)};
        for (ImageView slot : slots) {
            slot.setOnClickListener(imageClickListener);
        }
        GetImagesFromSdcard();
    }

    // Reads the downloads folder again; a page emptied by deletes steps back to the last full one.
    public void GetImagesFromSdcard() {
        images.clear();
        images.addAll(AppUtils.getDownloadedImages());
        // The last valid page is (size - 1) / count: 13 images give 2, 12 give 1, and an empty
        // list gives 0 through the max.
        page = Math.min(page, Math.max(0, (images.size() - 1) / count));
        displayImages();
    }

    private void displayImages() {
        imgNoMedia.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        for (int i = 0; i < count; i++) {
            int index = page * count + i;
            // Cancels any load still pending for this slot so an earlier image cannot land over
            // the current one.
            imageLoader.cancelDisplayTask(slots[i]);
            if (index < images.size()) {
                slots[i].setTag(images.get(index));
                imageLoader.displayImage(ApiClient.getImageUrl(getActivity(), images.get(index), 720, true), slots[i]);
            } else {
                slots[i].setTag(null);
                slots[i].setImageResource(R.drawable.home_bg);
            }
        }
        // Dark grey dims an arrow at either end, white leaves it as drawn.
        img_previous.setColorFilter(Color.parseColor(page == 0 ? "#424242" : "#FFFFFF"), PorterDuff.Mode.MULTIPLY);
        // Next dims on the same test the next button uses to stop.
        img_next.setColorFilter(Color.parseColor((page + 1) * count >= images.size() ? "#424242" : "#FFFFFF"), PorterDuff.Mode.MULTIPLY);
    }

    private void showImageDetails(ImageData data, int position) {
        Intent intent = new Intent(getActivity(), ImageDetailsGalleryActivity.class);
        // Position and total travel as strings, the image as Gson JSON.
        intent.putExtra("start", "" + position);
        intent.putExtra("total", "" + images.size());
        intent.putExtra("Category", new Gson().toJson(data));
        intent.putExtra("isHandleimage", isHandleImage);
        startActivityForResult(intent, 9876);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying sdcardPath is passed up to this screen's caller; anything else,
        // cancel included, refreshes the list.
        if (requestCode == 9876 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("sdcardPath")) {
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            GetImagesFromSdcard();
        }
    }
}
