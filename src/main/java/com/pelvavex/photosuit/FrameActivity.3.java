package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.pelvavex.photosuit.a8.b;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity{

	public String TAG = "FrameActivity";
	/**
	 * count is the page stride used to turn page into a list offset. Changing it moves every
	 * slot's index.
	 */
	private int count = 12;
	private int page = 0;
	/**
	 * total is read only when showResult is -3, where it sets the page.
	 */
	private int total = 0;
	
	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06;
	FrameLayout frmImage07, frmImage08,frmImage09;
	
	private ImageView img_previous, img_next;
	private ImageView image01, image02, image03, image04, image05, image06, image07, image08,image09;
	
	/**
	 * The order of this list fixes which item lands in which slot: slot n shows index page * count
	 * + n - 1.
	 */
	private ArrayList<String> frameData = new ArrayList<String>();
	
	/**
	 * These flags mark which category was requested last. Each getCategoryNImages method sets
	 * exactly one of them true and the rest false.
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

	private void displayImages(int showResult) {
		
		// An empty list returns without touching any slot, so the slots keep whatever the previous
		// call showed.
		if (frameData.size() > 0) {
			// -3 recomputes the page from the total count
			if(showResult == -3){
				// With -3 the page is derived from the total. For example, total 25 and count 12
				// give page 2 (integer division), so the first slot shows item 24. A total that is
				// an exact multiple, such as 24, also gives page 2, which starts at index 24.
				page = total / count;
				Log.e(TAG, "page number:"+page);
			}
			// The first slot's index is page * count. For example, page 1 with count 12 gives
			// indices 12 to 20 for the nine slots. Items at offsets 9 to 11 of each page fall to
			// no slot here.
			int indexForImage1 = (page * count);
			int indexForImage2 = indexForImage1 + 1;
			int indexForImage3 = indexForImage1 + 2;
			int indexForImage4 = indexForImage1 + 3;
			int indexForImage5 = indexForImage1 + 4;
			int indexForImage6 = indexForImage1 + 5;
			int indexForImage7 = indexForImage1 + 6;
			int indexForImage8 = indexForImage1 + 7;
			int indexForImage9 = indexForImage1 + 8;
			
			// The next and previous controls are refreshed before any slot is loaded. They depend
			// only on page and count, not on the load results.
			initNextPrevious();
			
			// The loader reference is fetched again on every display call, and the callbacks below
			// read this field.
			imageLoader = com.pelvavex.photosuit.z7.d.l();
			
			// Each slot is filled only when the list reaches its index. This keeps get() within
			// bounds on a short last page. For example, a size of 14 on page 1 fills only slots 1
			// and 2.
			if (frameData.size() > indexForImage1) {
				frmImage01.setVisibility(View.VISIBLE);
				// The view's tag holds the item string for this slot. It is replaced on every
				// display, so it always matches the current page.
				image01.setTag(frameData.get(indexForImage1));
				imageLoader.h(frameData.get(indexForImage1),
						image01, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								// All four loader callbacks end the progress state except
								// onLoadingStarted. This way the indicator is cleared on success,
								// failure and cancel alike.
								progressStatus01(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus01(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus01(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus01(false);
							}
						});
			} else {
				// INVISIBLE rather than GONE keeps the empty slot's space, so the grid does not
				// shift on a short page.
				frmImage01.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage2) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(frameData.get(indexForImage2));
				imageLoader.h(frameData.get(indexForImage2),
						image02, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus02(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus02(false);
								// After a failed load, slots 2 to 9 call the loader again with the
								// same item and view. Slot 1 only clears its progress indicator.
								// The index is captured by the anonymous class, so it must stay
								// effectively final.
								imageLoader.g(frameData.get(indexForImage2),
										image02);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus02(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus02(false);
							}
						});
			} else {
				frmImage02.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage3) {
				frmImage03.setVisibility(View.VISIBLE);
				image03.setTag(frameData.get(indexForImage3));
				imageLoader.h(frameData.get(indexForImage3),
						image03, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus03(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus03(false);
								imageLoader.g(frameData.get(indexForImage3),
										image03);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus03(false);
							}
							
							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus03(false);
							}
						});
			} else {
				frmImage03.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage4) {
				frmImage04.setVisibility(View.VISIBLE);
				image04.setTag(frameData.get(indexForImage4));
				imageLoader.h(frameData.get(indexForImage4),
						image04, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus04(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus04(false);
								imageLoader.g(frameData.get(indexForImage4),
										image04);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus04(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus04(false);
							}
						});
			} else {
				frmImage04.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage5) {
				frmImage05.setVisibility(View.VISIBLE);
				image05.setTag(frameData.get(indexForImage5));
				imageLoader.h(frameData.get(indexForImage5),
						image05, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus05(true);
							}
	
							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus05(false);
								imageLoader.g(frameData.get(indexForImage5),
										image05);
							}
	
							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus05(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus05(false);
							}
						});
			} else {
				frmImage05.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage6) {
				frmImage06.setVisibility(View.VISIBLE);
				image06.setTag(frameData.get(indexForImage6));
				imageLoader.h(frameData.get(indexForImage6),
						image06, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus06(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus06(false);
								imageLoader.g(frameData.get(indexForImage6),
										image06);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus06(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus06(false);
							}
						});
			} else {
				frmImage06.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage7) {
				frmImage07.setVisibility(View.VISIBLE);
				image07.setTag(frameData.get(indexForImage7));
				imageLoader.h(frameData.get(indexForImage7),
						image07, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus07(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus07(false);
								imageLoader.g(frameData.get(indexForImage7),
										image07);
							}
	
							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus07(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus07(false);
							}
						});
			} else {
				frmImage07.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage8) {
				frmImage08.setVisibility(View.VISIBLE);
				image08.setTag(frameData.get(indexForImage8));
				imageLoader.h(frameData.get(indexForImage8),
						image08, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus08(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus08(false);
								imageLoader.g(frameData.get(indexForImage8),
										image08);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus08(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus08(false);
							}
						});
			} else {
				frmImage08.setVisibility(View.INVISIBLE);
			}
			
			if (frameData.size() > indexForImage9) {
				frmImage09.setVisibility(View.VISIBLE);
				image09.setTag(frameData.get(indexForImage9));
				imageLoader.h(frameData.get(indexForImage9),
						image09, new com.pelvavex.photosuit.g8.a() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								progressStatus09(true);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									b failReason) {
								progressStatus09(false);
								imageLoader.g(frameData.get(indexForImage9),
										image09);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressStatus09(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								progressStatus09(false);
							}
						});
			} else {
				frmImage09.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void enableNext() {
		String color = "#FFFFFF";
		// Multiplying by white leaves every pixel unchanged, so this shows the arrow in its own
		// colors.
		int iColor = Color.parseColor(color);
		img_next.setColorFilter(iColor, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		String color = "#FFFFFF";
		// This uses the same white multiply filter as enableNext, so the previous arrow is drawn
		// unaltered.
		int iColor = Color.parseColor(color);
		img_previous.setColorFilter(iColor, PorterDuff.Mode.MULTIPLY);
	}

	
	/**
	 * Every flag is rewritten, not just this one, so a flag left over from an earlier category
	 * cannot stay true. The page parameter hides the field of the same name, and it is passed on
	 * as given.
	 */
	private void getCategory10Images(int page){
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		// Only this category's flag is set true before the request.
		category_10_loaded = true;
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
		// The flags are set before the request, so anything that reads them during or after
		// getEmojiImages sees this category.
		getEmojiImages(page);
	}
	/**
	 * The pattern matches getCategory10Images but targets category 11. All thirty flags are reset,
	 * so exactly one stays true.
	 */
	private void getCategory11Images(int page){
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
		category_11_loaded = true;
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 12. If a flag field is added or removed, it must be
	 * updated in every one of these methods to keep one flag true.
	 */
	private void getCategory12Images(int page){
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
		category_12_loaded = true;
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 13. The page argument is forwarded unchanged.
	 */
	private void getCategory13Images(int page){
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
		category_13_loaded = true;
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 14.
	 */
	private void getCategory14Images(int page){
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 15.
	 */
	private void getCategory15Images(int page){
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 16.
	 */
	private void getCategory16Images(int page){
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 17.
	 */
	private void getCategory17Images(int page){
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 18.
	 */
	private void getCategory18Images(int page){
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
		getEmojiImages(page);
	}
	/**
	 * The pattern is the same for category 19. All these methods share the one request call, so
	 * only the flags tell the categories apart.
	 */
	private void getCategory19Images(int page){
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
		getEmojiImages(page);
	}
}
