package com.pelvavex.photosuit;

/**
 * Sticker screen that tracks which category is currently selected through fifty boolean flags.
 * Before any selection method runs, no flag is set.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * One flag per category, numbered 1 to 50, all starting false. Each getCategoryNImages method
     * below writes every one of the 50 flags, leaving exactly flag N true, so after any of them
     * runs at most one flag is set. A new flag added here must also be cleared in every one of
     * those methods, or it could stay true alongside another.
     */
    private boolean category_1_loaded=false;

    private boolean category_2_loaded=false;
    private boolean category_3_loaded=false;
    private boolean category_4_loaded=false;
    private boolean category_5_loaded=false;
    private boolean category_6_loaded=false;
    private boolean category_7_loaded=false;
    private boolean category_8_loaded=false;
    private boolean category_9_loaded=false;
    private boolean category_10_loaded=false;
    private boolean category_11_loaded=false;
    private boolean category_12_loaded=false;
    private boolean category_13_loaded=false;
    private boolean category_14_loaded=false;
    private boolean category_15_loaded=false;
    private boolean category_16_loaded=false;
    private boolean category_17_loaded=false;
    private boolean category_18_loaded=false;
    private boolean category_19_loaded=false;
    private boolean category_20_loaded=false;

    private boolean category_21_loaded=false;
    private boolean category_22_loaded=false;
    private boolean category_23_loaded=false;
    private boolean category_24_loaded=false;
    private boolean category_25_loaded=false;
    private boolean category_26_loaded=false;
    private boolean category_27_loaded=false;
    private boolean category_28_loaded=false;
    private boolean category_29_loaded=false;
    private boolean category_30_loaded=false;
    private boolean category_31_loaded=false;
    private boolean category_32_loaded=false;
    private boolean category_33_loaded=false;
    private boolean category_34_loaded=false;
    private boolean category_35_loaded=false;
    private boolean category_36_loaded=false;
    private boolean category_37_loaded=false;
    private boolean category_38_loaded=false;
    private boolean category_39_loaded=false;
    private boolean category_40_loaded=false;

    private boolean category_41_loaded=false;
    private boolean category_42_loaded=false;
    private boolean category_43_loaded=false;
    private boolean category_44_loaded=false;
    private boolean category_45_loaded=false;
    private boolean category_46_loaded=false;
    private boolean category_47_loaded=false;
    private boolean category_48_loaded=false;
    private boolean category_49_loaded=false;
    private boolean category_50_loaded=false;



    /**
     * Marks category 25 as the single selected category, then loads images for categoryId. The
     * number in the method name fixes which flag becomes true, but categoryId is passed through
     * unchanged and is not checked against 25, so a caller may pass any id here.
     */
    private void getCategory25Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        // This is the only assignment in the method that sets true; every other flag is cleared so
        // the flag set stays one-hot.
        category_25_loaded=true;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        // The flags are all written before this call, so anything that runs during or after it
        // already sees category 25 as the only one marked; moving the call above the assignments
        // would let it observe the previous selection.
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 26: every flag is written, only category_26_loaded ends true, then images
     * for categoryId are requested. Calling it twice in a row leaves the same state, since it
     * assigns rather than toggles.
     */
    private void getCategory26Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        // The single true flag for this method; all neighbours are cleared.
        category_26_loaded=true;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        // Called after the flags are written, so the new selection is already in place for this
        // request.
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 27 the same way, writing all fifty flags before the image request so the
     * one-hot state is complete first.
     */
    private void getCategory27Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        // Only flag set true in this method.
        category_27_loaded=true;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 28, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory28Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        // Only flag set true in this method.
        category_28_loaded=true;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 29, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory29Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        // Only flag set true in this method.
        category_29_loaded=true;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Same pattern for category 2: clears all fifty flags except category_2_loaded, which becomes
     * true, then loads images for categoryId. As with the others, categoryId is not tied to the 2
     * in the name.
     */
    private void getCategory2Images(int categoryId){
        category_1_loaded=false;

        // Category 2 is set here, unlike the higher-numbered methods, so the true assignment sits
        // near the top of the list rather than in the middle.
        category_2_loaded=true;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;

        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 30, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory30Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        // Only flag set true in this method.
        category_30_loaded=true;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 31, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory31Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        // Only flag set true in this method.
        category_31_loaded=true;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 32, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory32Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        // Only flag set true in this method.
        category_32_loaded=true;
        category_33_loaded=false;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 33, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory33Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        // Only flag set true in this method.
        category_33_loaded=true;
        category_34_loaded=false;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 34, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory34Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        // Only flag set true in this method.
        category_34_loaded=true;
        category_35_loaded=false;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        getEmojiImages(categoryId);
    }
    /**
     * Selects category 35, clearing every other flag before requesting images for categoryId.
     */
    private void getCategory35Images(int categoryId){
        category_1_loaded=false;

        category_2_loaded=false;
        category_3_loaded=false;
        category_4_loaded=false;
        category_5_loaded=false;
        category_6_loaded=false;
        category_7_loaded=false;
        category_8_loaded=false;
        category_9_loaded=false;
        category_10_loaded=false;
        category_11_loaded=false;
        category_12_loaded=false;
        category_13_loaded=false;
        category_14_loaded=false;
        category_15_loaded=false;
        category_16_loaded=false;
        category_17_loaded=false;
        category_18_loaded=false;
        category_19_loaded=false;
        category_20_loaded=false;
        category_21_loaded=false;
        category_22_loaded=false;
        category_23_loaded=false;
        category_24_loaded=false;
        category_25_loaded=false;
        category_26_loaded=false;
        category_27_loaded=false;
        category_28_loaded=false;
        category_29_loaded=false;

        category_30_loaded=false;
        category_31_loaded=false;
        category_32_loaded=false;
        category_33_loaded=false;
        category_34_loaded=false;
        // Only flag set true in this method.
        category_35_loaded=true;
        category_36_loaded=false;
        category_37_loaded=false;
        category_38_loaded=false;
        category_39_loaded=false;
        category_40_loaded=false;
        category_41_loaded=false;
        category_42_loaded=false;
        category_43_loaded=false;
        category_44_loaded=false;
        category_45_loaded=false;
        category_46_loaded=false;
        category_47_loaded=false;
        category_48_loaded=false;
        category_49_loaded=false;
        category_50_loaded=false;
        // Called after the flags are written, so the new selection is already in place for this
        // request.
        getEmojiImages(categoryId);
    }



}
