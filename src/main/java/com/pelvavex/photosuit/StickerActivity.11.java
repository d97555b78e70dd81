package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

	private ImageView _dot1,_dot2,_dot3,_dot4,_dot5,_dot6,_dot7,_dot8,_dot9,_dot10;
	private View indicator_category_1,indicator_category_2,indicator_category_3,indicator_category_4,indicator_category_5,
			indicator_category_6,indicator_category_7,indicator_category_8,indicator_category_9,indicator_category_10,
			indicator_category_11,indicator_category_12,indicator_category_13,indicator_category_14,indicator_category_15,
			indicator_category_16,indicator_category_17,indicator_category_18,indicator_category_19,indicator_category_20,
			indicator_category_21,indicator_category_22,indicator_category_23,indicator_category_24,indicator_category_25,
			indicator_category_26,indicator_category_27,indicator_category_28,indicator_category_29,indicator_category_30,
			indicator_category_31,indicator_category_32,indicator_category_33,indicator_category_34,indicator_category_35,
			indicator_category_36,indicator_category_37,indicator_category_38,indicator_category_39,indicator_category_40,
			indicator_category_41,indicator_category_42,indicator_category_43,indicator_category_44,indicator_category_45,
			indicator_category_46,indicator_category_47,indicator_category_48,indicator_category_49,indicator_category_50;


	HorizontalScrollView horizontal;

	/**
	 * These three lists are parallel and indexed by category position, so entry i in each belongs
	 * to the same category tile; every method below assumes they hold the same number of entries.
	 */
	private ArrayList<FrameLayout> frm_Category_List=new ArrayList<>();
	private ArrayList<TextView> txt_Category_List=new ArrayList<>();
	private ArrayList<ImageView> img_Category_List=new ArrayList<>();
	private ArrayList<String> stickerData = new ArrayList<>();
	ArrayList<String> directoryName = new ArrayList<>();
	ArrayList<String> thumbList = new ArrayList<>();
	TextView tv_title;
	private String image_path;


	private void resetAllIndicator()
	{
		// INVISIBLE hides every indicator but keeps its space, so the category tiles do not shift
		// when a different indicator is shown.
		indicator_category_1.setVisibility(View.INVISIBLE);
		indicator_category_2.setVisibility(View.INVISIBLE);
		indicator_category_3.setVisibility(View.INVISIBLE);
		indicator_category_4.setVisibility(View.INVISIBLE);
		indicator_category_5.setVisibility(View.INVISIBLE);
		indicator_category_6.setVisibility(View.INVISIBLE);
		indicator_category_7.setVisibility(View.INVISIBLE);
		indicator_category_8.setVisibility(View.INVISIBLE);
		indicator_category_9.setVisibility(View.INVISIBLE);
		indicator_category_10.setVisibility(View.INVISIBLE);
		indicator_category_11.setVisibility(View.INVISIBLE);
		indicator_category_12.setVisibility(View.INVISIBLE);
		indicator_category_13.setVisibility(View.INVISIBLE);
		indicator_category_14.setVisibility(View.INVISIBLE);
		indicator_category_15.setVisibility(View.INVISIBLE);
		indicator_category_16.setVisibility(View.INVISIBLE);
		indicator_category_17.setVisibility(View.INVISIBLE);
		indicator_category_18.setVisibility(View.INVISIBLE);
		indicator_category_19.setVisibility(View.INVISIBLE);
		indicator_category_20.setVisibility(View.INVISIBLE);
		indicator_category_21.setVisibility(View.INVISIBLE);
		indicator_category_22.setVisibility(View.INVISIBLE);
		indicator_category_23.setVisibility(View.INVISIBLE);
		indicator_category_24.setVisibility(View.INVISIBLE);
		indicator_category_25.setVisibility(View.INVISIBLE);
		indicator_category_26.setVisibility(View.INVISIBLE);
		indicator_category_27.setVisibility(View.INVISIBLE);
		indicator_category_28.setVisibility(View.INVISIBLE);
		indicator_category_29.setVisibility(View.INVISIBLE);
		indicator_category_30.setVisibility(View.INVISIBLE);
		indicator_category_31.setVisibility(View.INVISIBLE);
		indicator_category_32.setVisibility(View.INVISIBLE);
		indicator_category_33.setVisibility(View.INVISIBLE);
		indicator_category_34.setVisibility(View.INVISIBLE);
		indicator_category_35.setVisibility(View.INVISIBLE);
		indicator_category_36.setVisibility(View.INVISIBLE);
		indicator_category_37.setVisibility(View.INVISIBLE);
		indicator_category_38.setVisibility(View.INVISIBLE);
		indicator_category_39.setVisibility(View.INVISIBLE);
		indicator_category_40.setVisibility(View.INVISIBLE);
		indicator_category_41.setVisibility(View.INVISIBLE);
		indicator_category_42.setVisibility(View.INVISIBLE);
		indicator_category_43.setVisibility(View.INVISIBLE);
		indicator_category_44.setVisibility(View.INVISIBLE);
		indicator_category_45.setVisibility(View.INVISIBLE);
		indicator_category_46.setVisibility(View.INVISIBLE);
		indicator_category_47.setVisibility(View.INVISIBLE);
		indicator_category_48.setVisibility(View.INVISIBLE);
		indicator_category_49.setVisibility(View.INVISIBLE);
		indicator_category_50.setVisibility(View.INVISIBLE);

	}


	private void resetCatSelection()
	{
		// Only tiles that are currently visible get restyled, so hidden tiles keep whatever
		// colours they had and the lists are walked in full without touching them.
		for(int c=0;c< frm_Category_List.size();c++)
		{
			if(frm_Category_List.get(c).getVisibility()==View.VISIBLE) {
				int whiteColor = Color.parseColor("#FFFFFF");
				frm_Category_List.get(c).setBackgroundColor(Color.parseColor("#424242"));
				// A white MULTIPLY filter leaves the icon's own colours unchanged, which makes it
				// the unselected look; the selected look multiplies by #424242 instead and darkens
				// the icon.
				img_Category_List.get(c).setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);

				txt_Category_List.get(c).setTextColor(whiteColor);

			}
		}

	}
		/**
		 * Marks one category as selected: shows its label as the screen title, restores all
		 * visible tiles to the unselected colours, then inverts the colours of this tile. The
		 * position must be a valid index into all three category lists.
		 */
		private void setCatTitle(int position)
		 {
			 tv_title.setText(txt_Category_List.get(position).getText().toString());
			 // The reset has to run before the selected tile is recoloured, otherwise the loop
			 // would turn the chosen tile back to the unselected colours.
			 resetCatSelection();
			 int curentSelcolor = Color.parseColor("#424242");
			 frm_Category_List.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
			 img_Category_List.get(position).setColorFilter(curentSelcolor, PorterDuff.Mode.MULTIPLY);
			 txt_Category_List.get(position).setTextColor(curentSelcolor);

			 // Asking the scroll view to focus the tile's icon scrolls the strip so the selected
			 // category is brought into view.
			 horizontal.requestChildFocus(img_Category_List.get(position), img_Category_List.get(position));

		}

	// The category label is the directory name after its first underscore, capitalised.
	private void setTextforCategory(final int index)
	{
		// Categories past the end of directoryName have no data, so their tile is removed from the
		// layout; the frame list must still have an entry at that index.
		if(directoryName.size() > index)
		{
			if(directoryName.get(index).contains("_")) {
				// Everything before the first underscore is dropped, so "01_animals" becomes
				// "animals" and then "Animals". A name without an underscore keeps its previous
				// label text.
				String finalName = directoryName.get(index).substring(directoryName.get(index).indexOf("_") + 1);
				String cap = finalName.substring(0, 1).toUpperCase() + finalName.substring(1);
				txt_Category_List.get(index).setText(cap);
			}
			frm_Category_List.get(index).setVisibility(View.VISIBLE);
		}
		else
		{
			// GONE rather than INVISIBLE so the unused tile takes no space in the strip.
			frm_Category_List.get(index).setVisibility(View.GONE);
		}

	}

	/**
	 * Loads the thumbnail for one category when a URI exists for that index; indices past the end
	 * of thumbList are skipped and the tile keeps its current image.
	 */
	private void setThumbImageforCategory(final int index)
	{
		imageLoader.d();
		imageLoader.e();
		if(thumbList.size() > index) {

			// The index is captured by the listener, so the loaded bitmap is always applied to the
			// tile that requested it, even if loads finish out of order.
			imageLoader.q(thumbList.get(index), new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					Logger.log(TAG, "setThumbImg : onLoadingStarted");
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					Logger.log(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
					// After a failure the same URI and the category's image view are handed to
					// imageLoader.g, so the tile can still receive an image.
					imageLoader.g(thumbList.get(index), img_Category_List.get(index));
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					Logger.log(TAG, "setThumbImg : onLoadingComplete");
					img_Category_List.get(index).setImageBitmap(loadedImage);
				}

				@Override
				public void onLoadingCancelled(String imageUri, View view) {
					Logger.log(TAG, "setThumbImg : onLoadingCancelled");
				}
			});
		}

	}

	/**
	 * Opens the sticker editor for the chosen sticker, passing both the sticker path and the base
	 * image path.
	 */
	private void showImageDetails(int position)
	{
		this.processAd();
		this.rotateAd();
		try
		{
			final Intent intent = new Intent(StickerActivity.this,StickerEditActivity.class);
			intent.putExtra("sticker_path", stickerData.get(position));
			intent.putExtra("image_path", image_path);

			// When an ad is due, launching the editor is deferred until the ad is dismissed;
			// otherwise the editor starts at once. Both paths use request code 555 and close this
			// screen right after the launch.
			if(AppUtils.shouldShowAd(getActivity()))
			{
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {

						startActivityForResult(intent, 555);
						StickerActivity.this.finish();

					}
				});
			}
			else
			{
				startActivityForResult(intent, 555);
				StickerActivity.this.finish();

			}
		}
		catch(Exception e)
		{
			// Any failure while building or launching the intent, including a position outside
			// stickerData, is only logged, and the user stays on this screen.
			Logger.logException(e);	
		}
	}

	// Shows the first "item" page dots (1 to 10) and hides the rest; any other value hides all.
	private void updateDots(int item)
	{
			if(item == 1) {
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
			}
			else if(item == 2) {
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
			}
			else if(item == 3) {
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
			}
			else if(item == 4) {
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
			}
			else if(item == 5) {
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
			}
			else if(item == 6) {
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
			}
			else if(item == 7) {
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
			}
			else if(item == 8) {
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
			}
			else if(item == 9) {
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
			}
			else if(item == 10) {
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
			}
			else
			{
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
