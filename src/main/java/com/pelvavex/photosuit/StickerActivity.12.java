package com.pelvavex.photosuit;

import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

/**
 * This activity keeps one loaded flag and one page position per sticker category, and its
 * categories are numbered from 1.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Each flag records whether its category is the current one. CheckForNextLoad reads these
     * flags to choose the category that follows the current one.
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
    private boolean category_50_loaded = false;


    /**
     * The size of this list bounds how far navigation can advance. A category past the list's size
     * is never loaded by CheckForNextLoad, which wraps to category 1 instead.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * These are the per-category page positions. Whenever a category is loaded, CheckForNextLoad
     * passes one more than the matching field to updateDots.
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;


    // Loads the category after the one currently loaded, falling back to the first
    // category when there is no next directory; disables "next" when none is loaded.
    public void CheckForNextLoad() {
        // The flags are tested in ascending order and the first one that is true decides the
        // branch, so if more than one flag were set, the lowest numbered category would win. Every
        // branch passes the same -2 to the loader, so any change to that value has to be made in
        // all of them.
        if (category_1_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            // The size check is what decides wrap-around. With flag N set, category N+1 is loaded
            // only when directoryName holds more than N entries. For example, with 3 directories,
            // category 3 falls back to category 1 because 3 is not greater than 3.
            if (directoryName.size() > 1) {
                getCategory2Images(-2);
                // The dots are rebuilt for the newly loaded category before one of them is marked.
                // That way the marking applies to the fresh set and not to the one left from the
                // previous category.
                initDots();
                // The value passed is one more than the stored page field. A pageCategory2 of 0
                // gives 1.
                updateDots(pageCategory2 + 1);
            } else {
                // There is no directory after the current one, so navigation wraps back to the
                // first category.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_2_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // This branch needs at least 3 directory entries to advance to category 3. Otherwise
            // it wraps to category 1.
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
            // This branch advances only when a fourth directory entry exists.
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
            // This branch advances only when a fifth directory entry exists.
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
            // Each branch follows the same rule: flag N loaded plus size greater than N leads to
            // category N+1.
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
            // With exactly 6 directories, category 6 wraps to category 1 rather than loading
            // category 7.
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
            // With 10 directories, category 10 is the last one that can be reached before
            // wrapping.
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
            // The threshold always equals the number of the category whose flag was tested.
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
            // The fall-back branch loads category 1 regardless of how many directories there are.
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
                // This branch needs at least 21 directory entries to continue to category 21.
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
            // From here on, the branches load the next category without logging first.
            if (directoryName.size() > 29) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_30_loaded) {
            // The same rule applies: size greater than 30 advances to category 31, and anything
            // else wraps to category 1.
            if (directoryName.size() > 30) {
                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_31_loaded) {
            if (directoryName.size() > 31) {
                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_32_loaded) {
            if (directoryName.size() > 32) {
                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_33_loaded) {
            if (directoryName.size() > 33) {
                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_34_loaded) {
            if (directoryName.size() > 34) {
                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_35_loaded) {
            // The same size-greater-than-N rule applies here.
            if (directoryName.size() > 35) {
                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_36_loaded) {
            if (directoryName.size() > 36) {
                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_37_loaded) {
            if (directoryName.size() > 37) {
                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_38_loaded) {
            if (directoryName.size() > 38) {
                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_39_loaded) {
            if (directoryName.size() > 39) {
                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_40_loaded) {
            // With 40 directories, category 40 wraps back to the first category.
            if (directoryName.size() > 40) {
                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_41_loaded) {
            if (directoryName.size() > 41) {
                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_42_loaded) {
            if (directoryName.size() > 42) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_43_loaded) {
            if (directoryName.size() > 43) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_44_loaded) {
            // This branch needs at least 45 directory entries to load category 45.
            if (directoryName.size() > 44) {
                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_45_loaded) {
            if (directoryName.size() > 45) {
                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_46_loaded) {
            // This branch advances only when a forty-seventh directory entry exists.
            if (directoryName.size() > 46) {
                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_47_loaded) {
            if (directoryName.size() > 47) {
                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_48_loaded) {
            // This is the highest category that a size check can advance to, and it needs more
            // than 48 directories.
            if (directoryName.size() > 48) {
                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_50_loaded) {
            // Both outcomes of this check load category 1, so the directory count does not change
            // the result here.
            if (directoryName.size() > 49) {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else {
            // This is reached only when none of the tested flags is set, so no next category is
            // chosen. The "next" control is then disabled instead of loading anything.
            disableNext();
        }
    }

}
