package com.pelvavex.photosuit;

/**
 * Fifty flags, one per category number, record which category was picked last. Each
 * getCategoryNImages method below sets its own flag true and every other one false, so at most one
 * flag is true at a time. All start false, so until one of those methods runs no category counts
 * as loaded. Adding a flag means clearing it in every such method too, or two flags could be true
 * together.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Kept in step with the other forty-nine flags by the getCategoryNImages methods.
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

    private boolean category_49_loaded = false;

    /**
     * The highest category number. Each method below assigns all fifty flags, from 1 to 50, before
     * it loads images.
     */
    private boolean category_50_loaded = false;

    /**
     * Marks category 14 as the only loaded one, then loads images for the given bunchNum. The
     * whole set is assigned on every call, so the result does not depend on which category was
     * picked before. Calling it twice in a row leaves the same state.
     */
    private void getCategory14Images(int bunchNum) {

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

        // This is the only assignment that differs from the sibling methods. The true value sits
        // at the position matching the method's number.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // Runs only after every flag is assigned, so getEmojiImages sees category 14 as the sole
        // selection. Calling it first would let it read the previous category's flags. bunchNum is
        // passed on unchanged and unchecked.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 15 as the only loaded one, then loads images for bunchNum. It follows the
     * same pattern as getCategory14Images.
     */
    private void getCategory15Images(int bunchNum) {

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

        // The true value goes to category 15 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // Called after the flags change, so the new category is in place before loading starts.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 16 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory16Images(int bunchNum) {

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

        // The true value goes to category 16 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 16 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 17 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory17Images(int bunchNum) {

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

        // The true value goes to category 17 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 17 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 18 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory18Images(int bunchNum) {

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

        // The true value goes to category 18 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 18 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 19 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory19Images(int bunchNum) {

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

        // The true value goes to category 19 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 19 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 1 as the only loaded one, then loads images for bunchNum. Here the true value
     * comes first and the other forty-nine flags are cleared after it.
     */
    private void getCategory1Images(int bunchNum) {

        // Category 1 is the lowest number, so it has no lower flags to clear before it.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 1 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 20 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory20Images(int bunchNum) {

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

        // The true value goes to category 20 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 20 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 21 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory21Images(int bunchNum) {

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

        // The true value goes to category 21 alone.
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

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 21 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 22 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory22Images(int bunchNum) {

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

        // The true value goes to category 22 alone.
        category_22_loaded = true;

        category_23_loaded = false;

        category_24_loaded = false;

        category_25_loaded = false;

        category_26_loaded = false;

        category_27_loaded = false;

        category_28_loaded = false;

        category_29_loaded = false;

        category_30_loaded = false;

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 22 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 23 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory23Images(int bunchNum) {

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

        // The true value goes to category 23 alone.
        category_23_loaded = true;

        category_24_loaded = false;

        category_25_loaded = false;

        category_26_loaded = false;

        category_27_loaded = false;

        category_28_loaded = false;

        category_29_loaded = false;

        category_30_loaded = false;

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 23 selected.
        getEmojiImages(bunchNum);

    }

    /**
     * Marks category 24 as the only loaded one, then loads images for bunchNum.
     */
    private void getCategory24Images(int bunchNum) {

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

        // The true value goes to category 24 alone.
        category_24_loaded = true;

        category_25_loaded = false;

        category_26_loaded = false;

        category_27_loaded = false;

        category_28_loaded = false;

        category_29_loaded = false;

        category_30_loaded = false;

        category_31_loaded = false;

        category_32_loaded = false;

        category_33_loaded = false;

        category_34_loaded = false;

        category_35_loaded = false;

        category_36_loaded = false;

        category_37_loaded = false;

        category_38_loaded = false;

        category_39_loaded = false;

        category_40_loaded = false;

        category_41_loaded = false;

        category_42_loaded = false;

        category_43_loaded = false;

        category_44_loaded = false;

        category_45_loaded = false;

        category_46_loaded = false;

        category_47_loaded = false;

        category_48_loaded = false;

        category_49_loaded = false;

        category_50_loaded = false;

        // The flags are assigned before this call, so it runs with category 24 selected.
        getEmojiImages(bunchNum);

    }

}
