package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    /**
     * Names of the stickers currently listed for the selected category.
     */
    private ArrayList<String> stickerData = new ArrayList<>();

    /**
     * count is a divisor in the paging math below, so it must stay above zero.
     */
    private int count = 9; // total images to be shown per page
    /**
     * Zero-based index into the pages of count images.
     */
    private int page = 0; // current page index
    /**
     * Zero means nothing is known yet; the next/previous listener then reloads instead of paging.
     */
    private int total = 0; // total images found

    /**
     * Category folder used when no category has been chosen yet.
     */
    private String folder = "love";

    FrameLayout frm_download_more;
    /**
     * 1 once the download button has been tapped; see the click listener.
     */
    int flagMB = 0;

    private FrameLayout frm_previous, frm_next;

    /**
     * One flag per category, all false until that category's images are loaded.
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

    RetrieveFeedTask retrieveFeedTask;

    /**
     * Saved zero-based page index for each category, read when that category is opened so its dots
     * start at the stored page.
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

    private int pageCategory31 = 0;
    private int pageCategory32 = 0;
    private int pageCategory33 = 0;
    private int pageCategory34 = 0;
    private int pageCategory35 = 0;
    private int pageCategory36 = 0;
    private int pageCategory37 = 0;
    private int pageCategory38 = 0;
    private int pageCategory39 = 0;
    private int pageCategory40 = 0;

    private int pageCategory41 = 0;
    private int pageCategory42 = 0;
    private int pageCategory43 = 0;
    private int pageCategory44 = 0;
    private int pageCategory45 = 0;
    private int pageCategory46 = 0;
    private int pageCategory47 = 0;
    private int pageCategory48 = 0;
    private int pageCategory49 = 0;
    private int pageCategory50 = 0;

    /**
     * Category buttons; the click listener compares clicked views against these fields by
     * identity.
     */
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10;
    private FrameLayout frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20;
    private FrameLayout frm_category_21, frm_category_22,frm_category_23,frm_category_24,frm_category_25, frm_category_26,frm_category_27,frm_category_28, frm_category_29,frm_category_30 ;
    private FrameLayout frm_category_31,frm_category_32,frm_category_33,frm_category_34, frm_category_35,frm_category_36,frm_category_37,frm_category_38,frm_category_39,frm_category_40;
    private FrameLayout frm_category_41, frm_category_42,frm_category_43,frm_category_44,frm_category_45, frm_category_46,frm_category_47,frm_category_48, frm_category_49,frm_category_50 ;

    /**
     * Handles the download button and the category buttons.
     */
    View.OnClickListener mEmojiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The ad calls run first, for every click this listener receives, including the
            // download button and any view that matches none of the branches below.
            processAd();
            rotateAd();
            // Views are matched by reference, so only the exact FrameLayout instances stored in
            // these fields trigger a branch. A view with no matching field is silently ignored
            // after the ad calls.
            if (view == frm_download_more) {
                // The flag is set before the connectivity check, so it is 1 on both the online and
                // offline paths and nothing here resets it.
                flagMB = 1;
                // The feed task starts only when online; offline, the dialog is shown with an
                // empty argument instead. A new task object is created on each tap, since one
                // AsyncTask-style instance can only be executed once.
                if (AppUtils.isOnline(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }
            } else if (view == frm_category_1) {
                // Each category branch runs the same three steps in this order: load the category
                // with -2, rebuild the dots, then mark that category's stored page. updateDots
                // gets the page plus one, so page 0 highlights dot 1. initDots must come first so
                // the dot being updated exists.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);

            } else if (view == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);

            } else if (view == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            } else if (view == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);

            } else if (view == frm_category_5) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            } else if (view == frm_category_6) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            } else if (view == frm_category_7) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            } else if (view == frm_category_8) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            } else if (view == frm_category_9) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            } else if (view == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else if (view == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            } else if (view == frm_category_12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            } else if (view == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            } else if (view == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            } else if (view == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);

            } else if (view == frm_category_16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            } else if (view == frm_category_17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);

            } else if (view == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            } else if (view == frm_category_19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);

            } else if (view == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);

            } else if (view == frm_category_21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);

            } else if (view == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);

            }
            else if (view == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);

            }
            else if (view == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);

            }
            else if (view == frm_category_25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);

            }
            else if (view == frm_category_26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);

            }
            else if (view == frm_category_27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);

            }
            else if (view == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);

            }
            else if (view == frm_category_29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);

            }
            else if (view == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);

            } else if (view == frm_category_31) {
                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);

            }
            else if (view == frm_category_32) {
                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);

            }
            else if (view == frm_category_33) {
                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);

            }
            else if (view == frm_category_34) {
                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);

            }
            else if (view == frm_category_35) {
                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);

            }
            else if (view == frm_category_36) {
                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);

            }
            else if (view == frm_category_37) {
                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);

            }
            else if (view == frm_category_38) {
                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);

            }
            else if (view == frm_category_39) {
                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);

            }
            else if (view == frm_category_40) {
                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);

            }
            else if (view == frm_category_41) {
                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);

            }
            else if (view == frm_category_42) {
                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);

            }

            else if (view == frm_category_43) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);

            }
            else if (view == frm_category_44) {
                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44 + 1);

            }
            else if (view == frm_category_45) {
                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);

            }
            else if (view == frm_category_46) {
                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);

            }
            else if (view == frm_category_47) {
                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);

            }
            else if (view == frm_category_48) {
                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);

            }
            else if (view == frm_category_49) {
                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);

            }
            else if (view == frm_category_50) {
                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50 + 1);

            }
        }
    };


    /**
     * Handles the previous and next buttons, moving page within the images known so far or asking
     * for more at either end.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Paging only works once some images are known. While total is 0, both buttons skip
            // the page logic and call getImages(0) instead.
            if (total != 0) {
                // total / count is the last page index; see the next-button check below.
                Logger.debug(TAG, "page number:" + (total / count));
                // check if it is clicked next
                if (v == frm_next) {

                    // Integer division gives the index of the last page the known images reach.
                    // With count 9 and total 20, 20 / 9 = 2, so pages 0, 1 and 2 exist and page 2
                    // holds the last 2 images. Reaching it means the next tap has to ask for more
                    // rather than show a loaded page.
                    if (page == (total / count)) {
                        // on the last known page: check for more images
                        btnAction(page + 1);
                        // Next stays enabled on the last known page so the user can tap again.
                        // Previous is not re-enabled on this path, unlike the ordinary next step
                        // below.
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {

                        // display next page with this request
                        btnAction(page + 1);
                        enablePrevious();
                        enableNext();

                        // The argument is the direction, +1 here and -1 for previous. It runs
                        // after btnAction has moved the page index, so the new page is the one
                        // loaded.
                        getImages(1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On page 0 there is no earlier loaded page, so btnAction is not called and
                    // page stays 0. Only CheckForPreviousLoad runs, which decides whether anything
                    // earlier exists.
                    if (page == 0) {
                        // on the first page: check for previous images to load
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {

                        // load the previous page
                        btnAction(page - 1);
                        // Leaving a page backwards always leaves at least one page ahead, so next
                        // is enabled again here.
                        enableNext();
                        enablePrevious();

                        getImages(-1);
                        processAd();
                        rotateAd();
                    }

                }
            } else {
                Logger.debug(TAG, "total page is " + total);

                getImages(0);
            }

        }

    };

}
