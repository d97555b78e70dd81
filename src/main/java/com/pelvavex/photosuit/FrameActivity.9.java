package com.pelvavex.photosuit;

import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Displays frame images by category, a page at a time.
 **/
public class FrameActivity extends LocalBaseActivity {

    /**
     * Per-category values of total / count, set only after that category is loaded and used to
     * size the dots.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5, pageCategory6,
            pageCategory7, pageCategory8, pageCategory9, pageCategory10, pageCategory11, pageCategory12,
            pageCategory13, pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18,
            pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23, pageCategory24,
            pageCategory25, pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30;
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Number of entries on one page; every page bound and dot count divides by it.
     */
    private int count = 12;
    /**
     * Zero-based index of the current page.
     */
    private int page = 0;
    /**
     * Zero until a category has been loaded into frameData.
     */
    private int total = 0;
    private ArrayList<String> frameData = new ArrayList<>();
    /**
     * Replaced by the selected directory name when a category loads.
     */
    private String folder = "love";

    /**
     * Index i holds the folder for category i + 1; thumbList must be at least as long for that
     * category to load.
     */
    ArrayList<String> directoryName = new ArrayList<String>();
    ArrayList<String> thumbList = new ArrayList<String>();


    // the boolean variables for getting different category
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


    /**
     * Moves the page by navigation and shows it. 1 goes forward, -1 goes back, 0 goes to the first
     * page, and any other value keeps the page. If frameData cannot fill the page, the selected
     * category is loaded first.
     */
    public void getImages(int navigation) {
        try {
            // Views are cleared before the page changes, so a failed load below leaves the screen
            // empty.
            clearAllviews();
            if (navigation == 1) {
                page++;
            } else if (navigation == -1) {
                // There is no lower bound here, so page can drop below 0 if this is called on the
                // first page.
                page--;
            } else if (navigation == 0) {
                page = 0;
            }
            // Page N is shown straight from frameData only if the list already reaches the end of
            // that page. With count 12, page 2 needs at least 36 entries.
            if (frameData.size() >= ((page * count) + count)) {
                displayImages(navigation);
            } else if (total != 0 && total == frameData.size()) {
                displayImages(navigation);
            } else {
                // Only the first category whose flag is set is handled in a call. If several flags
                // are true, the lowest-numbered one wins, in this chain and in the dots chain
                // below.
                if(category_1_loaded){
                    // Both lists must hold index 0 before it is read. If either is too short,
                    // nothing is added and total becomes the current frameData size.
                    if(directoryName.size() > 0 && thumbList.size() > 0){
                        folder = directoryName.get(0);
                        setCatTitle(0);
                        // The whole allImageList is copied to an array and filtered by folder on
                        // every call that reaches here. The result is appended to frameData, which
                        // is never cleared in this method.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        // An empty result goes to loadEmoji instead of frameData. A null result
                        // does not count as empty and goes to the else branch.
                        if(category_1_list != null && category_1_list.length == 0){
                            loadEmoji(navigation);
                        }else {
                            Collections.addAll(frameData, category_1_list);
                            // Null entries are dropped so frameData.size() counts only real paths.
                            // The page check and total both depend on that count.
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_2_loaded){
                    if(directoryName.size()> 1 && thumbList.size() > 1){
                        folder = directoryName.get(1);
                        setCatTitle(1);
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_2_list != null && category_2_list.length == 0){
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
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
                            loadEmoji(navigation);
                        }else {
                            Collections.addAll(frameData, category_29_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }else if(category_30_loaded){
                    if(directoryName.size() > 29 && thumbList.size() > 29){
                        folder = directoryName.get(29);
                        setCatTitle(29);
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]),folder);
                        if(category_30_list != null && category_30_list.length == 0){
                            loadEmoji(navigation);
                        }else {
                            Collections.addAll(frameData, category_30_list);
                            frameData.removeAll(Collections.singleton(null));
                        }
                    }

                }

                // After a load, total records how many entries frameData holds. That size is what
                // marks the category as fully loaded for the check above.
                total = frameData.size();
                // total was just set from frameData.size(), so this only tests that total is
                // non-zero. An empty result shows nothing here.
                if (total != 0 && total == frameData.size()) {
                    displayImages(navigation);
                }

                if (category_1_loaded){
                    // Integer division gives total / count, and one more is added for the dots.
                    // With 30 entries and count 12 that is 2, so 3 dots. With exactly 24 it is
                    // also 2, so 3 dots.
                    pageCategory1 =  total / count;
                    updateDots(pageCategory1 + 1);
                } else if (category_2_loaded){
                    pageCategory2 =  total / count;
                    updateDots(pageCategory2 + 1);
                }else if(category_3_loaded){
                    pageCategory3 =  total / count;
                    updateDots(pageCategory3 + 1);
                }else if(category_4_loaded){
                    pageCategory4 =  total / count;
                    updateDots(pageCategory4 + 1);
                }else if(category_5_loaded){
                    pageCategory5 =  total / count;
                    updateDots(pageCategory5 + 1);
                }else if(category_6_loaded){
                    pageCategory6 =  total / count;
                    updateDots(pageCategory6 + 1);
                }else if(category_7_loaded){
                    pageCategory7 =  total / count;
                    updateDots(pageCategory7 + 1);
                }else if(category_8_loaded){
                    pageCategory8 =  total / count;
                    updateDots(pageCategory8 + 1);
                }else if(category_9_loaded){
                    pageCategory9 =  total / count;
                    updateDots(pageCategory9 + 1);
                }else if(category_10_loaded){
                    pageCategory10 = total / count;
                    updateDots(pageCategory10 + 1);
                }else if(category_11_loaded){
                    pageCategory11 = total / count;
                    updateDots(pageCategory11 + 1);
                }else if(category_12_loaded){
                    pageCategory12 = total / count;
                    updateDots(pageCategory12 + 1);
                }else if(category_13_loaded){
                    pageCategory13 = total / count;
                    updateDots(pageCategory13 + 1);
                }else if(category_14_loaded){
                    pageCategory14 = total / count;
                    updateDots(pageCategory14 + 1);
                }else if(category_15_loaded){
                    pageCategory15 = total / count;
                    updateDots(pageCategory15 + 1);
                }else if(category_16_loaded){
                    pageCategory16 = total / count;
                    updateDots(pageCategory16 + 1);
                }else if(category_17_loaded){
                    pageCategory17= total / count;
                    updateDots(pageCategory17 + 1);
                }else if(category_18_loaded){
                    pageCategory18 = total / count;
                    updateDots(pageCategory18 + 1);
                }else if(category_19_loaded){
                    pageCategory19 = total / count;
                    updateDots(pageCategory19 + 1);
                }else if(category_20_loaded){
                    pageCategory20 = total / count;
                    updateDots(pageCategory20 + 1);
                }else if(category_21_loaded){
                    pageCategory21 = total / count;
                    updateDots(pageCategory21 + 1);
                }else if(category_22_loaded){
                    pageCategory22 = total / count;
                    updateDots(pageCategory22 + 1);
                }else if(category_23_loaded){
                    pageCategory23 = total / count;
                    updateDots(pageCategory23 + 1);
                }else if(category_24_loaded){
                    pageCategory24 = total / count;
                    updateDots(pageCategory24 + 1);
                }else if(category_25_loaded){
                    pageCategory25 = total / count;
                    updateDots(pageCategory25 + 1);
                }else if(category_26_loaded){
                    pageCategory26 = total / count;
                    updateDots(pageCategory26 + 1);
                }else if(category_27_loaded){
                    pageCategory27 = total / count;
                    updateDots(pageCategory27 + 1);
                }else if(category_28_loaded){
                    pageCategory28 = total / count;
                    updateDots(pageCategory28 + 1);
                }else if(category_29_loaded){
                    pageCategory29 = total / count;
                    updateDots(pageCategory29 + 1);
                }else if(category_30_loaded){
                    pageCategory30 = total / count;
                    updateDots(pageCategory30 + 1);
                }



            }
        } catch (Exception e) {
            // Any exception is logged and dropped. The page counter keeps its new value even if
            // nothing was shown.
            Logger.log(e);
        }
    }

}
