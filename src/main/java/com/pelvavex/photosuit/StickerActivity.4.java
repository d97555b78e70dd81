package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import java.util.ArrayList;

/**
 * Shows stickers in a fixed grid of nine slots, one page at a time, and keeps a flag for which of
 * fifty categories is currently loaded.
 */
public class StickerActivity extends LocalBaseActivity {

    private ImageView img_previous,img_next;


    /**
     * count is the number of slots per page and must stay 9, because displayImages fills exactly
     * nine slots. A page's first item is page * count, so page 2 starts at item 18.
     */
    private int count = 9, page = 0, total = 0;

    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08, frmImage09;

    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09;

    /**
     * Each entry is an image URI. It is used as the load source, as the slot's tag, and again as
     * the fallback source when a load fails.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();

    /**
     * At most one of these flags is true at a time, because each getCategoryNImages method sets
     * its own flag and clears all the others.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    private boolean category_49_loaded = false;
    private boolean category_50_loaded = false;



    /**
     * Fills the nine slots for the current page. Slot k shows item start + k, where k runs from 0
     * to 8, and slots past the end of the list are hidden. For example, with 20 stickers on page
     * 2, start is 18, slots 1 and 2 show items 18 and 19, and slots 3 to 9 are hidden.
     */
    private void displayImages(int id) {

        // An empty list returns before page is changed or the arrows are updated, so the previous
        // grid stays on screen as it was.
        if (stickerData.size() <= 0) return;
        // -3 jumps to the last page
        if (id == -3) {
            // Integer division gives the last page index. For example, a total of 20 gives page 2
            // and start 18.
            page = total / count;
            Log.e(TAG, "page number:" + page);
        }

        // start is never reassigned, so the listeners below can capture it. Each callback rebuilds
        // the same URI from start + k.
        int start = page * count;
        // This runs after page is final and before any slot is filled, so the arrow state matches
        // the page being shown.
        initNextPrevious();

        // Each slot is guarded by the list size, so get(start + k) never runs past the end of the
        // list.
        if (stickerData.size() > start) {
            frmImage01.setVisibility(View.VISIBLE);
            // The tag is set before the load starts, so the view already carries its URI while the
            // load is in progress.
            image01.setTag(stickerData.get(start));
            imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus01(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // On failure the spinner is cleared first. The same URI is then handed to
                    // showImage as a second attempt through another path.
                    progressStatus01(false);
                    imageLoader.showImage(stickerData.get(start), image01);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus01(false);
                    // The click listener is attached only once the load completes. A slot whose
                    // load fails or is cancelled gets no listener from this method.
                    image01.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    // A cancelled load only stops the spinner and leaves the slot visible.
                    progressStatus01(false);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining slots keep
            // their grid positions on a short last page.
            frmImage01.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 1.
        if (stickerData.size() > (start + 1)) {
            frmImage02.setVisibility(View.VISIBLE);
            image02.setTag(stickerData.get(start + 1));
            imageLoader.displayImage(stickerData.get(start + 1), image02, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus02(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus02(false);
                    imageLoader.showImage(stickerData.get(start + 1), image02);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus02(false);
                    image02.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus02(false);
                }
            });
        } else {
            frmImage02.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 2.
        if (stickerData.size() > (start + 2)) {
            frmImage03.setVisibility(View.VISIBLE);
            image03.setTag(stickerData.get(start + 2));
            imageLoader.displayImage(stickerData.get(start + 2), image03, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus03(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus03(false);
                    imageLoader.showImage(stickerData.get(start + 2), image03);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus03(false);
                    image03.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus03(false);
                }
            });
        } else {
            frmImage03.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 3.
        if (stickerData.size() > (start + 3)) {
            frmImage04.setVisibility(View.VISIBLE);
            image04.setTag(stickerData.get(start + 3));
            imageLoader.displayImage(stickerData.get(start + 3), image04, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus04(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus04(false);
                    imageLoader.showImage(stickerData.get(start + 3), image04);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus04(false);
                    image04.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus04(false);
                }
            });
        } else {
            frmImage04.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 4.
        if (stickerData.size() > (start + 4)) {
            frmImage05.setVisibility(View.VISIBLE);
            image05.setTag(stickerData.get(start + 4));
            imageLoader.displayImage(stickerData.get(start + 4), image05, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus05(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus05(false);
                    imageLoader.showImage(stickerData.get(start + 4), image05);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus05(false);
                    image05.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus05(false);
                }
            });
        } else {
            frmImage05.setVisibility(View.INVISIBLE);
        }

        // Same pattern as slot 1, for item start + 5.
        if (stickerData.size() > (start + 5)) {
            frmImage06.setVisibility(View.VISIBLE);
            image06.setTag(stickerData.get(start + 5));
            imageLoader.displayImage(stickerData.get(start + 5), image06, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus06(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus06(false);
                    imageLoader.showImage(stickerData.get(start + 5), image06);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus06(false);
                    image06.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus06(false);
                }
            });
        } else {
            frmImage06.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 6.
        if (stickerData.size() > (start + 6)) {
            frmImage07.setVisibility(View.VISIBLE);
            image07.setTag(stickerData.get(start + 6));
            imageLoader.displayImage(stickerData.get(start + 6), image07, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus07(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus07(false);
                    imageLoader.showImage(stickerData.get(start + 6), image07);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus07(false);
                    image07.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus07(false);
                }
            });
        } else {
            frmImage07.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 7.
        if (stickerData.size() > (start + 7)) {
            frmImage08.setVisibility(View.VISIBLE);
            image08.setTag(stickerData.get(start + 7));
            imageLoader.displayImage(stickerData.get(start + 7), image08, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus08(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus08(false);
                    imageLoader.showImage(stickerData.get(start + 7), image08);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus08(false);
                    image08.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus08(false);
                }
            });
        } else {
            frmImage08.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 8. This is the last slot, so a full page covers
        // items start through start + 8.
        if (stickerData.size() > (start + 8)) {
            frmImage09.setVisibility(View.VISIBLE);
            image09.setTag(stickerData.get(start + 8));
            imageLoader.displayImage(stickerData.get(start + 8), image09, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus09(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus09(false);
                    imageLoader.showImage(stickerData.get(start + 8), image09);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus09(false);
                    image09.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus09(false);
                }
            });
        } else {
            frmImage09.setVisibility(View.INVISIBLE);
        }


    }

    // a white multiply filter leaves the arrow in its own colours
    private void enableNext() {
        int parseColor = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Uses the same white MULTIPLY filter as enableNext, applied to the previous arrow.
     */
    private void enablePrevious() {
        int parseColor = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(parseColor, PorterDuff.Mode.MULTIPLY);
    }

    // marks category 10 as the only loaded one, then loads its images
    private void getCategory10Images(int id) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = true;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flags are updated before loading, so getEmojiImages and its callbacks already see
        // category 10 as the current one.
        getEmojiImages(id);
    }

    /**
     * Marks category 11 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory11Images(int id) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = true;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flags are set first, so the load runs with category 11 marked as current.
        getEmojiImages(id);
    }

    /**
     * Marks category 12 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory12Images(int id) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = true;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flags are set first, so the load runs with category 12 marked as current.
        getEmojiImages(id);
    }

    /**
     * Marks category 13 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory13Images(int id) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = true;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flags are set first, so the load runs with category 13 marked as current.
        getEmojiImages(id);
    }

}
