package com.pelvavex.photosuit;

import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {
    /**
     * Each flag marks which category is currently shown. CheckForPreviousLoad reads them in
     * ascending order to decide which category to step back to.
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
     * Each pageCategoryN keeps the page last used in category N. Because an int field starts at 0,
     * a category that has never been visited reopens at page 0.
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
    private int pageCategory44;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    private int pageCategory50;
    /**
     * One entry per available category. Only its size is read here, to find the last category
     * reachable when wrapping backward from the first one.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    // Steps back to the category before the loaded one; from the first category it wraps to the last available one.
    public void CheckForPreviousLoad() {
        // Only the first set flag in this chain is acted on. If several flags were true at once,
        // the lowest-numbered one would decide the target, so the loaders are expected to leave
        // just one set.
        if (this.category_1_loaded) {
            // The log tag text is only a label for the trace. It does not affect which category is
            // loaded.
            Logger.log(TAG, "smiley_emojis_loaded:");
            // The wrap target is the highest-numbered category that directoryName can back, capped
            // at 50. For example, a list of 12 entries falls through to the "> 11" branch and
            // loads category 12. A list of 60 entries still stops at category 50.
            if (this.directoryName.size() > 49) {
                // Every backward step passes -3 to the category loader, the same value in every
                // branch. Any change to how the loaders read it has to keep this call in step.
                getCategory50Images(-3);
                // initDots runs after the images are fetched and before updateDots. This way the
                // dot row is rebuilt for the newly loaded category before any dot is marked.
                initDots();
                // The dot index is the stored page plus one, so a category still at its default
                // page of 0 marks dot 1. This offset is repeated in every branch and must stay the
                // same across all of them.
                updateDots(this.pageCategory50 + 1);
                // btnAction receives the raw page value without the plus-one offset that
                // updateDots gets.
                btnAction(this.pageCategory50);
            } else if (this.directoryName.size() > 48) {
                // This branch and the ones after it repeat the same four steps: load, rebuild the
                // dots, mark the dot at page+1, and call btnAction with the raw page. Only the
                // category number changes.
                getCategory49Images(-3);
                initDots();
                updateDots(this.pageCategory49 + 1);
                btnAction(this.pageCategory49);
            } else if (this.directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                updateDots(this.pageCategory48 + 1);
                btnAction(this.pageCategory48);
            } else if (this.directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                updateDots(this.pageCategory47 + 1);
                btnAction(this.pageCategory47);
            } else if (this.directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                updateDots(this.pageCategory46 + 1);
                btnAction(this.pageCategory46);
            } else if (this.directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                updateDots(this.pageCategory45 + 1);
                btnAction(this.pageCategory45);
            } else if (this.directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                updateDots(this.pageCategory44 + 1);
                btnAction(this.pageCategory44);
            } else if (this.directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                updateDots(this.pageCategory43 + 1);
                btnAction(this.pageCategory43);
            } else if (this.directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                updateDots(this.pageCategory42 + 1);
                btnAction(this.pageCategory42);
            } else if (this.directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                updateDots(this.pageCategory41 + 1);
                btnAction(this.pageCategory41);
            } else if (this.directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                updateDots(this.pageCategory40 + 1);
                btnAction(this.pageCategory40);
            } else if (this.directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                updateDots(this.pageCategory39 + 1);
                btnAction(this.pageCategory39);
            } else if (this.directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                updateDots(this.pageCategory38 + 1);
                btnAction(this.pageCategory38);
            } else if (this.directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                updateDots(this.pageCategory37 + 1);
                btnAction(this.pageCategory37);
            } else if (this.directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                updateDots(this.pageCategory36 + 1);
                btnAction(this.pageCategory36);
            } else if (this.directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                updateDots(this.pageCategory35 + 1);
                btnAction(this.pageCategory35);
            } else if (this.directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                updateDots(this.pageCategory34 + 1);
                btnAction(this.pageCategory34);
            } else if (this.directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                updateDots(this.pageCategory33 + 1);
                btnAction(this.pageCategory33);
            } else if (this.directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                updateDots(this.pageCategory32 + 1);
                btnAction(this.pageCategory32);
            } else if (this.directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                updateDots(this.pageCategory31 + 1);
                btnAction(this.pageCategory31);
            } else if (this.directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                updateDots(this.pageCategory30 + 1);
                btnAction(this.pageCategory30);
            } else if (this.directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(this.pageCategory29 + 1);
                btnAction(this.pageCategory29);
            } else if (this.directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(this.pageCategory28 + 1);
                btnAction(this.pageCategory28);
            } else if (this.directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(this.pageCategory27 + 1);
                btnAction(this.pageCategory27);
            } else if (this.directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(this.pageCategory26 + 1);
                btnAction(this.pageCategory26);
            } else if (this.directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(this.pageCategory25 + 1);
                btnAction(this.pageCategory25);
            } else if (this.directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(this.pageCategory24 + 1);
                btnAction(this.pageCategory24);
            } else if (this.directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(this.pageCategory23 + 1);
                btnAction(this.pageCategory23);
            } else if (this.directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(this.pageCategory22 + 1);
                btnAction(this.pageCategory22);
            } else if (this.directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(this.pageCategory21 + 1);
                btnAction(this.pageCategory21);
            } else if (this.directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(this.pageCategory20 + 1);
                btnAction(this.pageCategory20);
            } else if (this.directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(this.pageCategory19 + 1);
                btnAction(this.pageCategory19);
            } else if (this.directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(this.pageCategory18 + 1);
                btnAction(this.pageCategory18);
            } else if (this.directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(this.pageCategory17 + 1);
                btnAction(this.pageCategory17);
            } else if (this.directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(this.pageCategory16 + 1);
                btnAction(this.pageCategory16);
            } else if (this.directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(this.pageCategory15 + 1);
                btnAction(this.pageCategory15);
            } else if (this.directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(this.pageCategory14 + 1);
                btnAction(this.pageCategory14);
            } else if (this.directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(this.pageCategory13 + 1);
                btnAction(this.pageCategory13);
            } else if (this.directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(this.pageCategory12 + 1);
                btnAction(this.pageCategory12);
            } else if (this.directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(this.pageCategory11 + 1);
                btnAction(this.pageCategory11);
            } else if (this.directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(this.pageCategory10 + 1);
                btnAction(this.pageCategory10);
            } else if (this.directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(this.pageCategory9 + 1);
                btnAction(this.pageCategory9);
            } else if (this.directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(this.pageCategory8 + 1);
                btnAction(this.pageCategory8);
            } else if (this.directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(this.pageCategory7 + 1);
                btnAction(this.pageCategory7);
            } else if (this.directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(this.pageCategory6 + 1);
                btnAction(this.pageCategory6);
            } else if (this.directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(this.pageCategory5 + 1);
                btnAction(this.pageCategory5);
            } else if (this.directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(this.pageCategory4 + 1);
                btnAction(this.pageCategory4);
            } else if (this.directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(this.pageCategory3 + 1);
                btnAction(this.pageCategory3);
            } else if (this.directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(this.pageCategory2 + 1);
                btnAction(this.pageCategory2);
            } else {
                getCategory1Images(-3);
                initDots();
                updateDots(this.pageCategory1 + 1);
                btnAction(this.pageCategory1);
            }
        } else if (this.category_2_loaded) {
            // The step-back rule for every branch below is that category N loads category N-1,
            // using N-1's stored page for both the dot index and btnAction.
            Logger.log(TAG, "objects_emojis_loaded:");
            // Category 2 steps back to category 1 directly. No size check is needed here because
            // category 1 is always the lowest one.
            getCategory1Images(-3);
            initDots();
            updateDots(this.pageCategory1 + 1);
            btnAction(this.pageCategory1);
        } else if (this.category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(this.pageCategory2 + 1);
            btnAction(this.pageCategory2);
        } else if (this.category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(this.pageCategory3 + 1);
            btnAction(this.pageCategory3);
        } else if (this.category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(this.pageCategory4 + 1);
            btnAction(this.pageCategory4);
        } else if (this.category_6_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(this.pageCategory5 + 1);
            btnAction(this.pageCategory5);
        } else if (this.category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(this.pageCategory6 + 1);
            btnAction(this.pageCategory6);
        } else if (this.category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(this.pageCategory7 + 1);
            btnAction(this.pageCategory7);
        } else if (this.category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(this.pageCategory8 + 1);
            btnAction(this.pageCategory8);
        } else if (this.category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(this.pageCategory9 + 1);
            btnAction(this.pageCategory9);
        } else if (this.category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(this.pageCategory10 + 1);
            btnAction(this.pageCategory10);
        } else if (this.category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(this.pageCategory11 + 1);
            btnAction(this.pageCategory11);
        } else if (this.category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(this.pageCategory12 + 1);
            btnAction(this.pageCategory12);
        } else if (this.category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(this.pageCategory13 + 1);
            btnAction(this.pageCategory13);
        } else if (this.category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(this.pageCategory14 + 1);
            btnAction(this.pageCategory14);
        } else if (this.category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(this.pageCategory15 + 1);
            btnAction(this.pageCategory15);
        } else if (this.category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(this.pageCategory16 + 1);
            btnAction(this.pageCategory16);
        } else if (this.category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(this.pageCategory17 + 1);
            btnAction(this.pageCategory17);
        } else if (this.category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(this.pageCategory18 + 1);
            btnAction(this.pageCategory18);
        } else if (this.category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(this.pageCategory19 + 1);
            btnAction(this.pageCategory19);
        } else if (this.category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(this.pageCategory20 + 1);
            btnAction(this.pageCategory20);
        } else if (this.category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(this.pageCategory21 + 1);
            btnAction(this.pageCategory21);
        } else if (this.category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(this.pageCategory22 + 1);
            btnAction(this.pageCategory22);
        } else if (this.category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(this.pageCategory23 + 1);
            btnAction(this.pageCategory23);
        } else if (this.category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(this.pageCategory24 + 1);
            btnAction(this.pageCategory24);
        } else if (this.category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(this.pageCategory25 + 1);
            btnAction(this.pageCategory25);
        } else if (this.category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(this.pageCategory26 + 1);
            btnAction(this.pageCategory26);
        } else if (this.category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(this.pageCategory27 + 1);
            btnAction(this.pageCategory27);
        } else if (this.category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(this.pageCategory28 + 1);
            btnAction(this.pageCategory28);
        } else if (this.category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(this.pageCategory29 + 1);
            btnAction(this.pageCategory29);
        } else if (this.category_31_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory30Images(-3);
            initDots();
            updateDots(this.pageCategory30 + 1);
            btnAction(this.pageCategory30);
        } else if (this.category_32_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            updateDots(this.pageCategory31 + 1);
            btnAction(this.pageCategory31);
        } else if (this.category_33_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            updateDots(this.pageCategory32 + 1);
            btnAction(this.pageCategory32);
        } else if (this.category_34_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            updateDots(this.pageCategory33 + 1);
            btnAction(this.pageCategory33);
        } else if (this.category_35_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            updateDots(this.pageCategory34 + 1);
            btnAction(this.pageCategory34);
        } else if (this.category_36_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory35Images(-3);
            initDots();
            updateDots(this.pageCategory35 + 1);
            btnAction(this.pageCategory35);
        } else if (this.category_37_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            updateDots(this.pageCategory36 + 1);
            btnAction(this.pageCategory36);
        } else if (this.category_38_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            updateDots(this.pageCategory37 + 1);
            btnAction(this.pageCategory37);
        } else if (this.category_39_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            updateDots(this.pageCategory38 + 1);
            btnAction(this.pageCategory38);
        } else if (this.category_40_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            updateDots(this.pageCategory39 + 1);
            btnAction(this.pageCategory39);
        } else if (this.category_41_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory40Images(-3);
            initDots();
            updateDots(this.pageCategory40 + 1);
            btnAction(this.pageCategory40);
        } else if (this.category_42_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            updateDots(this.pageCategory41 + 1);
            btnAction(this.pageCategory41);
        } else if (this.category_43_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            updateDots(this.pageCategory42 + 1);
            btnAction(this.pageCategory42);
        } else if (this.category_44_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            updateDots(this.pageCategory43 + 1);
            btnAction(this.pageCategory43);
        } else if (this.category_45_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            updateDots(this.pageCategory44 + 1);
            btnAction(this.pageCategory44);
        } else if (this.category_46_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            updateDots(this.pageCategory45 + 1);
            btnAction(this.pageCategory45);
        } else if (this.category_47_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory46Images(-3);
            initDots();
            updateDots(this.pageCategory46 + 1);
            btnAction(this.pageCategory46);
        } else if (this.category_48_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            updateDots(this.pageCategory47 + 1);
            btnAction(this.pageCategory47);
        } else if (this.category_49_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            updateDots(this.pageCategory48 + 1);
            btnAction(this.pageCategory48);
        } else if (this.category_50_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            updateDots(this.pageCategory49 + 1);
            btnAction(this.pageCategory49);
        } else {
            // When no category flag is set, nothing is loaded and the previous control is turned
            // off instead.
            disablePrevious();
        }
    }
}
