package com.pelvavex.photosuit;
import android.os.AsyncTask;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    /**
     * Holds the full set of image paths. Each category array is filtered from it by matching
     * against one entry of directoryName.
     */
    private ArrayList<String> allImageList = new ArrayList<>();

    /**
     * The category arrays start empty rather than null, so code that reads them before loadEmoji
     * has finished sees a length of 0. category_N_list always corresponds to directoryName.get(N -
     * 1).
     */
    private String[] category_1_list = new String[]{};
    private String[] category_2_list = new String[]{};
    private String[] category_3_list = new String[]{};
    private String[] category_4_list = new String[]{};
    private String[] category_5_list = new String[]{};
    private String[] category_6_list = new String[]{};
    private String[] category_7_list = new String[]{};
    private String[] category_8_list = new String[]{};
    private String[] category_9_list = new String[]{};
    private String[] category_10_list = new String[]{};
    private String[] category_11_list = new String[]{};
    private String[] category_12_list = new String[]{};
    private String[] category_13_list = new String[]{};
    private String[] category_14_list = new String[]{};
    private String[] category_15_list = new String[]{};
    private String[] category_16_list = new String[]{};
    private String[] category_17_list = new String[]{};
    private String[] category_18_list = new String[]{};
    private String[] category_19_list = new String[]{};
    private String[] category_20_list = new String[]{};
    private String[] category_21_list = new String[]{};
    private String[] category_22_list = new String[]{};
    private String[] category_23_list = new String[]{};
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};
    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};
    private String[] category_33_list = new String[]{};
    private String[] category_34_list = new String[]{};
    private String[] category_35_list = new String[]{};
    private String[] category_36_list = new String[]{};
    private String[] category_37_list = new String[]{};
    private String[] category_38_list = new String[]{};
    private String[] category_39_list = new String[]{};
    private String[] category_40_list = new String[]{};
    private String[] category_41_list = new String[]{};
    private String[] category_42_list = new String[]{};
    private String[] category_43_list = new String[]{};
    private String[] category_44_list = new String[]{};
    private String[] category_45_list = new String[]{};
    private String[] category_46_list = new String[]{};
    private String[] category_47_list = new String[]{};
    private String[] category_48_list = new String[]{};
    private String[] category_49_list = new String[]{};
    private String[] category_50_list = new String[]{};
    /**
     * The order of names here fixes which category array each name fills. Index 0 fills
     * category_1_list and index 49 fills category_50_list.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * Fills the fifty category arrays from allImageList on a background thread, then calls
     * getImages(cat_id) on the UI thread once every category has been filled. cat_id is passed on
     * only to getImages and plays no part in the filtering.
     */
    private void loadEmoji(final int cat_id) {

        new AsyncTask<Void, Void, Void>() {

            // Runs on the UI thread before doInBackground, so the progress indicator is already
            // showing when the filtering starts.
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            // This runs off the UI thread while reading allImageList and directoryName and writing
            // the category fields. None of these are synchronized here, so changing the lists
            // while the task runs can give a mismatched or partial result.
            @Override
            public Void doInBackground(Void... voids) {
                // When allImageList is empty, every category array keeps its earlier value, which
                // at first is an empty array and not null. getImages therefore still runs and sees
                // whatever was assigned before.
                if (allImageList != null && allImageList.size() > 0) {

                    // Each guard compares directoryName.size() with the next index, so a list of n
                    // names fills only the first n categories. For example, with 3 names,
                    // category_1_list to category_3_list are filled and category_4_list onward
                    // stay as they were. Names beyond the fiftieth are never read.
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

                    if (directoryName.size() > 30)
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));

                    if (directoryName.size() > 31)
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));

                    if (directoryName.size() > 32)
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));

                    if (directoryName.size() > 33)
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));

                    if (directoryName.size() > 34)
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));

                    if (directoryName.size() > 35)
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));

                    if (directoryName.size() > 36)
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));

                    if (directoryName.size() > 37)
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));

                    if (directoryName.size() > 38)
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));

                    if (directoryName.size() > 39)
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));

                    if (directoryName.size() > 40)
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));

                    if (directoryName.size() > 41)
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));

                    if (directoryName.size() > 42)
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));

                    if (directoryName.size() > 43)
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));

                    if (directoryName.size() > 44)
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));

                    if (directoryName.size() > 45)
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));

                    if (directoryName.size() > 46)
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));

                    if (directoryName.size() > 47)
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));

                    if (directoryName.size() > 48)
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));

                    if (directoryName.size() > 49)
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));

                }
                // AsyncTask<Void, Void, Void> needs a return value, and the results are passed
                // back through the category fields instead.
                return null;
            }

            // Runs on the UI thread after doInBackground has returned. That ordering is what makes
            // the new category arrays visible to getImages.
            @Override
            public void onPostExecute(Void mVoid) {
                super.onPostExecute(mVoid);
                // The indicator is hidden before getImages runs, so any work getImages does
                // happens with the progress indicator already gone.
                setProgress(false);
                getImages(cat_id);
            }
        }.execute();
    }


}
