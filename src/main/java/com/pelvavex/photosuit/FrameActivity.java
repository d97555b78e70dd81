package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.progressview.AVLoadingIndicatorView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Displays frame images by category, a page at a time.
 * A gallery activity that shows pages of images by category.
 * Frame picker: binds the tab, category, preview, navigation and dot views,
 * wires their click handling, and loads the category thumbnails and texts.
 * Each category number from 1 to 30 has a page field and a loaded flag, so adding a category means
 * adding both and a branch in CheckForNextLoad.
 */
public class FrameActivity extends LocalBaseActivity {

    /**
     * Ten page dots are bound in initTab, and selectDot and updateDots address them by number. A
     * category with more than ten pages has no dot for its later pages, and updateDots hides all
     * ten when asked for more than ten.
     */
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8;
    private ImageView _dot9, _dot10;
    /**
     * Label and icon for tiles 1 to 16; tiles 17 to 30 are declared further down. initTab also
     * appends each of them to txt_Category_List and img_Category_List, where category N sits at
     * index N - 1.
     */
    private TextView txt_category_1;
    private ImageView img_category_1;
    private TextView txt_category_2;
    private ImageView img_category_2;
    private TextView txt_category_3;
    private ImageView img_category_3;
    private TextView txt_category_4;
    private ImageView img_category_4;
    private TextView txt_category_5;
    private ImageView img_category_5;
    private TextView txt_category_6;
    private ImageView img_category_6;
    private TextView txt_category_7;
    private ImageView img_category_7;
    private TextView txt_category_8;
    private ImageView img_category_8;
    private TextView txt_category_9;
    private ImageView img_category_9;
    private TextView txt_category_10;
    private ImageView img_category_10;
    private TextView txt_category_11;
    private ImageView img_category_11;
    private TextView txt_category_12;
    private ImageView img_category_12;
    private TextView txt_category_13;
    private ImageView img_category_13;
    private TextView txt_category_14;
    private ImageView img_category_14;
    private TextView txt_category_15;
    private ImageView img_category_15;
    private TextView txt_category_16;
    private ImageView img_category_16;

    /**
     * Tile containers for the category strip. initTab registers mCategoryClickListener on each,
     * and setTextforCategory sets a tile to GONE when directoryName has no entry at its index, so
     * tiles beyond the folder count are hidden.
     */
    private FrameLayout frm_category_1;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_3;
    /**
     * The previous and next containers share nxtPrevClickListener, which tells them apart by
     * identity. The arrow images inside them, img_previous and img_next, only change tint.
     */
    private FrameLayout frm_previous;

    private FrameLayout frm_category_4;
    private FrameLayout frm_category_5;
    private FrameLayout frm_category_6;
    private FrameLayout frm_next;

    private FrameLayout frm_category_7;
    private FrameLayout frm_category_8;
    private FrameLayout frm_category_9;

    private FrameLayout frm_category_10;
    private FrameLayout frm_category_11;
    private FrameLayout frm_category_12;

    private FrameLayout frm_category_13;
    private FrameLayout frm_category_14;
    private FrameLayout frm_category_15;

    private FrameLayout frm_category_16;
    private FrameLayout frm_category_17;
    private FrameLayout frm_category_18;

    private FrameLayout frm_category_19;
    private FrameLayout frm_category_20;
    private FrameLayout frm_category_21;

    private FrameLayout frm_category_22;
    private FrameLayout frm_category_23;
    private FrameLayout frm_category_24;

    private FrameLayout frm_category_25;
    private FrameLayout frm_category_26;
    private FrameLayout frm_category_27;

    private FrameLayout frm_category_28;
    private FrameLayout frm_category_29;
    private FrameLayout frm_category_30;

    /**
     * Tiles 17 to 30 follow the same index rule as the earlier ones: category N is at index N - 1
     * in the three parallel lists.
     */
    private ImageView img_category_17;
    private TextView txt_category_17;
    private ImageView img_category_18;
    private TextView txt_category_18;
    private ImageView img_category_19;
    private TextView txt_category_19;
    private ImageView img_category_20;
    private TextView txt_category_20;
    private ImageView img_category_21;
    private TextView txt_category_21;
    private ImageView img_category_22;
    private TextView txt_category_22;
    private ImageView img_category_23;
    private TextView txt_category_23;
    private ImageView img_category_24;
    private TextView txt_category_24;
    private ImageView img_category_25;
    private TextView txt_category_25;
    private ImageView img_category_26;
    private TextView txt_category_26;
    private ImageView img_category_27;
    private TextView txt_category_27;
    private ImageView img_category_28;
    private TextView txt_category_28;
    private ImageView img_category_29;
    private TextView txt_category_29;
    private ImageView img_category_30;
    private TextView txt_category_30;
    /**
     * Its tint is what enableNext and disableNext change. The click listener sits on frm_next, and
     * neither method removes it.
     */
    private ImageView img_next;
    private ImageView img_previous;


    /**
     * Log tag shared by the activity, its listeners and RetrieveFeedTask.
     */
    public String TAG = "FrameActivity";

    /**
     * Holds the category tiles in slot order, index 0 for slot 1 through index 29 for slot 30. It
     * must stay in step with txt_Category_List and img_Category_List.
     * Parallel collections of category containers, labels and icons.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    /**
     * Filled in step with frm_Category_List by initTab. setTextforCategory writes labels into it,
     * and setCatTitle copies the chosen label into tv_title.
     */
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    /**
     * setThumbImageforCategory writes the decoded thumbnail into the entry at the same index, and
     * setCatTitle and resetCatSelection recolor it.
     */
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();

    /**
     * Page position kept per category. CheckForNextLoad passes it plus one to updateDots for the
     * category it loads next.
     * These hold a page counter for each category. In CheckForPreviousLoad the counter goes
     * unchanged to selectDot and plus one to updateDots.
     * Per-category values of (total - 1) / count, set only after that category is loaded and used
     * to size the dots.
     * One saved page index per category, all starting at 0. A category tap passes its own value
     * plus one to updateDots.
     */
    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3 = 0;
    private int pageCategory4 = 0;
    private int pageCategory5 = 0;
    private int pageCategory6 = 0;
    private int pageCategory7 = 0;
    private int pageCategory8 = 0;
    private int pageCategory9 = 0;
    private int pageCategory10 = 0;
    private int pageCategory11 = 0;
    private int pageCategory12 = 0;
    private int pageCategory13 = 0;
    private int pageCategory14 = 0;
    private int pageCategory15 = 0;
    private int pageCategory16 = 0;
    private int pageCategory17 = 0;
    private int pageCategory18 = 0;
    private int pageCategory19 = 0;
    private int pageCategory20 = 0;
    private int pageCategory21 = 0;
    private int pageCategory22 = 0;
    private int pageCategory23 = 0;
    private int pageCategory24 = 0;
    private int pageCategory25 = 0;
    private int pageCategory26 = 0;
    private int pageCategory27 = 0;
    private int pageCategory28 = 0;
    private int pageCategory29 = 0;
    private int pageCategory30 = 0;


    /**
     * count is the page stride used to turn page into a list offset. Changing it moves every
     * slot's index.
     * Page size. It is also the divisor that initNextPrevious uses to find the last page index.
     * Number of entries on one page; every page bound and dot count divides by it.
     * count is the divisor used with total to decide when next reaches its last page, and it
     * matches the nine slots and the tap-to-position mapping.
     */
    private int count = 9;// the number of images to be loaded per page
    /**
     * Zero-based index of the current page.
     * Zero-based index of the page currently shown. The image click offset and the next and
     * previous checks all read it.
     */
    private int page = 0;// the page number starts from zero
    /**
     * total is read only when showResult is -3, where it sets the page.
     * Reset to 0 each time a category is loaded.
     * Zero until a category has been loaded into frameData.
     * Stays 0 until set elsewhere, and while it is 0 the next and previous buttons only trigger
     * getImages(0).
     */
    private int total = 0;// the total number of available images

    /**
     * The order of this list fixes which item lands in which slot: slot n shows index page * count
     * + n - 1.
     * Cleared each time a category is loaded, before new images are requested.
     */
    private ArrayList<String> frameData = new ArrayList<String>();// the images
                                                                  // data being
                                                                  // shown on the
                                                                  // current page

    private int position = 0;
    /**
     * The nine grid slots. imageClickListener identifies the tapped slot by comparing the view
     * with these fields, and displayImages fills slot k with the frameData entry at page * count +
     * k - 1.
     */
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;
    /**
     * Containers for the nine slots. When a slot's index runs past frameData, displayImages makes
     * its container INVISIBLE rather than GONE, so the slot keeps its space in the layout on a
     * short last page.
     */
    FrameLayout frmImage01;
    FrameLayout frmImage02;
    FrameLayout frmImage03;
    FrameLayout frmImage04;
    FrameLayout frmImage05;
    FrameLayout frmImage06;
    FrameLayout frmImage07;
    FrameLayout frmImage08;
    FrameLayout frmImage09;
    /**
     * One loading indicator per slot. They are hidden in initTab, then switched by
     * progressStatus01 to progressStatus09 from the image loader callbacks and from clearAllviews.
     */
    private AVLoadingIndicatorView progressBar01;
    private AVLoadingIndicatorView progressBar02;
    private AVLoadingIndicatorView progressBar03;
    private AVLoadingIndicatorView progressBar04;
    private AVLoadingIndicatorView progressBar05;
    private AVLoadingIndicatorView progressBar06;
    private AVLoadingIndicatorView progressBar07;
    private AVLoadingIndicatorView progressBar08;
    private AVLoadingIndicatorView progressBar09;
    private String image_path;
    /**
     * Shows the no-connection dialog, both from the category listener and from DownloadFrames.
     */
    private AlertHelper alert = new AlertHelper();
    /**
     * After initTab this refers to the same ArrayList object as fileList, because getfile returns
     * that field. getImages and loadCategoryLists filter it by folder name.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Refilled on every recount, so it is cleared before each scan.
     * This list accumulates across calls to getFramesSize and is never cleared here, so its size
     * counts every call made so far.
     */
    private ArrayList<File> fileListframe = new ArrayList<>();

    /**
     * Replaced by the selected directory name when a category loads.
     * Folder name used until something else assigns one.
     */
    private String folder = "love";

    // the boolean variables for getting different category
    /**
     * These flags mark which category was requested last. Each getCategoryNImages method sets
     * exactly one of them true and the rest false.
     * CheckForNextLoad tests these flags in order from 1 to 30 and acts only on the first one set.
     * If several are true at once, the lowest-numbered one decides what loads next.
     * The category flags are read by CheckForPreviousLoad, which moves to the category before the
     * one whose flag is set.
     * One flag per category, all starting false.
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

    /**
     * Start empty; each is replaced by the filter result when its category loads.
     * Every category list starts as an empty array rather than null, so its length can be read
     * before anything is loaded.
     */
    private String[] category_1_list = new String[0];
    /**
     * Besides their initial empty value, these arrays are written by getImages when their category
     * loads and by loadCategoryLists. The grid itself reads frameData, not these arrays.
     */
    private String[] category_2_list = new String[0];
    private String[] category_3_list = new String[0];
    private String[] category_4_list = new String[0];
    private String[] category_5_list = new String[0];
    private String[] category_6_list = new String[0];
    private String[] category_7_list = new String[0];
    private String[] category_8_list = new String[0];
    private String[] category_9_list = new String[0];
    private String[] category_10_list = new String[0];
    private String[] category_11_list = new String[0];
    private String[] category_12_list = new String[0];
    private String[] category_13_list = new String[0];
    private String[] category_14_list = new String[0];
    private String[] category_15_list = new String[0];
    private String[] category_16_list = new String[0];
    private String[] category_17_list = new String[0];
    private String[] category_18_list = new String[0];
    private String[] category_19_list = new String[0];
    private String[] category_20_list = new String[0];
    private String[] category_21_list = new String[0];
    private String[] category_22_list = new String[0];
    private String[] category_23_list = new String[0];
    private String[] category_24_list = new String[0];
    private String[] category_25_list = new String[0];
    private String[] category_26_list = new String[0];
    private String[] category_27_list = new String[0];
    private String[] category_28_list = new String[0];
    private String[] category_29_list = new String[0];
    private String[] category_30_list = new String[0];

    /**
     * Download-more tile. Its visibility is set in three places in this order: initTab hides it
     * when there are more than two folders, CheckDownloandBUtton then shows or hides it by frame
     * count, and RetrieveFeedTask may change it again when it finishes.
     */
    FrameLayout frm_download_more;
    /**
     * Scroller for the category strip. setCatTitle and updateCategoryColorTheme call
     * requestChildFocus on it to bring the chosen tile into view.
     */
    HorizontalScrollView horizontal;
    ImageView img_download_more;
    /**
     * Heading text. setCatTitle copies the selected tile's label into it.
     */
    TextView tv_title;


    // frames folder under the root path
    private File rootPathDirectory;
    /**
     * Drawable ids used by selectDot for the page indicator dots.
     * Drawable used for the dot of the current page. All other dots use unselectedDot.
     * Drawable ids for the dot states. They are resolved once, when the field is initialized.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;
    /**
     * The size of this list is compared against category numbers to decide whether a next category
     * exists. For example, with three names, category 2 moves on to category 3, but category 3
     * falls back to category 1.
     * Index i holds the folder for category i + 1; thumbList must be at least as long for that
     * category to load.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    /**
     * Frame files as file URIs, collected by getfile from every depth under the frames folder.
     * Files whose names end in thumb.data go to thumbList instead.
     */
    ArrayList<String> fileList = new ArrayList<>();
    /**
     * Thumbnail paths as file URIs, kept sorted case-insensitively by full path.
     * setThumbImageforCategory pairs entry i with tile i, and getImages requires an entry at a
     * category's index before it loads that category.
     */
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Set in onCreate before initTab runs, because setImageDots resolves the dot color through it
     * and initTab draws the dots.
     */
    private Context context;
    /**
     * Held so that onDestroy can cancel a download that is still running when the activity is
     * destroyed.
     */
    DownloadFramesFromServerAsync downloadFramesFromServerAsync;
    /**
     * Reassigned before each scan. initTab points it at AppConstants.rootFolderPath, while
     * CheckDownloandBUtton and the download callback point it at AppConstants.storagePath.
     */
    String rootPath;
    View rootView;


    /**
     * Turns a tapped slot into an index into frameData and hands it to showImageDetails. The
     * offset is the number of entries on the earlier pages: on page 2 with count 9, image05 gives
     * 4 + 18 = 22.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        // Scratch offset held on the listener object between taps. It is recomputed at the start
        // of each tap, so an earlier value does not carry into the result.
        private int temp;

        @Override
        public void onClick(View v) {

            // page * count is already 0 on page 0, so both branches give the same offset there.
            if (page == 0) {
                temp = 0;
            } else {
                temp = page * count;
            }

            // Slots are matched by object identity. A view that is none of the nine leaves
            // position at its previous value, and showImageDetails still runs with it.
            if (v == image01) {
                position = 0 + temp;
            } else if (v == image02) {
                position = 1 + temp;

            } else if (v == image03) {
                position = 2 + temp;
            } else if (v == image04) {
                position = 3 + temp;
            } else if (v == image05) {
                position = 4 + temp;
            } else if (v == image06) {
                position = 5 + temp;
            } else if (v == image07) {
                position = 6 + temp;
            } else if (v == image08) {
                position = 7 + temp;
            } else if (v == image09) {
                position = 8 + temp;
            }
            Log.v(TAG, "Position==>" + position);
            showImageDetails();
        }
    };

    /**
     * Handles taps on the thirty category tiles and on the download-more tile. A category tap
     * loads that category from page 0 with navigation code -2, then redraws the dots.
     */
    View.OnClickListener mCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // processAd runs before the branch, so it runs for every view routed here, the
            // download tile included.
            processAd();
            if (v == frm_download_more) {
                // The download starts only when a network is available; without one the user sees
                // the connection dialog. DownloadFrames checks the network again itself.
                if (AppUtils.isNetworkAvailable(getActivity())) {

                    DownloadFrames();
                } else {
                    alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
            } else if (v == frm_category_1) {
                // By the time this returns, getImages has already stored pageCategory1 for the
                // freshly built list and set the dot visibility once. initDots then marks dot 1,
                // and updateDots re-applies the count from the stored value.
                getCategory1Images(-2);
                initDots();
                // The number of dots is the category's last page index plus one. For example, 20
                // frames give (20 - 1) / 9 = 2, so three dots are shown.
                updateDots(pageCategory1 + 1);
            } else if (v == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);
            } else if (v == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            } else if (v == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);

            } else if (v == frm_category_5) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            } else if (v == frm_category_6) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            } else if (v == frm_category_7) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            } else if (v == frm_category_8) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            } else if (v == frm_category_9) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            } else if (v == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else if (v == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            } else if (v == frm_category_12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            } else if (v == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            } else if (v == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            } else if (v == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);
            } else if (v == frm_category_16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            } else if (v == frm_category_17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);
            } else if (v == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            } else if (v == frm_category_19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);
            } else if (v == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);
            } else if (v == frm_category_21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);
            } else if (v == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);
            } else if (v == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);
            } else if (v == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);
            } else if (v == frm_category_25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);
            } else if (v == frm_category_26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);
            } else if (v == frm_category_27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);
            } else if (v == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);
            } else if (v == frm_category_29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);
            } else if (v == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            }

        }
    };

    /**
     * Moves within the current category. On the last page, next switches to the following
     * category; on page 0, previous switches to the one before. Otherwise both buttons page
     * through frameData via getImages.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // total is 0 before a category has produced any entries. In that case either button
            // simply reloads page 0.
            if (total != 0) {

                // The page number logged here is integer division. For example, total 30 with
                // count 9 gives 3.
                Logger.d(TAG, "page number:" + total / count);
                if (v == frm_next) {
                    // On the page equal to (total - 1) / count, next still marks the next dot
                    // through selectDot but calls CheckForNextLoad instead of getImages(1). For
                    // example, with total 30 and count 9, this branch is taken when page is 3.
                    if (page == (total - 1) / count) {
                        selectDot(page + 1);
                        // Only the arrow tint is reset here; enableNext does not change whether
                        // the button reacts to taps.
                        enableNext();
                        // CheckForNextLoad calls initDots, which replaces the dot selected just
                        // above with dot 1 of the next category.
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {
                        // getImages(1) advances the page itself, so the fetch runs against the
                        // new page value.
                        selectDot(page + 1);

                        // Leaving a page means a previous page now exists, so the previous arrow
                        // gets its enabled tint back.
                        enablePrevious();
                        enableNext();
                        getImages(1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On page 0, previous does not call selectDot, so page never goes below 0.
                    // CheckForPreviousLoad handles that edge instead.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {
                        // The dot moves before getImages(-1) lowers page, so the index passed
                        // matches the page about to be shown. From page 2, dot index 1 is selected
                        // and page 1 is displayed.
                        selectDot(page - 1);
                        enableNext();
                        enablePrevious();
                        getImages(-1);

                        processAd();
                        rotateAd();
                    }
                }
            } else {

                Logger.d(TAG, "total page is " + total);
                // Navigation code 0 resets page to 0 before loading.
                getImages(0);
            }
        }
    };


	/**
	 * Starts DownloadFramesFromServerAsync when a network is present. On completion it recounts
	 * the frames under AppConstants.storagePath, stores that count as FRAME_SHARED_SIZE and
	 * deletes the downloaded zip. It then recreates the activity, so onCreate runs initTab and
	 * CheckDownloandBUtton again.
	 */
	private void DownloadFrames() {
		if(AppUtils.isNetworkAvailable(getActivity())){
			downloadFramesFromServerAsync = (DownloadFramesFromServerAsync) new DownloadFramesFromServerAsync(
					context, true, new DownloadFramesFromServerAsync.OnTaskStateListner() {

				@Override
				public void onTaskStarted() {

				}

				@Override
				public void onTaskRunning() {

				}

				@Override
				public void onTaskFail() {

				}

				@Override
				public void onTaskCompleted() {
					// Counts under storagePath, the same location that CheckDownloandBUtton
					// counts, so the stored value and the later check measure the same folder.
					rootPath = AppConstants.storagePath + "frames/";
					File _Rootfile = new File(rootPath);
					// getFramesSize appends to fileListframe and returns its size, so the list is
					// emptied first. Otherwise entries from an earlier scan would be counted
					// again.
					fileListframe.clear();
					int frameSize = getFramesSize(_Rootfile);
					Logger.debug(FrameActivity.this.TAG, "--==frameSize==--" + frameSize);
					// Storing the fresh count makes the next CheckDownloandBUtton find equal
					// counts and hide the download tile. For example, 3 folders with 10 .data
					// files each give 3 + 30 = 33.
					AppUtils.saveSharedInt(getActivity(), "FRAME_SHARED_SIZE", frameSize);


					try {
						File file = new File(AppConstants.APP_FOLDER_PATH + "frames/frames.zip");
						// The result of delete is ignored; a file that is missing or cannot be
						// removed just makes delete return false.
						file.delete();

						// Recreates this screen so it rebuilds with the new frames and its pick
						// still reaches the editor that asked for it.
						recreate();

					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			}).execute();
		}else{
			alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
		}


	}


	/**
	 * Rounds a float to the given number of decimal places with half-even rounding. For example,
	 * 0.125 at two places gives 0.12, because the tie goes to the even digit. new
	 * BigDecimal(float) takes the exact binary value, so 1.005f, which is stored slightly below
	 * 1.005, gives 1.0 at two places.
	 */
	public static float Redondear(float numero, int cifras) {
		return new BigDecimal(numero).setScale(cifras, RoundingMode.HALF_EVEN).floatValue();
	}

	/**
	 * Multiplying by dark gray #4D4D4D dims the arrow. enablePrevious restores it by multiplying
	 * with white, which leaves the drawable's colors unchanged.
	 */
	private void disablePrevious() {
		int colorYes = Color.parseColor("#4D4D4D");
		img_previous.setColorFilter(colorYes, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Applies the same dimming to the next arrow. CheckForNextLoad calls it when no category flag
	 * is set.
	 */
	private void disableNext() {
		int colorYes = Color.parseColor("#4D4D4D");
		img_next.setColorFilter(colorYes, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Marks dot i + 1 as selected and the other nine as unselected, for i from 0 to 9. Any other
	 * value, such as 10 from next on a tenth page, matches no case and leaves the dots as they
	 * were.
	 */
	private void selectDot(int i) {
		switch (i) {
			case 0:
				setImageDots(_dot1, selectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 1:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, selectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 2:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, selectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 3:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, selectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 4:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, selectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 5:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, selectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 6:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, selectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 7:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, selectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 8:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, selectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 9:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, selectedDot);
				break;
		}
	}

	// Shows the download button unless the local frame count matches the stored one
	private void CheckDownloandBUtton() {
		// Counts folders and .data files under storagePath and compares the count with
		// FRAME_SHARED_SIZE, which DownloadFrames saves after a download. Equal counts hide the
		// download tile and, when a network is available, start RetrieveFeedTask; any difference
		// shows the tile.
		rootPath = AppConstants.storagePath + "frames/";
		File _Rootfile = new File(rootPath);
		fileListframe.clear();
		int frameSize = getFramesSize(_Rootfile);
		Logger.debug(FrameActivity.this.TAG, "--==FrameSize==--" + frameSize);
		Logger.debug(FrameActivity.this.TAG, "--==FrameSSSize==--" + AppUtils.getSharedInt(getActivity(),
				"FRAME_SHARED_SIZE", 0));

		// With nothing stored and no frames folder, both sides are 0. A first run therefore takes
		// this branch and hides the tile.
		if (frameSize == AppUtils.getSharedInt(getActivity(),
				"FRAME_SHARED_SIZE", 0)) {
			Logger.debug(FrameActivity.this.TAG, "--==frameSizeINN==--" + frameSize);
			frm_download_more.setVisibility(View.GONE);
			if(AppUtils.isNetworkAvailable(getActivity())){
				new RetrieveFeedTask().execute();
			}

		} else {
			// Both sub-branches show the tile and differ only in the log message, so a lower local
			// count and a higher one are handled alike.
			if (frameSize < AppUtils.getSharedInt(getActivity(),
					"FRAME_SHARED_SIZE", 0)) {
				Logger.debug(FrameActivity.this.TAG, "--==frameSizeOUT=<<<=--" + frameSize);
				frm_download_more.setVisibility(View.VISIBLE);
			} else {
				Logger.debug(FrameActivity.this.TAG, "--==frameSizeOUT==--" + frameSize);
				frm_download_more.setVisibility(View.VISIBLE);
			}
		}
	}


	/**
	 * Resets the nine slots before a new page is drawn. For each slot the bitmap and tag are
	 * cleared, a transparent drawable is shown and any load still queued for the view is
	 * cancelled. The progress indicators are hidden as well. One try covers all steps, so an
	 * exception is logged and ends the remaining steps.
	 */
	private void clearAllviews() {
		try {
			// The null checks skip any slot whose view has not been bound.
			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				// Cancels the loader's pending display task for this view, so a load started for
				// the previous page is dropped.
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
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.cancelDisplayTask(image07);

			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.cancelDisplayTask(image08);

			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.cancelDisplayTask(image09);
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
			if (progressBar07 != null) {
				progressStatus07(false);
			}
			if (progressBar08 != null) {
				progressStatus08(false);
			}
			if (progressBar09 != null) {
				progressStatus09(false);
			}

		} catch (Exception e) {
			Logger.logException(e);
		}
	}


	/**
	 * Draws the current page of frameData into the nine slots. showResult is the navigation code
	 * passed to getImages; only -3 changes the behavior, by moving to the last page first. With an
	 * empty frameData nothing is drawn, and the slots keep what clearAllviews left.
	 */
	private void displayImages(int showResult) {
		
		if (frameData.size() > 0) {
			// -3 recomputes the page from the total count
			if(showResult == -3){
				// With -3 the page is derived from the total. For example, total 25 and count 9
				// give page 2 (integer division), so the first slot shows item 18. A total that is
				// an exact multiple, such as 27, also gives page 2, its last full page.
				page = (total - 1) / count;
				Log.e(TAG, "page number:"+page);
			}
			// The first slot's index is page * count. For example, page 1 with count 9 gives
			// indices 9 to 17 for the nine slots.
			int indexForImage1 = (page * count);
			int indexForImage2 = indexForImage1 + 1;
			int indexForImage3 = indexForImage1 + 2;
			int indexForImage4 = indexForImage1 + 3;
			int indexForImage5 = indexForImage1 + 4;
			int indexForImage6 = indexForImage1 + 5;
			int indexForImage7 = indexForImage1 + 6;
			int indexForImage8 = indexForImage1 + 7;
			int indexForImage9 = indexForImage1 + 8;
			
			// Runs after page has its final value, so the first-page and last-page tests in
			// initNextPrevious use the page being drawn.
			initNextPrevious();
			
			// Sets the shared imageLoader field to the singleton before any slot is loaded.
			// clearAllviews and setThumbImageforCategory use the same field.
			imageLoader = ImageLoader.getInstance();
			
			// A slot is filled only when its index is inside frameData. For example, with 22
			// entries on page 2 the indices are 18 to 26, so slots 1 to 4 show entries 18 to 21
			// and slots 5 to 9 become invisible.
			if (frameData.size() > indexForImage1) {
				frmImage01.setVisibility(View.VISIBLE);
				// The tag holds the URI being shown; clearAllviews sets it back to null.
				image01.setTag(frameData.get(indexForImage1));
				imageLoader.displayImage(frameData.get(indexForImage1),
						image01, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus01(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								// Slot 1 only hides its indicator on failure, while slots 2 to 9
								// also ask the loader once more.
								progressStatus01(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus01(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus01(false);
							}
						});
			} else {
				frmImage01.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage2) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(frameData.get(indexForImage2));
				imageLoader.displayImage(frameData.get(indexForImage2),
						image02, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus02(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus02(false);
								// Retries this slot once with no listener attached. A second
								// failure is therefore not retried, and the indicator stays hidden
								// during the retry.
								imageLoader.displayImage(frameData.get(indexForImage2),
										image02);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus02(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus02(false);
							}
						});
			} else {
				frmImage02.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage3) {
				frmImage03.setVisibility(View.VISIBLE);
				image03.setTag(frameData.get(indexForImage3));
				imageLoader.displayImage(frameData.get(indexForImage3),
						image03, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus03(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus03(false);
								imageLoader.displayImage(frameData.get(indexForImage3),
										image03);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus03(false);
							}
							
							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus03(false);
							}
						});
			} else {
				frmImage03.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage4) {
				frmImage04.setVisibility(View.VISIBLE);
				image04.setTag(frameData.get(indexForImage4));
				imageLoader.displayImage(frameData.get(indexForImage4),
						image04, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus04(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus04(false);
								imageLoader.displayImage(frameData.get(indexForImage4),
										image04);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus04(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus04(false);
							}
						});
			} else {
				frmImage04.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage5) {
				frmImage05.setVisibility(View.VISIBLE);
				image05.setTag(frameData.get(indexForImage5));
				imageLoader.displayImage(frameData.get(indexForImage5),
						image05, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus05(true);
							}
	
							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus05(false);
								imageLoader.displayImage(frameData.get(indexForImage5),
										image05);
							}
	
							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus05(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus05(false);
							}
						});
			} else {
				frmImage05.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage6) {
				frmImage06.setVisibility(View.VISIBLE);
				image06.setTag(frameData.get(indexForImage6));
				imageLoader.displayImage(frameData.get(indexForImage6),
						image06, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus06(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus06(false);
								imageLoader.displayImage(frameData.get(indexForImage6),
										image06);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus06(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus06(false);
							}
						});
			} else {
				frmImage06.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage7) {
				frmImage07.setVisibility(View.VISIBLE);
				image07.setTag(frameData.get(indexForImage7));
				imageLoader.displayImage(frameData.get(indexForImage7),
						image07, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus07(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus07(false);
								imageLoader.displayImage(frameData.get(indexForImage7),
										image07);
							}
	
							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus07(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus07(false);
							}
						});
			} else {
				frmImage07.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage8) {
				frmImage08.setVisibility(View.VISIBLE);
				image08.setTag(frameData.get(indexForImage8));
				imageLoader.displayImage(frameData.get(indexForImage8),
						image08, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus08(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus08(false);
								imageLoader.displayImage(frameData.get(indexForImage8),
										image08);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus08(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus08(false);
							}
						});
			} else {
				frmImage08.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage9) {
				frmImage09.setVisibility(View.VISIBLE);
				image09.setTag(frameData.get(indexForImage9));
				imageLoader.displayImage(frameData.get(indexForImage9),
						image09, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus09(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								progressStatus09(false);
								imageLoader.displayImage(frameData.get(indexForImage9),
										image09);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus09(false);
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
	}

	/**
	 * Multiplying by white keeps the arrow's own colors, which is the enabled look; disableNext
	 * uses gray instead.
	 */
	private void enableNext() {
		String color = "#FFFFFF";
		int iColor = Color.parseColor(color);
		img_next.setColorFilter(iColor, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		String color = "#FFFFFF";
		int iColor = Color.parseColor(color);
		img_previous.setColorFilter(iColor, PorterDuff.Mode.MULTIPLY);
	}

	
	/**
	 * Selects category 10, whose folder is directoryName index 9. The parameter named page shadows
	 * the page field, so the navigation code (-2 from a tile or from next, -3 from previous) is
	 * what reaches loadCategoryImages. The field itself is reset to 0 there.
	 */
	private void getCategory10Images(int page){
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
		// The flags are set before the request, so anything that reads them during or after
		// loadCategoryImages sees this category.
		loadCategoryImages(page);
	}
	/**
	 * Selects category 11 (directoryName and thumbList index 10). CheckForNextLoad reaches it from
	 * category 10 when more than ten folders exist, and CheckForPreviousLoad reaches it from
	 * category 12.
	 */
	private void getCategory11Images(int page){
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 12 (index 11). As in getCategory10Images, the page parameter hides the
	 * field of the same name, so only the navigation code is forwarded.
	 */
	private void getCategory12Images(int page){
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 13 (index 12). getImages loads it only when directoryName and thumbList
	 * each have more than 12 entries; otherwise frameData stays empty and the grid stays cleared.
	 */
	private void getCategory13Images(int page){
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 14 (index 13). From category 1, CheckForPreviousLoad lands here when there
	 * are exactly 14 folders, because size > 13 is the first size test that passes.
	 */
	private void getCategory14Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = true;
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 15 (index 14). All thirty flags are assigned, so exactly one is true
	 * afterwards whichever category was selected before.
	 */
	private void getCategory15Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = true;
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 16 (index 15). setCatTitle(15) in getImages highlights tile 16 and copies
	 * its label into the title.
	 */
	private void getCategory16Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = true;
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 17 (index 16). updateCategoryColorTheme, called from loadCategoryImages
	 * after this flag is set, scrolls the strip to img_category_17.
	 */
	private void getCategory17Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = true;	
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 18 (index 17). With exactly 17 folders, tile 18 is hidden, and next from
	 * category 17 goes back to category 1 instead of calling this.
	 */
	private void getCategory18Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;	
		category_18_loaded = true;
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
		loadCategoryImages(page);
	}
	/**
	 * Selects category 19 (index 18). Its files are the allImageList entries whose path contains
	 * directoryName.get(18).
	 */
	private void getCategory19Images(int page){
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
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;	
		category_18_loaded = false;
		category_19_loaded = true;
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
		loadCategoryImages(page);
	}


  /**
   * Selects category 1 (index 0). Besides tile taps, it is where CheckForNextLoad falls back when
   * the next category does not exist. initTab sets the same flags directly before its first load.
   */
  private void getCategory1Images(int id) {
    category_1_loaded = true;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 20 (index 19). From here on the parameter is named id, and it carries the
   * same navigation code as the page parameter of categories 10 to 19.
   */
  private void getCategory20Images(int id) {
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
    category_13_loaded = false;
    category_14_loaded = false;
    category_15_loaded = false;
    category_16_loaded = false;
    category_17_loaded = false;
    category_18_loaded = false;
    category_19_loaded = false;
    category_20_loaded = true;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 21 (index 20). A -3 from CheckForPreviousLoad makes displayImages open it on
   * its last page, found as (total - 1) / count.
   */
  private void getCategory21Images(int id) {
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
    category_13_loaded = false;
    category_14_loaded = false;
    category_15_loaded = false;
    category_16_loaded = false;
    category_17_loaded = false;
    category_18_loaded = false;
    category_19_loaded = false;
    category_20_loaded = false;
    category_21_loaded = true;
    category_22_loaded = false;
    category_23_loaded = false;
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 22 (index 21). getImages rewrites pageCategory22 whenever this category's
   * list is rebuilt, so the dots drawn afterwards reflect the latest file count.
   */
  private void getCategory22Images(int id) {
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
    category_13_loaded = false;
    category_14_loaded = false;
    category_15_loaded = false;
    category_16_loaded = false;
    category_17_loaded = false;
    category_18_loaded = false;
    category_19_loaded = false;
    category_20_loaded = false;
    category_21_loaded = false;
    category_22_loaded = true;
    category_23_loaded = false;
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 23 (index 22). loadCategoryImages clears frameData first, so entries from the
   * previous category do not carry over.
   */
  private void getCategory23Images(int id) {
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
    category_23_loaded = true;
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 24 (index 23). setCatTitle(23) resets the look of the visible tiles before it
   * marks tile 24.
   */
  private void getCategory24Images(int id) {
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
    category_24_loaded = true;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 25 (index 24). From category 1, previous lands here when there are exactly 25
   * folders.
   */
  private void getCategory25Images(int id) {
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
    category_25_loaded = true;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 26 (index 25). When CheckForPreviousLoad calls this with -3, getImages stores
   * pageCategory26 during the call, so the updateDots and selectDot calls that follow read the new
   * value.
   */
  private void getCategory26Images(int id) {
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
    category_26_loaded = true;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 27 (index 26). With 27 folders, next from category 26 comes here, and next
   * from here returns to category 1.
   */
  private void getCategory27Images(int id) {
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
    category_27_loaded = true;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 28 (index 27). Next reaches it from category 27 and previous from category
   * 29.
   */
  private void getCategory28Images(int id) {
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
    category_28_loaded = true;
    category_29_loaded = false;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 29 (index 28). Next from here loads category 30 only when directoryName holds
   * more than 29 names.
   */
  private void getCategory29Images(int id) {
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
    category_29_loaded = true;
    category_30_loaded = false;
    loadCategoryImages(id);
  }

  /**
   * Selects category 2 (index 1). Next from category 1 comes here when at least two folders exist,
   * and previous from here goes to category 1.
   */
  private void getCategory2Images(int id) {
    category_1_loaded = false;
    category_2_loaded = true;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 30 (index 29), the last tile in the strip. Next from here returns to category
   * 1 on both branches of CheckForNextLoad. Previous from category 1 comes here when there are 30
   * or more folders.
   */
  private void getCategory30Images(int id) {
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
    category_30_loaded = true;
    loadCategoryImages(id);
  }

  /**
   * Selects category 3 (index 2). initTab hides the download tile once more than two folders
   * exist, which is the same point at which this category has a folder.
   */
  private void getCategory3Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = true;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 4 (index 3). Its list is matched by substring, so any file whose path
   * contains directoryName.get(3) anywhere is included.
   */
  private void getCategory4Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = true;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 5 (index 4). A tile tap, next from category 4 and previous from category 6
   * all leave the same flag state.
   */
  private void getCategory5Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = true;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 6 (index 5). If thumbList has no entry at index 5, getImages skips the
   * category even when its folder exists, because both sizes are tested.
   */
  private void getCategory6Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = true;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 7 (index 6). Passing -2 keeps page at 0, since getImages changes page only
   * for 1, -1 and 0.
   */
  private void getCategory7Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = true;
    category_8_loaded = false;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 8 (index 7). -2 shows the first page, while -3 makes displayImages show the
   * last.
   */
  private void getCategory8Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = true;
    category_9_loaded = false;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Selects category 9 (index 8). Next from here moves to category 10 when there are at least ten
   * folders, and otherwise back to category 1.
   */
  private void getCategory9Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = true;
    category_10_loaded = false;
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
    loadCategoryImages(id);
  }

  /**
   * Load category images.
   * 
   * @param id
   *          the id
   */
  private void loadCategoryImages(int id) {
    // Resets the paging state for a newly selected category and loads it. page, total and
    // frameData are cleared first, so getImages cannot take either cached branch and rebuilds the
    // list from allImageList. updateCategoryColorTheme reads the flags the caller has just set, so
    // it has to run after them.
    setProgress(true);
    page = 0;
    total = 0;
    frameData.clear();
    enablePrevious();
    enableNext();
    updateCategoryColorTheme();
    getImages(id);
    // Runs once getImages returns. When the list has to be built in loadCategoryLists, that task
    // calls setProgress(true) and setProgress(false) from its own callbacks.
    setProgress(false);
  }

  /**
   * Inits the dots.
   */
  private void initDots() {
    // Marks dot 1 as selected and the rest as unselected without changing visibility; updateDots
    // decides how many dots are shown.
    setImageDots(_dot1, selectedDot);
    setImageDots(_dot2, unselectedDot);
    setImageDots(_dot3, unselectedDot);
    setImageDots(_dot4, unselectedDot);
    setImageDots(_dot5, unselectedDot);
    setImageDots(_dot6, unselectedDot);
    setImageDots(_dot7, unselectedDot);
    setImageDots(_dot8, unselectedDot);
    setImageDots(_dot9, unselectedDot);
    setImageDots(_dot10, unselectedDot);
  }

  /**
   * Inits the next previous.
   */
  private void initNextPrevious() {
    // Integer division gives the index of the last page. For example, with total 30 and count 9,
    // 29 / 9 = 3, so the pages are 0 to 3; with 27, 26 / 9 = 2. When total is 0 the result is 0,
    // so page 0 meets both tests in this method.
    if (page == (total - 1) / count) {
      // Both branches only restore the white tint; nothing here dims an arrow.
      enableNext();
    }
    if (page == 0) {
      enablePrevious();
    }
  }


    /**
     * Binds every view, registers the listeners, scans the frames folder and shows the first
     * category. The three parallel category lists are appended in order 1 to 30, so index N - 1 is
     * category N for setCatTitle, setTextforCategory and setThumbImageforCategory. The folder scan
     * must come before the label and thumbnail loops, which read directoryName and thumbList.
     */
    private void initTab() {
        horizontal = (HorizontalScrollView) findViewById(R.id.frame_horizontal);

        // Registered with the category listener, which checks for this view before the category
        // tiles.
        frm_download_more = (FrameLayout) findViewById(R.id.frame_frm_download_more);
        frm_download_more.setOnClickListener(mCategoryClickListener);
        img_download_more = (ImageView) findViewById(R.id.frame_img_download_more);

        tv_title = (TextView) findViewById(R.id.tv_title);

        // Category 1's icon, label and tile are appended first, so they sit at index 0 of the
        // three lists.
        img_category_1 = (ImageView) findViewById(R.id.frame_img_category_1);
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.frame_txt_category_1);
        txt_Category_List.add(txt_category_1);
        frm_category_1 = (FrameLayout) findViewById(R.id.frame_frm_category_1);
        frm_Category_List.add(frm_category_1);
        // All thirty category tiles and the download-more tile share mCategoryClickListener, so the
        // listener has to tell them apart by the view it receives.
        frm_category_1.setOnClickListener(mCategoryClickListener);

        img_category_2 = (ImageView) findViewById(R.id.frame_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.frame_txt_category_2);
        txt_Category_List.add(txt_category_2);
        frm_category_2 = (FrameLayout) findViewById(R.id.frame_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mCategoryClickListener);

        img_category_3 = (ImageView) findViewById(R.id.frame_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.frame_txt_category_3);
        txt_Category_List.add(txt_category_3);
        frm_category_3 = (FrameLayout) findViewById(R.id.frame_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mCategoryClickListener);

        img_category_4 = (ImageView) findViewById(R.id.frame_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.frame_txt_category_4);
        txt_Category_List.add(txt_category_4);
        frm_category_4 = (FrameLayout) findViewById(R.id.frame_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mCategoryClickListener);

        img_category_5 = (ImageView) findViewById(R.id.frame_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.frame_txt_category_5);
        txt_Category_List.add(txt_category_5);
        frm_category_5 = (FrameLayout) findViewById(R.id.frame_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mCategoryClickListener);

        img_category_6 = (ImageView) findViewById(R.id.frame_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.frame_txt_category_6);
        txt_Category_List.add(txt_category_6);
        frm_category_6 = (FrameLayout) findViewById(R.id.frame_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mCategoryClickListener);

        img_category_7 = (ImageView) findViewById(R.id.frame_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.frame_txt_category_7);
        txt_Category_List.add(txt_category_7);
        frm_category_7 = (FrameLayout) findViewById(R.id.frame_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mCategoryClickListener);

        img_category_8 = (ImageView) findViewById(R.id.frame_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.frame_txt_category_8);
        txt_Category_List.add(txt_category_8);
        frm_category_8 = (FrameLayout) findViewById(R.id.frame_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mCategoryClickListener);

        img_category_9 = (ImageView) findViewById(R.id.frame_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.frame_txt_category_9);
        txt_Category_List.add(txt_category_9);
        frm_category_9 = (FrameLayout) findViewById(R.id.frame_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mCategoryClickListener);

        img_category_10 = (ImageView) findViewById(R.id.frame_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.frame_txt_category_10);
        txt_Category_List.add(txt_category_10);
        frm_category_10 = (FrameLayout) findViewById(R.id.frame_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mCategoryClickListener);

        img_category_11 = (ImageView) findViewById(R.id.frame_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.frame_txt_category_11);
        txt_Category_List.add(txt_category_11);
        frm_category_11 = (FrameLayout) findViewById(R.id.frame_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mCategoryClickListener);

        img_category_12 = (ImageView) findViewById(R.id.frame_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.frame_txt_category_12);
        txt_Category_List.add(txt_category_12);
        frm_category_12 = (FrameLayout) findViewById(R.id.frame_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mCategoryClickListener);

        img_category_13 = (ImageView) findViewById(R.id.frame_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.frame_txt_category_13);
        txt_Category_List.add(txt_category_13);
        frm_category_13 = (FrameLayout) findViewById(R.id.frame_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mCategoryClickListener);

        img_category_14 = (ImageView) findViewById(R.id.frame_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.frame_txt_category_14);
        txt_Category_List.add(txt_category_14);
        frm_category_14 = (FrameLayout) findViewById(R.id.frame_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mCategoryClickListener);

        img_category_15 = (ImageView) findViewById(R.id.frame_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.frame_txt_category_15);
        txt_Category_List.add(txt_category_15);
        frm_category_15 = (FrameLayout) findViewById(R.id.frame_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mCategoryClickListener);

        img_category_16 = (ImageView) findViewById(R.id.frame_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.frame_txt_category_16);
        txt_Category_List.add(txt_category_16);
        frm_category_16 = (FrameLayout) findViewById(R.id.frame_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mCategoryClickListener);

        img_category_17 = (ImageView) findViewById(R.id.frame_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.frame_txt_category_17);
        txt_Category_List.add(txt_category_17);
        frm_category_17 = (FrameLayout) findViewById(R.id.frame_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mCategoryClickListener);

        img_category_18 = (ImageView) findViewById(R.id.frame_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.frame_txt_category_18);
        txt_Category_List.add(txt_category_18);
        frm_category_18 = (FrameLayout) findViewById(R.id.frame_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mCategoryClickListener);

        img_category_19 = (ImageView) findViewById(R.id.frame_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.frame_txt_category_19);
        txt_Category_List.add(txt_category_19);
        frm_category_19 = (FrameLayout) findViewById(R.id.frame_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mCategoryClickListener);

        img_category_20 = (ImageView) findViewById(R.id.frame_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.frame_txt_category_20);
        txt_Category_List.add(txt_category_20);
        frm_category_20 = (FrameLayout) findViewById(R.id.frame_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mCategoryClickListener);

        img_category_21 = (ImageView) findViewById(R.id.frame_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.frame_txt_category_21);
        txt_Category_List.add(txt_category_21);
        frm_category_21 = (FrameLayout) findViewById(R.id.frame_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mCategoryClickListener);

        img_category_22 = (ImageView) findViewById(R.id.frame_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.frame_txt_category_22);
        txt_Category_List.add(txt_category_22);
        frm_category_22 = (FrameLayout) findViewById(R.id.frame_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mCategoryClickListener);

        img_category_23 = (ImageView) findViewById(R.id.frame_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.frame_txt_category_23);
        txt_Category_List.add(txt_category_23);
        frm_category_23 = (FrameLayout) findViewById(R.id.frame_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mCategoryClickListener);

        img_category_24 = (ImageView) findViewById(R.id.frame_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.frame_txt_category_24);
        txt_Category_List.add(txt_category_24);
        frm_category_24 = (FrameLayout) findViewById(R.id.frame_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mCategoryClickListener);

        img_category_25 = (ImageView) findViewById(R.id.frame_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.frame_txt_category_25);
        txt_Category_List.add(txt_category_25);
        frm_category_25 = (FrameLayout) findViewById(R.id.frame_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mCategoryClickListener);

        img_category_26 = (ImageView) findViewById(R.id.frame_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.frame_txt_category_26);
        txt_Category_List.add(txt_category_26);
        frm_category_26 = (FrameLayout) findViewById(R.id.frame_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mCategoryClickListener);

        img_category_27 = (ImageView) findViewById(R.id.frame_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.frame_txt_category_27);
        txt_Category_List.add(txt_category_27);
        frm_category_27 = (FrameLayout) findViewById(R.id.frame_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mCategoryClickListener);

        img_category_28 = (ImageView) findViewById(R.id.frame_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.frame_txt_category_28);
        txt_Category_List.add(txt_category_28);
        frm_category_28 = (FrameLayout) findViewById(R.id.frame_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mCategoryClickListener);

        img_category_29 = (ImageView) findViewById(R.id.frame_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.frame_txt_category_29);
        txt_Category_List.add(txt_category_29);
        frm_category_29 = (FrameLayout) findViewById(R.id.frame_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mCategoryClickListener);

        img_category_30 = (ImageView) findViewById(R.id.frame_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.frame_txt_category_30);
        txt_Category_List.add(txt_category_30);
        frm_category_30 = (FrameLayout) findViewById(R.id.frame_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mCategoryClickListener);

//************next & previous**************************************************
        img_next = (ImageView) findViewById(R.id.frame_img_next);
        frm_next = (FrameLayout) findViewById(R.id.frame_frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.frame_img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frame_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        frmImage01 = (FrameLayout)findViewById(R.id.frmImage01);
        frmImage02 = (FrameLayout)findViewById(R.id.frmImage02);
        frmImage03 = (FrameLayout)findViewById(R.id.frmImage03);
        frmImage04 = (FrameLayout)findViewById(R.id.frmImage04);
        frmImage05 = (FrameLayout)findViewById(R.id.frmImage05);
        frmImage06 = (FrameLayout)findViewById(R.id.frmImage06);
        frmImage07 = (FrameLayout)findViewById(R.id.frmImage07);
        frmImage08 = (FrameLayout)findViewById(R.id.frmImage08);
        frmImage09 = (FrameLayout)findViewById(R.id.frmImage09);

        // The slot views share imageClickListener, which tells them apart by identity.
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
        image07 = (ImageView) findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);
        image08 = (ImageView) findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);
        image09 = (ImageView) findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);

        // Indicators start hidden. displayImages shows one through the slot's onLoadingStarted
        // callback.
        progressBar01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);

        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);
        // Scans AppConstants.rootFolderPath, while the download count in CheckDownloandBUtton uses
        // AppConstants.storagePath.
        rootPath =  AppConstants.rootFolderPath + "frames/";
        rootPathDirectory = new File(rootPath);
        // getfile fills directoryName, thumbList and fileList as a side effect and returns
        // fileList itself, so allImageList and fileList are one list.
        allImageList = getfile(rootPathDirectory);
        // Resets the arrow tints to white before the first load.
        updateColorTheme();
        if (directoryName != null)
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String arg0, String arg1) {
                    return arg0.compareToIgnoreCase(arg1);
                }
            });

        // Three or more folders hide the download tile here. onCreate calls CheckDownloandBUtton
        // afterwards, which sets the visibility again.
        if (this.directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }
        // Tiles 1 to 30 each get a label or are hidden, depending on whether directoryName reaches
        // that index.
        for (int cat = 0; cat < 30; cat++) {
            setTextforCategory(cat);
        }
        // Thumbnails load asynchronously. A tile keeps its layout image until its bitmap arrives,
        // and a failed load leaves it unchanged.
        for (int img = 0; img < 30; img++) {
            setThumbImageforCategory(img);
        }
        // Category 1 is flagged directly rather than through getCategory1Images, with the same
        // result: only its flag is true when loadCategoryImages runs.
        category_1_loaded = true;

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
        // The argument -2 is passed as is to loadCategoryImages. It is not a slot index, because slots
        // run from 0 to 29.
        loadCategoryImages(-2);
        // Runs after the load and marks dot 1, matching the page 0 that -2 leaves in place.
        initDots();
    }


    /**
     * Fills category_1_list to category_30_list on a background thread, one getImageOfCategory
     * pass per existing folder, then calls getImages with the original navigation code on the main
     * thread. getImages reaches here when the filter result has length 0. Because
     * getImageOfCategory returns arrays as long as its input, that happens only when allImageList
     * is empty.
     */
    private void loadCategoryLists(final int position2Download) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            public Void doInBackground(Void... params) {
                // With an empty allImageList no list is touched, and the task goes straight to
                // onPostExecute.
                if ((allImageList != null && allImageList.size() > 0)) {

                    // A list is built only if its folder index exists. Lists for missing folders
                    // keep their earlier contents, which start as empty arrays.
                    if (directoryName.size() > 0)
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    if (directoryName.size() > 1)
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    if (directoryName.size() > 2)
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    if (directoryName.size() > 3)
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    if (directoryName.size() > 4)
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    if (directoryName.size() > 5)
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    if (directoryName.size() > 6)
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    if (directoryName.size() > 7)
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    if (directoryName.size() > 8)
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    if (directoryName.size() > 9)
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    if (directoryName.size() > 10)
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    if (directoryName.size() > 11)
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    if (directoryName.size() > 12)
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    if (directoryName.size() > 13)
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    if (directoryName.size() > 14)
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    if (directoryName.size() > 15)
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    if (directoryName.size() > 16)
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    if (directoryName.size() > 17)
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    if (directoryName.size() > 18)
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    if (directoryName.size() > 19)
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    if (directoryName.size() > 20)
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    if (directoryName.size() > 21)
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    if (directoryName.size() > 22)
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    if (directoryName.size() > 23)
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    if (directoryName.size() > 24)
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    if (directoryName.size() > 25)
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    if (directoryName.size() > 26)
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    if (directoryName.size() > 27)
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    if (directoryName.size() > 28)
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    if (directoryName.size() > 29)
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));

                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // Calls getImages again with the same navigation code. getImages filters
                // allImageList itself rather than reading the arrays filled above.
                getImages(position2Download);
            }
        }.execute();
    }

    /**
     * Gives each visible tile the unselected look: a dark #424242 background with white icon and
     * text. Hidden tiles are skipped.
     */
    private void resetCatSelection() {
        for (int i = 0; i < frm_Category_List.size(); i++) {
            if (frm_Category_List.get(i).getVisibility() == View.VISIBLE) {
                int color = Color.parseColor("#FFFFFF");
                frm_Category_List.get(i).setBackgroundColor(Color.parseColor("#424242"));
                img_Category_List.get(i).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                txt_Category_List.get(i).setTextColor(color);
            }
        }
    }

    /**
     * Makes the tile at position the selected one. It copies the tile's label into tv_title,
     * resets the visible tiles, then inverts this one to a white background with dark icon and
     * text and scrolls the strip to it. The reset has to come first, or the previously selected
     * tile would keep its white background.
     */
    private void setCatTitle(int position) {
        tv_title.setText(txt_Category_List.get(position).getText().toString());

        resetCatSelection();
        int color = Color.parseColor("#424242");
        frm_Category_List.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        img_Category_List.get(position).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        txt_Category_List.get(position).setTextColor(color);
        horizontal.requestChildFocus(img_Category_List.get(position), img_Category_List.get(position));
    }


    private void setImageDots(ImageView imageView, int sourceId) {
        imageView.setImageResource(sourceId);
        // The dot drawable is multiplied by the white color resource, which keeps its colors.
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shows tile index + 1 when a folder exists at that index and labels it from the folder name.
     * Tiles beyond the folder count are set to GONE.
     */
    private void setTextforCategory(int index) {
        if (directoryName.size() > index) {
            // Names without an underscore keep the label from the layout.
            if (directoryName.get(index).contains("_")) {
                // The label is the part after the first underscore, with its first letter
                // upper-cased. For example, 03_love_frames becomes Love_frames.
                String text = directoryName.get(index).substring(directoryName.get(index).indexOf("_") + 1);
                text = text.substring(0, 1).toUpperCase() + text.substring(1);
                txt_Category_List.get(index).setText(text);
            }
            frm_Category_List.get(index).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(index).setVisibility(View.GONE);
        }
    }

    /**
     * Loads thumbnail i without a target view and sets the bitmap into the matching tile icon when
     * the load completes; the other callbacks do nothing. A missing thumbList entry leaves the
     * tile with its layout image.
     */
    private void setThumbImageforCategory(final int i) {
        if (thumbList.size() > i) {
            imageLoader.loadImage(thumbList.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    img_Category_List.get(i).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }

    /**
     * Returns the choice to the caller instead of opening a screen. The intent carries position
     * under Frame_Position and the whole frameData list under Frame_Array, and the activity
     * finishes with RESULT_OK. position is an index into the list sent with it.
     */
    private void showImageDetails() {

        try {
            Intent resultIntent = new Intent(FrameActivity.this, DashActivity.class);
            resultIntent.putExtra("Frame_Position", position);
            Logger.log(TAG, "position ==> " + position);
            resultIntent.putStringArrayListExtra("Frame_Array", frameData);
            Logger.log(TAG, "frameData size==> " + frameData.size());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows the first n dots for n from 1 to 10 and hides the rest. Any other value hides all ten.
     * Callers pass a page index plus one, so a category of more than 90 frames gives 11 or more
     * and shows no dots.
     */
    private void updateDots(int position) {
        if (position == 1) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 2) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 3) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 4) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 5) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 6) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 7) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 8) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 9) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 10) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }

    }


	// Loads the category after the currently loaded one, falling back to the first category
	public void CheckForNextLoad() {
		// Runs when next is pressed on a category's last page. The first set flag decides the
		// move: to the next category if directoryName has a name at that index, otherwise back to
		// category 1. For example, with 5 folders, next from category 5 tests size > 5, fails and
		// loads category 1.
		if (category_1_loaded) {
			Logger.log(TAG, "places_emojis_loaded:");
			// Category 2 needs a second folder name. With one folder, next reloads category 1 from
			// its first page.
			if (directoryName.size() > 1) {
				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_2_loaded) {
			Logger.log(TAG, "smiley_emojis_loaded:");
			// Category 3 needs a third name. With exactly two folders, next from category 2
			// returns to category 1.
			if (directoryName.size() > 2) {
				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_3_loaded) {
			Logger.log(TAG, "objects_emojis_loaded:");
			if (directoryName.size() > 3) {
				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_4_loaded) {
			Logger.log(TAG, "symbols_emojis_loaded:");
			if (directoryName.size() > 4) {
				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_5_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 5) {
				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_6_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 6) {
				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_7_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 7) {
				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_8_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 8) {
				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_9_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			// From category 9, ten or more names lead on to category 10, the tenth tile in the
			// strip.
			if (directoryName.size() > 9) {
				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_10_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 10) {
				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_11_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 11) {
				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_12_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 12) {
				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_13_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 13) {
				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_14_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 14) {
				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_15_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 15) {
				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_16_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 16) {
				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_17_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 17) {
				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_18_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 18) {
				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_19_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 19) {
				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_20_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 20) {
				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_21_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 21) {
				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_22_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 22) {
				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_23_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 23) {
				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_24_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 24) {
				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_25_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 25) {
				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_26_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 26) {
				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_27_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 27) {
				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_28_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 28) {
				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_29_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			// Category 30 is loaded only when there are 30 names. Otherwise the cycle returns to
			// category 1.
			if (directoryName.size() > 29) {
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}

		else if (category_30_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			// Both branches load category 1, so next from category 30 wraps to the start whatever
			// the folder count.
			if (directoryName.size() > 1) {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}

		else {
			// No flag is set, so no category is loaded and the next arrow is dimmed.
			disableNext();
		}

	}


    // Moves to the category before the loaded one; from the first category it wraps to the last available one.
    public void CheckForPreviousLoad() {

        // Runs when previous is pressed on page 0. From category N it loads N - 1; from category 1
        // it picks the highest category that has a folder, testing directoryName sizes from 29
        // downward. Each load uses -3, so the target opens on its last page, and selectDot marks
        // that page's dot.
        if (category_1_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // The first size test that passes names the last existing category. For example, with
            // 7 folders size > 6 passes first, and category 7 opens.
            if (directoryName.size() > 29) {
                getCategory30Images(-3);
                // The order is load images, rebuild the dots, mark the current dot, then call
                // selectDot. updateDots always gets the category's page counter plus one, while
                // selectDot gets the counter unchanged.
                initDots();
                updateDots(pageCategory30 + 1);
                selectDot(pageCategory30);

            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 + 1);
                selectDot(pageCategory29);

            }
            else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                selectDot(pageCategory28);

            }
            else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                selectDot(pageCategory27);

            }
            else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                selectDot(pageCategory26);

            }

            else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                selectDot(pageCategory25);

            }
            else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                selectDot(pageCategory24);

            }
            else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                selectDot(pageCategory23);

            }
            else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                selectDot(pageCategory22);

            }
            else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                selectDot(pageCategory21);

            }
            else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                selectDot(pageCategory20);

            }else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19+1);
                selectDot(pageCategory19);

            }
            else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18+1);
                selectDot(pageCategory18);

            }else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17+1);
                selectDot(pageCategory17);

            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16+1);
                selectDot(pageCategory16);

            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15+1);
                selectDot(pageCategory15);

            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14+1);
                selectDot(pageCategory14);

            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13+1);
                selectDot(pageCategory13);

            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12+1);
                selectDot(pageCategory12);

            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11+1);
                selectDot(pageCategory11);

            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10+1);
                selectDot(pageCategory10);

            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9+1);
                selectDot(pageCategory9);

            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8+1);
                selectDot(pageCategory8);

            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7+1);
                selectDot(pageCategory7);

            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6+1);
                selectDot(pageCategory6);

            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5+1);
                selectDot(pageCategory5);

            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4+1);
                selectDot(pageCategory4);

            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3+1);
                selectDot(pageCategory3);

            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2+1);
                selectDot(pageCategory2);

            } else {
                // With one folder, previous from category 1 reloads category 1 on its last page.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1+1);
                selectDot(pageCategory1);

            }

        } else if (category_2_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            // The -3 load has just recomputed pageCategory1, so selectDot marks the last page of
            // category 1. For example, 20 frames give page 2 and dot 3.
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1+1);
            selectDot(pageCategory1);

        } else if (category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            // Previous from category 3 lands on category 2's last page. For example, with 12
            // frames, 11 / 9 gives page 1, and dot 2 is selected.
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2+1);
            selectDot(pageCategory2);

        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3+1);
            selectDot(pageCategory3);

        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4+1);
            selectDot(pageCategory4);

        } else if (category_6_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5+1);
            selectDot(pageCategory5);
        } else if (category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6+1);
            selectDot(pageCategory6);

        } else if (category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7+1);
            selectDot(pageCategory7);

        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8+1);
            selectDot(pageCategory8);

        } else if (category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9+1);
            selectDot(pageCategory9);

        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10+1);
            selectDot(pageCategory10);

        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11+1);
            selectDot(pageCategory11);

        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12+1);
            selectDot(pageCategory12);

        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13+1);
            selectDot(pageCategory13);

        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14+1);
            selectDot(pageCategory14);

        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15+1);
            selectDot(pageCategory15);

        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16+1);
            selectDot(pageCategory16);

        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17+1);
            selectDot(pageCategory17);

        } else if (category_19_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18+1);
            selectDot(pageCategory18);

        } else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19+1);
            selectDot(pageCategory19);

        } else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20+1);
            selectDot(pageCategory20);

        } else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21+1);
            selectDot(pageCategory21);

        } else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22+1);
            selectDot(pageCategory22);

        } else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23+1);
            selectDot(pageCategory23);

        } else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24+1);
            selectDot(pageCategory24);

        } else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25+1);
            selectDot(pageCategory25);

        } else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26+1);
            selectDot(pageCategory26);

        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27+1);
            selectDot(pageCategory27);

        } else if (category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28+1);
            selectDot(pageCategory28);

        } else if (category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // Previous from category 30 opens category 29 on its last page.
            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29+1);
            selectDot(pageCategory29);

        }else {
            // No flag is set, so the previous arrow is dimmed and nothing loads.
            disablePrevious();

        }
    }


    /**
     * Releases the nine slot images in three passes: bitmap, resource id 0 and drawable. Each pass
     * has its own try, so a failure in one pass does not skip the next.
     */
    public void destroyAllViews() {
        {
            try {
                image01.setImageBitmap(null);
                image02.setImageBitmap(null);
                image03.setImageBitmap(null);
                image04.setImageBitmap(null);
                image05.setImageBitmap(null);
                image06.setImageBitmap(null);
                image07.setImageBitmap(null);
                image08.setImageBitmap(null);
                image09.setImageBitmap(null);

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
                image07.setImageResource(0);
                image08.setImageResource(0);
                image09.setImageResource(0);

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
                image07.setImageDrawable(null);
                image08.setImageDrawable(null);
                image09.setImageDrawable(null);

            } catch (Exception e) {
                Logger.logException(e);

            }
        }
    }


    // Collects sub-directories and ".data" files under the given folder, recursively.
    public int getFramesSize(File file) {
        // Counts directories and .data files below file at any depth by appending them to
        // fileListframe and returning its size. The recursive call's return value is ignored
        // because the shared list collects the results. For example, two folders holding three
        // .data files each give 2 + 6 = 8. A missing or empty folder adds nothing.
        File list[] = file.listFiles();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                if (list[i].isDirectory()) {
                    fileListframe.add(list[i]);
                    getFramesSize(list[i]);
                } else {
                    if (list[i].getName().endsWith(".data")) {
                        fileListframe.add(list[i]);
                    }
                }
            }
        }
        // The size includes whatever the list held before the call, which is why both callers
        // clear it first.
        return fileListframe.size();
    }

    /**
     * Keeps the paths whose text contains categoryName anywhere. The result is as long as the
     * input, with matches packed at the front and nulls after: five paths with two matches give
     * m1, m2, null, null, null. Callers remove the nulls after copying into frameData.
     */
    public String[] getImageOfCategory(String[] imageListFull, String categoryName) {
        String[] imageListCategory = new String[imageListFull.length];
        int counter = 0;
        for (int i = 0; i < imageListFull.length; i++) {
            if (imageListFull[i].contains(categoryName)) {
                imageListCategory[counter] = imageListFull[i];
                counter += 1;
            }
        }
        return imageListCategory;
    }


    /**
     * Moves or resets page for navigation 1, -1 and 0, and leaves it alone for -2 and -3. It then
     * shows the page from frameData if that page is already loaded. Otherwise it rebuilds
     * frameData for the flagged category from allImageList, stores the size in total and the last
     * page index in the category's pageCategory field, draws the page and resizes the dots.
     */
    public void getImages(int navigation) {
        try {
            // Slots are cleared before page changes, so a page with fewer entries does not keep
            // old images.
            clearAllviews();
            if (navigation == 1) {
                page++;
            } else if (navigation == -1) {
                page--;
            } else if (navigation == 0) {
                page = 0;
            }
            // Page N is shown straight from frameData only if the list already reaches the end of
            // that page. With count 9, page 2 needs at least 27 entries.
            if (frameData.size() >= ((page * count) + count)) {
                // A page counts as loaded when frameData covers its last slot. With 30 entries,
                // page 1 needs 18 and passes; page 3 needs 36 and falls through to the next test.
                displayImages(navigation);
            } else if (total != 0 && total == frameData.size()) {
                displayImages(navigation);
            } else {
                if(category_1_loaded){
                    // Category 1 loads only if both a folder name and a thumbnail exist at index
                    // 0; otherwise frameData stays empty and total becomes 0.
                    if(directoryName.size() > 0 && thumbList.size() > 0){
                        folder = directoryName.get(0);
                        // Highlights tile 1 and sets the title before the files are filtered.
                        setCatTitle(0);
                        // Filtered against the current allImageList on each rebuild, so the stored
                        // category_1_list is replaced rather than reused.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        // An empty result goes to loadCategoryLists instead of frameData. A null result
                        // does not count as empty and goes to the else branch.
                        if(category_1_list != null && category_1_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            // Entries are appended in allImageList order, which is the order of
                            // getfile's directory walk. That order decides which frame lands in
                            // which slot.
                            Collections.addAll(frameData, category_1_list);
                            // Removes the null padding that getImageOfCategory leaves after the
                            // matches.
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_2_loaded){
                    // Category 2 uses index 1 for both directoryName and thumbList. The same
                    // pattern continues below, with index N - 1 for category N up to 30.
                    if(directoryName.size()> 1 && thumbList.size() > 1){
                        folder = directoryName.get(1);
                        setCatTitle(1);
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_2_list != null && category_2_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_2_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_3_loaded){
                    if(directoryName.size()> 2 && thumbList.size() > 2){
                        folder = directoryName.get(2);
                        setCatTitle(2);
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_3_list != null && category_3_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_3_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_4_loaded){
                    if(directoryName.size()> 3 && thumbList.size() > 3){
                        folder = directoryName.get(3);
                        setCatTitle(3);
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_4_list != null && category_4_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_4_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_5_loaded){
                    if(directoryName.size()> 4 && thumbList.size() > 4){
                        folder = directoryName.get(4);
                        setCatTitle(4);
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_5_list != null && category_5_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_5_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_6_loaded){
                    if(directoryName.size()> 5 && thumbList.size() > 5){
                        folder = directoryName.get(5);
                        setCatTitle(5);
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_6_list != null && category_6_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_6_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_7_loaded){
                    if(directoryName.size()> 6 && thumbList.size() > 6){
                        folder = directoryName.get(6);
                        setCatTitle(6);
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_7_list != null && category_7_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_7_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_8_loaded){
                    if(directoryName.size()> 7 && thumbList.size() > 7){
                        folder = directoryName.get(7);
                        setCatTitle(7);
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_8_list != null && category_8_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_8_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_9_loaded){
                    if(directoryName.size()> 8 && thumbList.size() > 8){
                        folder = directoryName.get(8);
                        setCatTitle(8);
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_9_list != null && category_9_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_9_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_10_loaded){
                    if(directoryName.size()> 9 && thumbList.size() > 9){
                        folder = directoryName.get(9);
                        setCatTitle(9);
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_10_list != null && category_10_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_10_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_11_loaded){
                    if(directoryName.size()> 10 && thumbList.size() > 10){
                        folder = directoryName.get(10);
                        setCatTitle(10);
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_11_list != null && category_11_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_11_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_12_loaded){
                    if(directoryName.size()> 11 && thumbList.size() > 11){
                        folder = directoryName.get(11);
                        setCatTitle(11);
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_12_list != null && category_12_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_12_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_13_loaded){
                    if(directoryName.size()> 12 && thumbList.size() > 12){
                        folder = directoryName.get(12);
                        setCatTitle(12);
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_13_list != null && category_13_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_13_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_14_loaded){
                    if(directoryName.size()> 13 && thumbList.size() > 13){
                        folder = directoryName.get(13);
                        setCatTitle(13);
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_14_list != null && category_14_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_14_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_15_loaded){
                    if(directoryName.size()> 14 && thumbList.size() > 14){
                        folder = directoryName.get(14);
                        setCatTitle(14);
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_15_list != null && category_15_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_15_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_16_loaded){
                    if(directoryName.size()> 15 && thumbList.size() > 15){
                        folder = directoryName.get(15);
                        setCatTitle(15);
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_16_list != null && category_16_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_16_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_17_loaded){
                    if(directoryName.size()> 16 && thumbList.size() > 16){
                        folder = directoryName.get(16);
                        setCatTitle(16);
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_17_list != null && category_17_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_17_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_18_loaded){
                    if(directoryName.size()> 17 && thumbList.size() > 17){
                        folder = directoryName.get(17);
                        setCatTitle(17);
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_18_list != null && category_18_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_18_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_19_loaded){
                    if(directoryName.size()> 18 && thumbList.size() > 18){
                        folder = directoryName.get(18);
                        setCatTitle(18);
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_19_list != null && category_19_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_19_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_20_loaded){
                    if(directoryName.size()> 19 && thumbList.size() > 19){
                        folder = directoryName.get(19);
                        setCatTitle(19);
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_20_list != null && category_20_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_20_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_21_loaded){
                    if(directoryName.size()> 20 && thumbList.size() > 20){
                        folder = directoryName.get(20);
                        setCatTitle(20);
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_21_list != null && category_21_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_21_list);
                            frameData.removeAll(Collections.singleton(null));
                        }

                    }

                }else if(category_22_loaded){
                    if(directoryName.size()> 21 && thumbList.size() > 21){
                        folder = directoryName.get(21);
                        setCatTitle(21);
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_22_list != null && category_22_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_22_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_23_loaded){
                    if(directoryName.size()> 22 && thumbList.size() > 22){
                        folder = directoryName.get(22);
                        setCatTitle(22);
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_23_list != null && category_23_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_23_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_24_loaded){
                    if(directoryName.size()> 23 && thumbList.size() > 23){
                        folder = directoryName.get(23);
                        setCatTitle(23);
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_24_list != null && category_24_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_24_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_25_loaded){
                    if(directoryName.size()> 24 && thumbList.size() > 24){
                        folder = directoryName.get(24);
                        setCatTitle(24);
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_25_list != null && category_25_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_25_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_26_loaded){
                    if(directoryName.size() > 25 && thumbList.size() > 25){
                        folder = directoryName.get(25);
                        setCatTitle(25);
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_26_list != null && category_26_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_26_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_27_loaded){
                    if(directoryName.size() > 26 && thumbList.size() > 26){
                        folder = directoryName.get(26);
                        setCatTitle(26);
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_27_list != null && category_27_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_27_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_28_loaded){
                    if(directoryName.size() > 27 && thumbList.size() > 27){
                        folder = directoryName.get(27);
                        setCatTitle(27);
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_28_list != null && category_28_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_28_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_29_loaded){
                    if(directoryName.size() > 28 && thumbList.size() > 28){
                        folder = directoryName.get(28);
                        setCatTitle(28);
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_29_list != null && category_29_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_29_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_30_loaded){
                    // Category 30 needs 30 folder names and 30 thumbnails.
                    if(directoryName.size() > 29 && thumbList.size() > 29){
                        folder = directoryName.get(29);
                        setCatTitle(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_30_list != null && category_30_list.length == 0){
                            loadCategoryLists(navigation);
                        }else {
                            Collections.addAll(frameData, category_30_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }

                // total now equals the rebuilt list size, so the test below passes whenever the
                // list is not empty.
                total = frameData.size();
                if (total != 0 && total == frameData.size()) {
                    // For -3 this is where the page jumps to the last page of the new list.
                    displayImages(navigation);
                }

                // Only the flagged category's page counter is updated. For an empty list, (0 - 1)
                // / 9 is 0 in Java, since integer division truncates toward zero, so one dot is
                // shown.
                if (category_1_loaded){
                    // Integer division gives (total - 1) / count, and one more is added for the
                    // dots. With 30 entries and count 9 that is 3, so 4 dots. With exactly 27 it
                    // is 2, so 3 dots.
                    pageCategory1 =  (total - 1) / count;
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded){
                    pageCategory2 =  (total - 1) / count;
                    updateDots(pageCategory2 + 1);
                }else if(category_3_loaded){
                    pageCategory3 =  (total - 1) / count;
                    updateDots(pageCategory3 + 1);
                }else if(category_4_loaded){
                    pageCategory4 =  (total - 1) / count;
                    updateDots(pageCategory4 + 1);
                }else if(category_5_loaded){
                    pageCategory5 =  (total - 1) / count;
                    updateDots(pageCategory5 + 1);
                }else if(category_6_loaded){
                    pageCategory6 =  (total - 1) / count;
                    updateDots(pageCategory6 + 1);
                }else if(category_7_loaded){
                    pageCategory7 =  (total - 1) / count;
                    updateDots(pageCategory7 + 1);
                }else if(category_8_loaded){
                    pageCategory8 =  (total - 1) / count;
                    updateDots(pageCategory8 + 1);
                }else if(category_9_loaded){
                    pageCategory9 =  (total - 1) / count;
                    updateDots(pageCategory9 + 1);
                }else if(category_10_loaded){
                    pageCategory10 = (total - 1) / count;
                    updateDots(pageCategory10 + 1);
                }else if(category_11_loaded){
                    pageCategory11 = (total - 1) / count;
                    updateDots(pageCategory11 + 1);
                }else if(category_12_loaded){
                    pageCategory12 = (total - 1) / count;
                    updateDots(pageCategory12 + 1);
                }else if(category_13_loaded){
                    pageCategory13 = (total - 1) / count;
                    updateDots(pageCategory13 + 1);
                }else if(category_14_loaded){
                    pageCategory14 = (total - 1) / count;
                    updateDots(pageCategory14 + 1);
                }else if(category_15_loaded){
                    pageCategory15 = (total - 1) / count;
                    updateDots(pageCategory15 + 1);
                }else if(category_16_loaded){
                    pageCategory16 = (total - 1) / count;
                    updateDots(pageCategory16 + 1);
                }else if(category_17_loaded){
                    pageCategory17= (total - 1) / count;
                    updateDots(pageCategory17 + 1);
                }else if(category_18_loaded){
                    pageCategory18 = (total - 1) / count;
                    updateDots(pageCategory18 + 1);
                }else if(category_19_loaded){
                    pageCategory19 = (total - 1) / count;
                    updateDots(pageCategory19 + 1);
                }else if(category_20_loaded){
                    pageCategory20 = (total - 1) / count;
                    updateDots(pageCategory20 + 1);
                }else if(category_21_loaded){
                    pageCategory21 = (total - 1) / count;
                    updateDots(pageCategory21 + 1);
                }else if(category_22_loaded){
                    pageCategory22 = (total - 1) / count;
                    updateDots(pageCategory22 + 1);
                }else if(category_23_loaded){
                    pageCategory23 = (total - 1) / count;
                    updateDots(pageCategory23 + 1);
                }else if(category_24_loaded){
                    pageCategory24 = (total - 1) / count;
                    updateDots(pageCategory24 + 1);
                }else if(category_25_loaded){
                    pageCategory25 = (total - 1) / count;
                    updateDots(pageCategory25 + 1);
                }else if(category_26_loaded){
                    pageCategory26 = (total - 1) / count;
                    updateDots(pageCategory26 + 1);
                }else if(category_27_loaded){
                    pageCategory27 = (total - 1) / count;
                    updateDots(pageCategory27 + 1);
                }else if(category_28_loaded){
                    pageCategory28 = (total - 1) / count;
                    updateDots(pageCategory28 + 1);
                }else if(category_29_loaded){
                    pageCategory29 = (total - 1) / count;
                    updateDots(pageCategory29 + 1);
                }else if(category_30_loaded){
                    pageCategory30 = (total - 1) / count;
                    updateDots(pageCategory30 + 1);
                }


            }
        } catch (Exception e) {
            // Exceptions end the call here after logging. Changes made before the failure, such as
            // to page, stay in place.
            Logger.log(e);
        }
    }


    @Override
    public void onDestroy() {

        // A download task still running is cancelled before the views are released.
        if (downloadFramesFromServerAsync != null) {
            downloadFramesFromServerAsync.cancel(true);
        }

        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        // clearAllviews cancels pending slot loads, then destroyAllViews drops the images, and
        // super.onDestroy runs last.
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }


    // Walks the directory tree, collecting thumbnail and frame ".data" files as file:// URIs
    public ArrayList<String> getfile(File dir) {
        // Walks dir at any depth. Each subdirectory name, nested ones included, is added to
        // directoryName; files ending in thumb.data go to thumbList and other .data files to
        // fileList, both as file URIs. It returns the fileList field itself, so repeated calls
        // keep appending to the same list.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);

                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        // A name ending in thumb.data also ends in .data, so this test separates
                        // thumbnails from frames among the .data files.
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is re-sorted after each addition, so when the walk ends it
                            // is ordered case-insensitively by full path.
                            Collections.sort(thumbList, new Comparator<String>() {
                                @Override
                                public int compare(String str, String str1) {
                                    return str.compareToIgnoreCase(str1);
                                }
                            });
                        } else
                            fileList.add("file://" + listFile[i].getAbsolutePath());
                    }

                }
            }
        }
        return fileList;
    }

    /**
     * Turns off the progress indicator when any launched activity returns, whatever its result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        setProgress(false);
    }

    /**
     * The call order matters. context is set before initTab because the dots are drawn through it,
     * and initTab's folder scan runs before CheckDownloandBUtton. CheckDownloandBUtton's choice
     * for the download tile then overrides the one initTab made.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        context = getActivity();


        // initImageLoader is called before initTab, which already uses imageLoader in
        // clearAllviews and setThumbImageforCategory.
        initImageLoader();
        initTab();
        CheckDownloandBUtton();

        // Ads load only when AppUtils.shouldShowAds allows it, into the view with id adLayout.
        if (AppUtils.shouldShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }


    /**
     * Shows or hides slot 1's indicator. The other eight methods do the same for their slots and
     * are called from the display callbacks and from clearAllviews.
     */
    public void progressStatus01(boolean isShowProgress) {

        if (isShowProgress) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }


    /**
     * Hides all thirty category tiles; setTextforCategory makes them visible again according to
     * the folders found.
     */
    public void resetBottomIcon() {

        frm_category_1.setVisibility(View.GONE);
        frm_category_2.setVisibility(View.GONE);
        frm_category_3.setVisibility(View.GONE);
        frm_category_4.setVisibility(View.GONE);
        frm_category_5.setVisibility(View.GONE);
        frm_category_6.setVisibility(View.GONE);
        frm_category_7.setVisibility(View.GONE);
        frm_category_8.setVisibility(View.GONE);
        frm_category_9.setVisibility(View.GONE);
        frm_category_10.setVisibility(View.GONE);
        frm_category_11.setVisibility(View.GONE);
        frm_category_12.setVisibility(View.GONE);
        frm_category_13.setVisibility(View.GONE);
        frm_category_14.setVisibility(View.GONE);
        frm_category_15.setVisibility(View.GONE);
        frm_category_16.setVisibility(View.GONE);
        frm_category_17.setVisibility(View.GONE);
        frm_category_18.setVisibility(View.GONE);
        frm_category_19.setVisibility(View.GONE);
        frm_category_20.setVisibility(View.GONE);
        frm_category_21.setVisibility(View.GONE);
        frm_category_22.setVisibility(View.GONE);
        frm_category_23.setVisibility(View.GONE);
        frm_category_24.setVisibility(View.GONE);
        frm_category_25.setVisibility(View.GONE);
        frm_category_26.setVisibility(View.GONE);
        frm_category_27.setVisibility(View.GONE);
        frm_category_28.setVisibility(View.GONE);
        frm_category_29.setVisibility(View.GONE);
        frm_category_30.setVisibility(View.GONE);


    }


    /**
     * Resets both arrows to the white, enabled tint, then reads APP_COLOR_THEME, with #424242 as
     * the default, and parses it. A color string that cannot be parsed throws, and the exception
     * is logged.
     */
    public void updateColorTheme() {
        try {
            int nextPrevColor = Color.parseColor("#FFFFFF");

            img_next.setColorFilter(nextPrevColor, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(nextPrevColor, android.graphics.PorterDuff.Mode.MULTIPLY);

            String themeColor = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#424242");
            int finaleTheme = Color.parseColor(themeColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Tints all thirty icons white, then scrolls the strip to the icon of the first flagged
     * category. It reads the flags, so the getCategory methods set them before loadCategoryImages
     * calls it.
     */
    public void updateCategoryColorTheme() {

        int tabSelectionColor = Color.parseColor("#FFFFFF");


        // Multiplying by white keeps each icon's colors; setCatTitle later tints the selected one
        // dark.
        img_category_1.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);


        // Only the first true flag counts. Since the getCategory methods leave exactly one flag
        // set, there is just one.
        if (category_1_loaded) {
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    // Compares the remote frame pack size with the stored one to decide whether to show the download button
    public class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        /**
         * Reads the size of the remote frame archive from the content length of a connection to
         * ApiClient.getBaseUrl plus the archive path. Each of the three steps has its own try and
         * prints its exception.
         */
        @Override
        public Float doInBackground(Void... voids) {
            URL url = null;
            URLConnection urlConnection = null;
            try {
                url = new URL(ApiClient.getBaseUrl(context) + "data/uploads/sms_resources/snow_frame.zip");

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getContentLength gives -1 when the server sends no length, and that -1 passes on as
            // -1.0. The connection is closed once the length is read.
            float size = urlConnection.getContentLength();
            ((HttpURLConnection) urlConnection).disconnect();
            return size;
        }

        /**
         * Converts the byte count to megabytes rounded to two places and compares its text with
         * the stored Frame_URL_SIZE, which defaults to 0. A match shows the download tile and a
         * mismatch hides it. For example, 5242880 bytes become 5.0, compared as the string 5.0.
         */
        @Override
        public void onPostExecute(Float file_size) {
            float fileSizeInBytes = file_size;
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            float fileSizeInKB = fileSizeInBytes / 1024;
            // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
            float fileSizeInMB = fileSizeInKB / 1024;
            // A length of -1 becomes about -0.00000095 MB, which rounds to 0.0. It is then
            // compared as the text 0.0, which differs from the default 0.
            fileSizeInMB = Redondear(fileSizeInMB, 2);

            Logger.logDebug(TAG, "fileSizeInMB ::" + fileSizeInMB);

            String sharedPreferencenurl = AppUtils.getStringPref(getActivity(), "Frame_URL_SIZE", "0");

            // The comparison is on text, so 5.0 and 5 count as different values.
            if (sharedPreferencenurl.equals("" + fileSizeInMB)) {
                frm_download_more.setVisibility(View.VISIBLE);
                Logger.logDebug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
            } else {
                Logger.logDebug(TAG, "MMMMBBBB" + fileSizeInMB);
                frm_download_more.setVisibility(View.GONE);
            }

            setProgress(false);
        }
    }

}
