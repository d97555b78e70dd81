package com.pelvavex.photosuit;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8;
    private ImageView _dot9, _dot10;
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

    private FrameLayout frm_category_1;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_3;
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
    private ImageView img_next;
    private ImageView img_previous;


    /**
     * Log tag used by every Log and Logger call in this class.
     */
    public String TAG = "FrameActivity";

    /**
     * Parallel collections of category containers, labels and icons.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();

    /**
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
     * count is the divisor used with total to decide when next reaches its last page. The
     * tap-to-position mapping uses 9 per page instead.
     */
    private int count = 12;
    /**
     * Zero-based index of the page currently shown. The image click offset and the next and
     * previous checks all read it.
     */
    private int page = 0;
    /**
     * Stays 0 until set elsewhere, and while it is 0 the next and previous buttons only trigger
     * getImages(0).
     */
    private int total = 0;

    private ArrayList<String> frameData = new ArrayList<>();

    /**
     * Index set by imageClickListener before showImageDetails runs, computed as the slot index
     * plus page * 9.
     */
    private int position = 0;
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;
    FrameLayout frmImage01;
    FrameLayout frmImage02;
    FrameLayout frmImage03;
    FrameLayout frmImage04;
    FrameLayout frmImage05;
    FrameLayout frmImage06;
    FrameLayout frmImage07;
    FrameLayout frmImage08;
    FrameLayout frmImage09;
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
    private AlertHelper alert = new AlertHelper();
    private ArrayList<String> allImageList = new ArrayList<>();
    private ArrayList<File> fileListframe = new ArrayList<>();

    /**
     * Folder name used until something else assigns one.
     */
    private String folder = "love";

    /**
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
     * Every category list starts as an empty array rather than null, so its length can be read
     * before anything is loaded.
     */
    private String[] category_1_list = new String[0];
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

    FrameLayout frm_download_more;
    HorizontalScrollView horizontal;
    ImageView img_download_more;
    TextView tv_title;


    private File rootPathDirectory;
    /**
     * Drawable ids for the dot states. They are resolved once, when the field is initialized.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    private Context context;
    DownloadFramesFromServerAsync downloadFramesFromServerAsync;
    String rootPath;
    View rootView;


    View.OnClickListener imageClickListener = new View.OnClickListener() {

        // This is a field of the listener, not a local, but it is recomputed on every click before
        // it is read.
        private int temp;

        @Override
        public void onClick(View v) {

            // page 0 gives an offset of 0, the same result page * 9 would give, so both branches
            // agree.
            if (page == 0) {
                temp = 0;
            } else {
                // Each page holds nine image slots, so the offset is the page index times 9. For
                // example, page 2 gives 18, and image04 then maps to position 3 + 18 = 21.
                temp = page * 9;
            }

            // Views are matched by identity. A click from any view other than image01 to image09
            // leaves position unchanged, and showImageDetails still runs with the previous value.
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
            // position is stored on the activity before showImageDetails runs, so that call sees
            // the slot just tapped.
            Log.v(TAG, "Position==>" + position);
            showImageDetails();
        }
    };

    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // processAd runs on every tap handled here, including the download button and taps on
            // views that match no branch.
            processAd();
            if (v == frm_download_more) {
                // The download starts only when a network is available. Otherwise an alert is
                // shown and nothing is queued.
                if (AppUtils.isNetworkAvailable(getActivity())) {

                    DownloadSticker();
                } else {
                    alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
            } else if (v == frm_category_1) {
                // Every category tap passes -2 to its loader. The dots are then rebuilt and
                // updateDots gets the category's stored page plus one, so a category still on page
                // 0 passes 1.
                getCategory1Images(-2);
                initDots();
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

    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // total of 0 means no count has been established yet. In that case either button falls
            // through to getImages(0) instead of paging.
            if (total != 0) {

                // The page number logged here is integer division. For example, total 30 with
                // count 12 gives 2.
                Logger.d(TAG, "page number:" + total / count);
                if (v == frm_next) {
                    // On the page equal to total / count, next still advances the page through
                    // btnAction but calls CheckForNextLoad instead of getImages(1). For example,
                    // with total 30 and count 12, this branch is taken when page is 2.
                    if (page == total / count) {
                        btnAction(page + 1);
                        enableNext();
                        CheckForNextLoad();
                        // processAd and rotateAd run after every next or previous action, on both
                        // branches.
                        processAd();
                        rotateAd();
                    } else {
                        // Here the page is advanced before getImages(1), so the fetch runs against
                        // the new page value.
                        btnAction(page + 1);

                        enablePrevious();
                        enableNext();
                        getImages(1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On page 0, previous does not call btnAction, so page never goes below 0.
                    // CheckForPreviousLoad handles that edge instead.
                    if (page == 0) {
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {
                        // The page is lowered before getImages(-1), so the fetch runs against the
                        // new page value.
                        btnAction(page - 1);
                        enableNext();
                        enablePrevious();
                        getImages(-1);

                        processAd();
                        rotateAd();
                    }
                }
            } else {

                Logger.d(TAG, "total page is " + total);
                getImages(0);
            }
        }
    };
}
