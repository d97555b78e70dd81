package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.content.ColorResources;
import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

    public String TAG = "FrameActivity";
    private Context context;

    TextView tv_title;
    HorizontalScrollView horizontal;
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();

    private int position = 0;
    private ArrayList<String> allImageList = new ArrayList<>();
    private ArrayList<String> frameData = new ArrayList<>();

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

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();


    /**
     * Splits allImageList into per-category arrays in the background, then loads the images for
     * position2Download. The progress indicator is on for the whole run and is turned off again in
     * onPostExecute, on the UI thread.
     */
    private void loadEmoji(final int position2Download) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground starts, so the progress indicator is
                // showing before any work begins.
                setProgress(true);
            }

            @Override
            public Void doInBackground(Void... params) {
                // Runs off the UI thread. Each of the first 30 entries of directoryName fills the
                // category array at the same index, so category_N_list always pairs with
                // directoryName.get(N-1). If there are fewer than 30 names, the later arrays are
                // not touched. If there are more, the extra names are ignored.
                if ((allImageList != null && allImageList.size() > 0)) {

                    // The size checks keep directoryName.get from throwing when fewer names are
                    // loaded. If allImageList is empty, nothing is computed and every category
                    // array stays as it was, which is an empty array on the first run.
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

                }
                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // getImages runs only after every category array has been filled. Calling it
                // before this point would read arrays that are still empty or still being written
                // from the background thread.
                getImages(position2Download);
            }
        }.execute();
    }

    /**
     * Puts every visible category tab back to its unselected look: a #424242 background with a
     * white tint and white text. Hidden tabs are skipped. The three lists are indexed together, so
     * they must stay the same length and in the same order.
     */
    private void resetCatSelection() {
        for (int i = 0; i < frm_Category_List.size(); i++) {
            if (frm_Category_List.get(i).getVisibility() == View.VISIBLE) {
                int color = Color.parseColor("#FFFFFF");
                frm_Category_List.get(i).setBackgroundColor(Color.parseColor("#424242"));
                // MULTIPLY with white leaves the icon's colors as they are. The selected tab uses
                // #424242 instead, which darkens it.
                img_Category_List.get(i).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                txt_Category_List.get(i).setTextColor(color);
            }
        }
    }

    /**
     * position must be a valid index into all three category lists, or get() throws. The tabs are
     * reset first and then this one is given the reversed colors, so only one tab ever looks
     * selected.
     */
    private void setCatTitle(int position) {
        tv_title.setText(txt_Category_List.get(position).getText().toString());

        resetCatSelection();
        int color = Color.parseColor("#424242");
        frm_Category_List.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        img_Category_List.get(position).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        txt_Category_List.get(position).setTextColor(color);
        // Asks the scroll view to bring the selected tab's icon into view when the chosen category
        // is off screen.
        horizontal.requestChildFocus(img_Category_List.get(position), img_Category_List.get(position));
    }

    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;

    /**
     * Sets the dot image and tints it with the white color resource using MULTIPLY.
     */
    private void setImageDots(ImageView imageView, int sourceId) {
        imageView.setImageResource(sourceId);
        imageView.setColorFilter(ColorResources.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * A tab is shown only when a directory name exists at index; otherwise it is hidden. The label
     * is the part after the first underscore, with its first letter in upper case, so "01_nature"
     * becomes "Nature". Names without an underscore keep whatever label the tab already had.
     */
    private void setTextforCategory(int index) {
        if (directoryName.size() > index) {
            if (directoryName.get(index).contains("_")) {
                String text = directoryName.get(index).substring(directoryName.get(index).indexOf("_") + 1);
                // Throws if nothing follows the underscore, for example "abc_", because
                // substring(0, 1) needs at least one character.
                text = text.substring(0, 1).toUpperCase() + text.substring(1);
                txt_Category_List.get(index).setText(text);
            }
            frm_Category_List.get(index).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(index).setVisibility(View.GONE);
        }
    }

    /**
     * Loads thumbList[i] into the category icon at the same index. If there is no thumbnail for i,
     * nothing is loaded and the icon is left unchanged. If loading fails or is cancelled, the icon
     * also stays as it is.
     */
    private void setThumbImageforCategory(final int i) {
        if (thumbList.size() > i) {
            imageLoader.loadImage(thumbList.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Called back by the image loader. It relies on img_Category_List still
                    // holding an entry at i when the load finishes.
                    img_Category_List.get(i).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }
    }

    /**
     * Returns the chosen frame index and the full frameData list to the caller as RESULT_OK, then
     * closes this screen. Any exception is only logged, and the activity then stays open.
     */
    private void showImageDetails() {

        try {
            Intent resultIntent = new Intent(FrameActivity.this, DashActivity.class);
            resultIntent.putExtra("Frame_Position", position);
            Logger.log(TAG, "position ==> " + position);
            resultIntent.putStringArrayListExtra("Frame_Array", frameData);
            Logger.log(TAG, "frameData size==> " + frameData.size());
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows dots 1 through position and hides the rest. For example, 4 shows dots 1 to 4 and hides
     * 5 to 10. Any value outside 1 to 10, including 0 and negative numbers, hides all ten dots.
     */
    private void updateDots(int position) {
        if (position == 1) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 2) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 3) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 4) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 5) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 6) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 7) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 8) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 9) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (position == 10) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }

    }
}
