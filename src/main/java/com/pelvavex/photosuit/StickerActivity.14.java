package com.pelvavex.photosuit;

import android.widget.ImageView;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {


    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09;

    private ArrayList<String> allImageList = new ArrayList();
    private ArrayList<String> TempDirList = new ArrayList();

    private int count = 9;
    private int page = 0;
    private int total = 0;

    private ArrayList<String> stickerData = new ArrayList();

    private String folder = "love";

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
    private String[] category_31_list = new String[0];
    private String[] category_32_list = new String[0];


    /**
     * Clears all nine tiles in three passes: bitmap, resource, then drawable. Each pass has its
     * own try, so an exception in one pass still lets the later passes run. Within a pass, a null
     * view throws and skips only the views after it in that pass.
     */
    public void destroyAllViews() {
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
        } catch (Exception ex) {
            Logger.log(ex);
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
        } catch (Exception ex) {
            Logger.log(ex);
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
        } catch (Exception ex) {
            Logger.log(ex);
        }
    }

    /**
     * Counts only the direct subdirectories of srcDir; files are ignored and nothing is counted
     * recursively. Their names are left in TempDirList for later use, replacing whatever a
     * previous call stored there.
     */
    public int getDirectorySize(File srcDir) {

        // Cleared first so the returned size and the stored names describe only this srcDir, never
        // an earlier one.
        TempDirList.clear();

        int size = 0;
        // listFiles returns null when srcDir is not a directory or cannot be read, so such a path
        // yields 0 rather than an exception.
        File[] files = srcDir.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                boolean isDirectory = files[i].isDirectory();
                if (isDirectory) {
                    TempDirList.add(files[i].getName());
                }
            }
        }
        size = TempDirList.size();
        return size;
    }

    // Returns an array as long as the input; matching entries come first, the rest stay null.
    public String[] getImageOfCategory(String[] list, String category) {
        // Matching is a plain case-sensitive substring test on the whole entry, so a category name
        // also matches any entry that contains it anywhere. For example, with list {"a/love1",
        // "b/x", "love2"} and "love", the result is {"a/love1", "love2", null}. A null entry in
        // list throws here.
        String[] items = new String[list.length];
        // The write index for the next match. It only ever grows, so matches keep their input
        // order and all nulls trail them.
        int next = 0;
        for (int c = 0; c < list.length; c++) {
            if (list[c].contains(category)) {
                items[next] = list[c];
                next++;
            }
        }
        // The length equals list.length even when nothing matches. The result is empty only when
        // the input list is empty.
        return items;
    }

    private int pageCategory1 = 0, pageCategory2 = 0, pageCategory3 = 0, pageCategory4 = 0, pageCategory5 = 0, pageCategory6 = 0,
            pageCategory7 = 0, pageCategory8 = 0, pageCategory9 = 0, pageCategory10 = 0, pageCategory11 = 0, pageCategory12 = 0,
            pageCategory13 = 0, pageCategory14 = 0, pageCategory15 = 0, pageCategory16 = 0, pageCategory17 = 0, pageCategory18 = 0,
            pageCategory19 = 0, pageCategory20 = 0, pageCategory21 = 0, pageCategory22 = 0, pageCategory23 = 0, pageCategory24 = 0,
            pageCategory25 = 0, pageCategory26 = 0, pageCategory27 = 0, pageCategory28 = 0, pageCategory29 = 0, pageCategory30 = 0,
            pageCategory31 = 0, pageCategory32 = 0, pageCategory33 = 0, pageCategory34 = 0, pageCategory35 = 0, pageCategory36 = 0,
            pageCategory37 = 0, pageCategory38 = 0, pageCategory39 = 0, pageCategory40 = 0, pageCategory41 = 0, pageCategory42 = 0,
            pageCategory43 = 0, pageCategory44 = 0, pageCategory45 = 0, pageCategory46 = 0, pageCategory47 = 0, pageCategory48 = 0,
            pageCategory49 = 0, pageCategory50 = 0;

    /**
     * Shows one page of stickers for the selected category. A state of 1 goes to the next page, -1
     * to the previous page and 0 to the first page. Any other value redraws the current page.
     * Stickers are filtered from allImageList only when the cached stickerData is too short for
     * the requested page.
     */
    public void getImages(int state) {
        try {
            // Tiles are cleared before anything else, so a page that ends up with nothing to show,
            // or an exception below, leaves them blank rather than showing stale images.
            clearAllviews();
            if (state == 1) {
                page = page + 1;
            } else if (state == -1) {
                // There is no lower bound here, so repeated -1 calls can drive page below 0. Any
                // range check is left to displayImages or the caller.
                page = page - 1;
            } else if (state == 0) {
                page = 0;
            }
            // A page is served from the cache only if it can be full. With count 9, page 2 needs
            // at least 2*9+9 = 27 entries.
            if (stickerData.size() >= ((page * count) + count)) {
                displayImages(state);
            } else {
                // A partial last page is served from the cache once total matches the list size.
                // total is set only after a filter pass, and while it is 0 the cache is never
                // trusted, so an empty result is always filtered again.
                if (total != 0 && total == stickerData.size()) {
                    displayImages(state);
                } else {
                    // Only the first flag that is true in this chain is used, so the order of the
                    // chain decides which category wins if several flags are set. If no flag is
                    // set, nothing is filtered and stickerData stays as it was.
                    if (category_1_loaded) {
                        // The index c is zero-based: category_n reads entry n-1 of directoryName
                        // and thumbList.
                        int c = 0;
                        // Both lists must be longer than c. Otherwise this branch does nothing,
                        // and the code falls through to the total and dots steps with stickerData
                        // unchanged.
                        if (directoryName.size() > c && thumbList.size() > c) {
                            // The folder name found at c becomes the substring that
                            // getImageOfCategory matches against. It overwrites the default
                            // "love".
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            // The list is passed as a fresh array snapshot, so the filtered result
                            // is sized to allImageList, with nulls after the matches.
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            // Because the result is always as long as the input, this branch runs
                            // only when allImageList is empty. A category with no matches still
                            // takes the else branch and adds nothing.
                            if (category_1_list != null && category_1_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                // Matches are appended to whatever stickerData already holds. The
                                // nulls that pad the array are appended too and are removed on the
                                // next line.
                                Collections.addAll(stickerData, category_1_list);
                                // The null padding must go before sorting, because the comparator
                                // calls compareToIgnoreCase on each element and would throw on a
                                // null.
                                stickerData.removeAll(Collections.singleton(null));
                                // The sort is case-insensitive and runs over the whole list, so
                                // paging order depends on the path strings and not on file order.
                                // Entries that differ only in case keep their relative order,
                                // because Collections.sort is stable.
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_2_loaded) {
                        // Same steps as the first category, for entry 1 of directoryName and
                        // thumbList.
                        int c = 1;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_2_list != null && category_2_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_2_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_3_loaded) {
                        // Same steps for entry 2. Every later branch repeats the pattern with c
                        // one less than the number in its flag name.
                        int c = 2;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_3_list != null && category_3_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_3_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_4_loaded) {
                        int c = 3;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_4_list != null && category_4_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_4_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_5_loaded) {
                        int c = 4;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_5_list != null && category_5_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_5_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_6_loaded) {
                        int c = 5;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_6_list != null && category_6_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_6_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_7_loaded) {
                        int c = 6;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_7_list != null && category_7_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_7_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_8_loaded) {
                        int c = 7;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_8_list != null && category_8_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_8_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_9_loaded) {
                        int c = 8;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_9_list != null && category_9_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_9_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_10_loaded) {
                        int c = 9;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_10_list != null && category_10_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_10_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_11_loaded) {
                        int c = 10;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_11_list != null && category_11_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_11_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_12_loaded) {
                        int c = 11;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_12_list != null && category_12_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_12_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_13_loaded) {
                        int c = 12;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_13_list != null && category_13_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_13_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_14_loaded) {
                        int c = 13;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_14_list != null && category_14_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_14_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_15_loaded) {
                        int c = 14;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_15_list != null && category_15_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_15_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_16_loaded) {
                        int c = 15;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_16_list != null && category_16_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_16_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_17_loaded) {
                        int c = 16;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_17_list != null && category_17_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_17_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_18_loaded) {
                        int c = 17;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_18_list != null && category_18_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_18_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_19_loaded) {
                        int c = 18;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_19_list != null && category_19_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_19_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_20_loaded) {
                        int c = 19;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_20_list != null && category_20_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_20_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_21_loaded) {
                        int c = 20;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_21_list != null && category_21_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_21_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_22_loaded) {
                        int c = 21;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_22_list != null && category_22_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_22_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_23_loaded) {
                        int c = 22;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_23_list != null && category_23_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_23_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_24_loaded) {
                        int c = 23;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_24_list != null && category_24_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_24_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_25_loaded) {
                        int c = 24;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_25_list != null && category_25_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_25_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_26_loaded) {
                        int c = 25;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_26_list != null && category_26_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_26_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_27_loaded) {
                        int c = 26;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_27_list != null && category_27_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_27_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_28_loaded) {
                        int c = 27;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_28_list != null && category_28_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_28_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_29_loaded) {
                        int c = 28;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_29_list != null && category_29_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_29_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_30_loaded) {
                        int c = 29;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_30_list != null && category_30_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_30_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_31_loaded) {
                        int c = 30;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_31_list != null && category_31_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_31_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_32_loaded) {
                        int c = 31;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_32_list != null && category_32_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_32_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_33_loaded) {
                        int c = 32;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_33_list != null && category_33_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_33_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_34_loaded) {
                        int c = 33;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_34_list != null && category_34_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_34_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_35_loaded) {
                        int c = 34;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_35_list != null && category_35_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_35_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_36_loaded) {
                        int c = 35;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_36_list != null && category_36_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_36_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_37_loaded) {
                        int c = 36;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_37_list != null && category_37_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_37_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_38_loaded) {
                        int c = 37;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_38_list != null && category_38_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_38_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_39_loaded) {
                        int c = 38;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_39_list != null && category_39_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_39_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_40_loaded) {
                        int c = 39;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_40_list != null && category_40_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_40_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_41_loaded) {
                        int c = 40;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_41_list != null && category_41_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_41_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_42_loaded) {
                        int c = 41;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_42_list != null && category_42_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_42_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_43_loaded) {
                        int c = 42;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_43_list != null && category_43_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_43_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_44_loaded) {
                        int c = 43;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_44_list != null && category_44_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_44_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_45_loaded) {
                        int c = 44;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_45_list != null && category_45_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_45_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_46_loaded) {
                        int c = 45;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_46_list != null && category_46_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_46_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_47_loaded) {
                        int c = 46;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_47_list != null && category_47_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_47_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_48_loaded) {
                        int c = 47;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_48_list != null && category_48_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_48_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_49_loaded) {
                        int c = 48;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_49_list != null && category_49_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_49_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    } else if (category_50_loaded) {
                        int c = 49;
                        if (directoryName.size() > c && thumbList.size() > c) {
                            folder = directoryName.get(c);
                            setCatTitle(c);
                            category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_50_list != null && category_50_list.length == 0) {
                                loadEmoji(state);
                            } else {
                                Collections.addAll(stickerData, category_50_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    public int compare(String object1, String object2) {
                                        return object1.compareToIgnoreCase(object2);
                                    }
                                });
                            }
                        }
                    }

                    // Caches the size after filtering. Line 209 compares against this value on
                    // later calls to decide whether the cache is complete.
                    total = stickerData.size();
                    // total was just set from stickerData.size(), so the equality always holds
                    // here. The only effective test is that at least one sticker exists; an empty
                    // result displays nothing.
                    if (total != 0 && total == stickerData.size()) {
                        displayImages(state);
                    }

                    /* :: Dots Show Here :: */

                    if (category_1_loaded) {
                        // This division rounds down, and the dot count is one more than the
                        // result. With count 9, a total of 17 gives 1+1 = 2 dots, and a total of
                        // 18 gives 2+1 = 3 dots.
                        pageCategory1 = total / count;
                        updateDots(pageCategory1 + 1);
                    } else if (category_2_loaded) {
                        pageCategory2 = total / count;
                        updateDots(pageCategory2 + 1);
                    } else if (category_3_loaded) {
                        pageCategory3 = total / count;
                        updateDots(pageCategory3 + 1);
                    } else if (category_4_loaded) {
                        pageCategory4 = total / count;
                        updateDots(pageCategory4 + 1);
                    } else if (category_5_loaded) {
                        pageCategory5 = total / count;
                        updateDots(pageCategory5 + 1);
                    } else if (category_6_loaded) {
                        pageCategory6 = total / count;
                        updateDots(pageCategory6 + 1);
                    } else if (category_7_loaded) {
                        pageCategory7 = total / count;
                        updateDots(pageCategory7 + 1);
                    } else if (category_8_loaded) {
                        pageCategory8 = total / count;
                        updateDots(pageCategory8 + 1);
                    } else if (category_9_loaded) {
                        pageCategory9 = total / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        pageCategory10 = total / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        pageCategory11 = total / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        pageCategory12 = total / count;
                        updateDots(pageCategory12 + 1);
                    } else if (category_13_loaded) {
                        pageCategory13 = total / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        pageCategory14 = total / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        pageCategory15 = total / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        pageCategory16 = total / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        pageCategory17 = total / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        pageCategory18 = total / count;
                        updateDots(pageCategory18 + 1);
                    } else if (category_19_loaded) {
                        pageCategory19 = total / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        pageCategory20 = total / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        pageCategory21 = total / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        pageCategory22 = total / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        pageCategory23 = total / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        pageCategory24 = total / count;
                        updateDots(pageCategory24 + 1);
                    } else if (category_25_loaded) {
                        pageCategory25 = total / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        pageCategory26 = total / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        pageCategory27 = total / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        pageCategory28 = total / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        pageCategory29 = total / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        pageCategory30 = total / count;
                        updateDots(pageCategory30 + 1);
                    } else if (category_31_loaded) {
                        pageCategory31 = total / count;
                        updateDots(pageCategory31 + 1);
                    } else if (category_32_loaded) {
                        pageCategory32 = total / count;
                        updateDots(pageCategory32 + 1);
                    } else if (category_33_loaded) {
                        pageCategory33 = total / count;
                        updateDots(pageCategory33 + 1);
                    } else if (category_34_loaded) {
                        pageCategory34 = total / count;
                        updateDots(pageCategory34 + 1);
                    } else if (category_35_loaded) {
                        pageCategory35 = total / count;
                        updateDots(pageCategory35 + 1);
                    } else if (category_36_loaded) {
                        pageCategory36 = total / count;
                        updateDots(pageCategory36 + 1);
                    } else if (category_37_loaded) {
                        pageCategory37 = total / count;
                        updateDots(pageCategory37 + 1);
                    } else if (category_38_loaded) {
                        pageCategory38 = total / count;
                        updateDots(pageCategory38 + 1);
                    } else if (category_39_loaded) {
                        pageCategory39 = total / count;
                        updateDots(pageCategory39 + 1);
                    } else if (category_40_loaded) {
                        pageCategory40 = total / count;
                        updateDots(pageCategory40 + 1);
                    } else if (category_41_loaded) {
                        pageCategory41 = total / count;
                        updateDots(pageCategory41 + 1);
                    } else if (category_42_loaded) {
                        pageCategory42 = total / count;
                        updateDots(pageCategory42 + 1);
                    } else if (category_43_loaded) {
                        pageCategory43 = total / count;
                        updateDots(pageCategory43 + 1);
                    } else if (category_44_loaded) {
                        pageCategory44 = total / count;
                        updateDots(pageCategory44 + 1);
                    } else if (category_45_loaded) {
                        pageCategory45 = total / count;
                        updateDots(pageCategory45 + 1);
                    } else if (category_46_loaded) {
                        pageCategory46 = total / count;
                        updateDots(pageCategory46 + 1);
                    } else if (category_47_loaded) {
                        pageCategory47 = total / count;
                        updateDots(pageCategory47 + 1);
                    } else if (category_48_loaded) {
                        pageCategory48 = total / count;
                        updateDots(pageCategory48 + 1);
                    } else if (category_49_loaded) {
                        pageCategory49 = total / count;
                        updateDots(pageCategory49 + 1);
                    } else if (category_50_loaded) {
                        pageCategory50 = total / count;
                        updateDots(pageCategory50 + 1);
                    }

                }
            }
        } catch (Exception ex) {
            // Any exception in paging, filtering or display is only logged. The tiles stay
            // cleared, and page keeps the value it was given above.
            Logger.log(ex);
        }
    }
}
