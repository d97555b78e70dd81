package com.pelvavex.photosuit;

import android.widget.ImageView;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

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
     * These hold a page counter for each category. In CheckForPreviousLoad the counter goes
     * unchanged to btnAction and plus one to updateDots.
     */
    private int pageCategory1;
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
    private int pageCategory2;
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
    private int pageCategory3;
    private int pageCategory30;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;

    public String TAG = "FrameActivity";
    /**
     * This list accumulates across calls to getFramesSize and is never cleared here, so its size
     * counts every call made so far.
     */
    private ArrayList<File> fileListframe = new ArrayList<File>();
    ArrayList<String> directoryName = new ArrayList<>();


    // Moves to the category before the loaded one; from the first category it wraps to the last available one.
    public void CheckForPreviousLoad() {

        // The flags are tested top to bottom and the first one set wins, so if more than one flag
        // is set, the lowest-numbered category decides the move.
        if (category_1_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // From category 1 the target is the highest category that directoryName can hold. For
            // example, a size of 5 falls through to the "> 4" branch and loads category 5. Each
            // threshold is one less than the category it loads.
            if (directoryName.size() > 29) {
                // Every branch passes the same -3 to its loader, so a change to that value has to
                // be made in all sixty calls to keep the branches consistent.
                getCategory30Images(-3);
                // The order is load images, rebuild the dots, mark the current dot, then call
                // btnAction. updateDots always gets the category's page counter plus one, while
                // btnAction gets the counter unchanged.
                initDots();
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);

            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 + 1);
                btnAction(pageCategory29);

            }
            else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                btnAction(pageCategory28);

            }
            else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                btnAction(pageCategory27);

            }
            else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                btnAction(pageCategory26);

            }

            else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                btnAction(pageCategory25);

            }
            else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                btnAction(pageCategory24);

            }
            else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                btnAction(pageCategory23);

            }
            else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                btnAction(pageCategory22);

            }
            else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                btnAction(pageCategory21);

            }
            else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                btnAction(pageCategory20);

            }else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19+1);
                btnAction(pageCategory19);

            }
            else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18+1);
                btnAction(pageCategory18);

            }else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17+1);
                btnAction(pageCategory17);

            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16+1);
                btnAction(pageCategory16);

            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15+1);
                btnAction(pageCategory15);

            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14+1);
                btnAction(pageCategory14);

            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13+1);
                btnAction(pageCategory13);

            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12+1);
                btnAction(pageCategory12);

            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11+1);
                btnAction(pageCategory11);

            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10+1);
                btnAction(pageCategory10);

            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9+1);
                btnAction(pageCategory9);

            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8+1);
                btnAction(pageCategory8);

            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7+1);
                btnAction(pageCategory7);

            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6+1);
                btnAction(pageCategory6);

            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5+1);
                btnAction(pageCategory5);

            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4+1);
                btnAction(pageCategory4);

            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3+1);
                btnAction(pageCategory3);

            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2+1);
                btnAction(pageCategory2);

            } else {
                // This branch is reached when directoryName holds zero or one entries, so there is
                // no other category to wrap to and category 1 is reloaded in place.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1+1);
                btnAction(pageCategory1);

            }

        } else if (category_2_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1+1);
            btnAction(pageCategory1);

        } else if (category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2+1);
            btnAction(pageCategory2);

        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3+1);
            btnAction(pageCategory3);

        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4+1);
            btnAction(pageCategory4);

        } else if (category_6_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5+1);
            btnAction(pageCategory5);
        } else if (category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6+1);
            btnAction(pageCategory6);

        } else if (category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7+1);
            btnAction(pageCategory7);

        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8+1);
            btnAction(pageCategory8);

        } else if (category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9+1);
            btnAction(pageCategory9);

        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10+1);
            btnAction(pageCategory10);

        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11+1);
            btnAction(pageCategory11);

        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12+1);
            btnAction(pageCategory12);

        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13+1);
            btnAction(pageCategory13);

        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14+1);
            btnAction(pageCategory14);

        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15+1);
            btnAction(pageCategory15);

        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16+1);
            btnAction(pageCategory16);

        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17+1);
            btnAction(pageCategory17);

        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18+1);
            btnAction(pageCategory18);

        } else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19+1);
            btnAction(pageCategory19);

        } else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20+1);
            btnAction(pageCategory20);

        } else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21+1);
            btnAction(pageCategory21);

        } else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22+1);
            btnAction(pageCategory22);

        } else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23+1);
            btnAction(pageCategory23);

        } else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24+1);
            btnAction(pageCategory24);

        } else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25+1);
            btnAction(pageCategory25);

        } else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26+1);
            btnAction(pageCategory26);

        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27+1);
            btnAction(pageCategory27);

        } else if (category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28+1);
            btnAction(pageCategory28);

        } else if (category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29+1);
            btnAction(pageCategory29);

        }else {
            // No category flag is set, so there is nothing to step back from and the previous
            // control is disabled instead.
            disablePrevious();

        }
    }

    /**
     * The category flags are read by CheckForPreviousLoad, which moves to the category before the
     * one whose flag is set.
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


    /**
     * Clears the nine image views in three passes: bitmap, resource id 0, then drawable.
     */
    public void destroyAllViews() {
        {
            // Each pass has its own try block, so an exception in one pass does not stop the later
            // passes. Within a pass, an exception on one view skips the views after it, including
            // when a view field is still null.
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
        // listFiles returns null when the path is not a directory or cannot be read. The null
        // check makes that case add nothing instead of throwing.
        File list[] = file.listFiles();
        if (list != null && list.length > 0) {
            for (int i = 0; i < list.length; i++) {
                // A directory is added before its contents are walked, so each folder appears in
                // the list ahead of the entries found inside it.
                if (list[i].isDirectory()) {
                    fileListframe.add(list[i]);
                    // The recursive call adds to the same shared list. Its return value is ignored
                    // because the outer call reports the total at the end.
                    getFramesSize(list[i]);
                } else {
                    // The suffix test is case-sensitive, so a name ending in ".DATA" is not
                    // collected. Other files are skipped entirely.
                    if (list[i].getName().endsWith(".data")) {
                        fileListframe.add(list[i]);
                    }
                }
            }
        }
        // The result is the size of the whole shared list, not the count found under this folder.
        // A second call on the same folder adds its entries again and returns a larger number.
        return fileListframe.size();
    }

    /**
     * Returns the entries of imageListFull whose text contains categoryName as a substring. A
     * short name can therefore match entries that belong to longer category names.
     */
    public String[] getImageOfCategory(String[] imageListFull, String categoryName) {
        // The result is sized to the full input, so it is always the same length as imageListFull
        // whatever the number of matches.
        String[] imageListCategory = new String[imageListFull.length];
        int counter = 0;
        for (int i = 0; i < imageListFull.length; i++) {
            // A null element in imageListFull throws a NullPointerException here.
            if (imageListFull[i].contains(categoryName)) {
                // Matches are packed at the front in input order. For example, 3 matches out of 10
                // entries fill slots 0 to 2 and leave slots 3 to 9 null.
                imageListCategory[counter] = imageListFull[i];
                counter += 1;
            }
        }
        // Callers must stop at the first null or count the non-null slots, since the array length
        // does not give the number of matches.
        return imageListCategory;
    }


}
