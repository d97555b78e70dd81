package com.pelvavex.photosuit;

import android.widget.ImageView;
import java.util.ArrayList;

/**
 * A gallery activity that shows pages of images by category.
 */
public class FrameActivity extends LocalBaseActivity {

  /**
   * Page size. It is also the divisor that initNextPrevious uses to find the last page index.
   */
  private int count = 12;// the number of images to be loaded per page
  private int page = 0;// the page number starts from zero
  /**
   * Reset to 0 each time a category is loaded.
   */
  private int total = 0;// the total number of available images
  /**
   * Cleared each time a category is loaded, before new images are requested.
   */
  private ArrayList<String> frameData = new ArrayList<String>();// the images
                                                                // data being
                                                                // shown on the
                                                                // current page
  private boolean category_1_loaded = false;
  /**
   * These flags record which category was loaded last. Every getCategoryNImages method sets its
   * own flag to true and all the others to false, so at most one flag is true at a time. A new
   * category flag has to be added to the assignments in every one of these methods to keep that
   * rule.
   */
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
  private ImageView _dot1;
  private ImageView _dot2;
  private ImageView _dot3;
  private ImageView _dot4;
  private ImageView _dot5;
  private ImageView _dot6;
  private ImageView _dot7;
  private ImageView _dot8;
  private ImageView _dot9;
  private ImageView _dot10;
  /**
   * Drawable used for the dot of the current page. All other dots use unselectedDot.
   */
  int selectedDot = R.drawable.selected_dots;
  int unselectedDot = R.drawable.unselected_dots;

  /**
   * Selects category 1. It sets only category_1_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory1Images(int id) {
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
    getEmojiImages(id);
  }

  /**
   * Selects category 20. It sets only category_20_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory20Images(int id) {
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
    getEmojiImages(id);
  }

  /**
   * Selects category 21. It sets only category_21_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory21Images(int id) {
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
    getEmojiImages(id);
  }

  /**
   * Selects category 22. It sets only category_22_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory22Images(int id) {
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
    category_22_loaded = true;
    category_23_loaded = false;
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 23. It sets only category_23_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory23Images(int id) {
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
    category_23_loaded = true;
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 24. It sets only category_24_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory24Images(int id) {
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
    category_24_loaded = true;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 25. It sets only category_25_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory25Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = true;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 26. It sets only category_26_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory26Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = true;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 27. It sets only category_27_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory27Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = true;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 28. It sets only category_28_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory28Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = true;
    category_29_loaded = false;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 29. It sets only category_29_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory29Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = true;
    category_30_loaded = false;
    getEmojiImages(id);
  }

  /**
   * Selects category 2. It sets only category_2_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory2Images(int id) {
    category_1_loaded = false;
    category_2_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 30. It sets only category_30_loaded to true, then reloads from page 0 with
   * the given id.
   */
  private void getCategory30Images(int id) {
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
    category_24_loaded = false;
    category_25_loaded = false;
    category_26_loaded = false;
    category_27_loaded = false;
    category_28_loaded = false;
    category_29_loaded = false;
    category_30_loaded = true;
    getEmojiImages(id);
  }

  /**
   * Selects category 3. It sets only category_3_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory3Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 4. It sets only category_4_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory4Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 5. It sets only category_5_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory5Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 6. It sets only category_6_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory6Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 7. It sets only category_7_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory7Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 8. It sets only category_8_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory8Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Selects category 9. It sets only category_9_loaded to true, then reloads from page 0 with the
   * given id.
   */
  private void getCategory9Images(int id) {
    category_1_loaded = false;
    category_2_loaded = false;
    category_3_loaded = false;
    category_4_loaded = false;
    category_5_loaded = false;
    category_6_loaded = false;
    category_7_loaded = false;
    category_8_loaded = false;
    category_9_loaded = true;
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
    getEmojiImages(id);
  }

  /**
   * Get emoji images.
   * 
   * @param id
   *          the id
   */
  private void getEmojiImages(int id) {
    // The progress indicator is turned on before the reset and load, and turned off only after
    // getImages returns. This order keeps it visible for the whole switch.
    setProgress(true);
    // The paging state is reset before getImages runs. This makes each category load start at page
    // zero with an empty list, rather than carrying the previous category's page number, total or
    // images forward.
    page = 0;
    total = 0;
    frameData.clear();
    enablePrevious();
    enableNext();
    // The colour theme is updated after the counters are cleared and before the images are
    // requested. The new category's theme is therefore applied no matter what getImages does.
    updateEmojiColorTheme();
    getImages(id);
    setProgress(false);
  }

  /**
   * Inits the dots.
   */
  private void initDots() {
    setImageDots(_dot1, selectedDot);
    setImageDots(_dot2, unselectedDot);
    setImageDots(_dot3, unselectedDot);
    setImageDots(_dot4, unselectedDot);
    setImageDots(_dot5, unselectedDot);
    setImageDots(_dot6, unselectedDot);
    setImageDots(_dot7, unselectedDot);
    setImageDots(_dot8, unselectedDot);
    setImageDots(_dot9, unselectedDot);
    setImageDots(_dot10, unselectedDot);
  }

  /**
   * Inits the next previous.
   */
  private void initNextPrevious() {
    // Integer division gives the index of the last page. For example, with total 30 and count 12,
    // 30 / 12 = 2, so the pages are 0, 1 and 2. When total is 0 the result is 0, so page 0 meets
    // both tests in this method.
    if (page == total / count) {
      enableNext();
    }
    // This is checked on its own rather than as an else branch. With a single page (total under
    // count), page 0 is both the first and the last page, so both calls run.
    if (page == 0) {
      enablePrevious();
    }
  }
}
