package com.pelvavex.photosuit;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View.OnClickListener;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker browser screen. It decides from stored folder sizes whether more sticker packs can be
 * downloaded, and offers to download them. It also handles page dots, clearing the image slots and
 * shutting down when asked by broadcast.
 * <p>
 * Shows stickers in a fixed grid of nine slots, one page at a time, and keeps a flag for which of
 * fifty categories is currently loaded.
 * <p>
 * This activity keeps one loaded flag and one page position per sticker category, and its
 * categories are numbered from 1.
 * <p>
 * Fifty flags, one per category number, record which category was picked last. Each
 * getCategoryNImages method below sets its own flag true and every other one false, so at most one
 * flag is true at a time. All start false, so until one of those methods runs no category counts
 * as loaded. Adding a flag means clearing it in every such method too, or two flags could be true
 * together.
 */
public class StickerActivity extends LocalBaseActivity {

	   DownloadStickerFromServerAsync downloadStickerFronServerAsync;
	 
	   RetrieveFeedTask retrieveFeedTask;

		/**
		 * Image
		 */
		private ImageView img_previous, img_next;
	   
	
		ImageView img_download_more;
		
		TextView tv_title ; 
		
		private String image_path;
		

		/**
		 * Progess Bar
		 */
		private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03,
				progressBar04, progressBar05, progressBar06, progressBar07,
				progressBar08, progressBar09;

		/**
		 * Category
		 */
		private View indicator_category_1, indicator_category_2,
				indicator_category_3, indicator_category_4, indicator_category_5,
				indicator_category_6, indicator_category_7, indicator_category_8,
				indicator_category_9, indicator_category_10, indicator_category_11,
				indicator_category_12, indicator_category_13, indicator_category_14,
				indicator_category_15, indicator_category_16, indicator_category_17,
				indicator_category_18, indicator_category_19, indicator_category_20,
				indicator_category_21, indicator_category_22, indicator_category_23,
				indicator_category_24, indicator_category_25, indicator_category_26,
				indicator_category_27, indicator_category_28, indicator_category_29,
				indicator_category_30, indicator_category_31, indicator_category_32,
				indicator_category_33, indicator_category_34, indicator_category_35,
				indicator_category_36, indicator_category_37, indicator_category_38,
				indicator_category_39, indicator_category_40, indicator_category_41,
				indicator_category_42, indicator_category_43, indicator_category_44,
				indicator_category_45, indicator_category_46, indicator_category_47,
				indicator_category_48, indicator_category_49, indicator_category_50;

		View indicator_download_more;

		private FrameLayout frm_previous, frm_next;
		
		
		
		
		private TextView txt_category_1, txt_category_2, txt_category_3,
				txt_category_4, txt_category_5, txt_category_6, txt_category_7,
				txt_category_8, txt_category_9, txt_category_10, txt_category_11,
				txt_category_12, txt_category_13, txt_category_14, txt_category_15,
				txt_category_16, txt_category_17, txt_category_18, txt_category_19,
				txt_category_20, txt_category_21, txt_category_22, txt_category_23,
				txt_category_24, txt_category_25, txt_category_26, txt_category_27,
				txt_category_28, txt_category_29, txt_category_30, txt_category_31,
				txt_category_32, txt_category_33, txt_category_34, txt_category_35,
				txt_category_36, txt_category_37, txt_category_38, txt_category_39,
				txt_category_40, txt_category_41, txt_category_42, txt_category_43,
				txt_category_44, txt_category_45, txt_category_46, txt_category_47,
				txt_category_48, txt_category_49, txt_category_50;

		/**
		 * These three lists hold the category frames, titles and icons, so one index picks the
		 * matching frame, title and icon.
		 */
		private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
		private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
		private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();

		/**
		 * Shared between the click listener and showImageDetails; it holds the absolute index of
		 * the last tapped thumbnail.
		 */
		private int position = 0;

		private AlertHelper alert = new AlertHelper();
		int DirectorySize; 
		
		 String rootPath;
		private File rootPathDirectory;

		/**
		 * Paths of the images shown in the thumbnail grid; an absolute position from the click
		 * listener indexes into this list.
		 */
		private ArrayList<String> allImageList = new ArrayList<String>();
	
		
		// Maps the tapped thumbnail to its absolute index; each page shows nine images
		View.OnClickListener imageClickListener = new View.OnClickListener() {

			// temp lives on the listener, not the call, and is rewritten on every tap before it is
			// read.
			private int temp;

			@Override
			public void onClick(View view) {

				

				// Page 0 and the general case give the same offset (0 * 9 is 0), so this branch
				// changes nothing; the absolute index is always page * 9 plus the slot.
				if (page == 0) {
					temp = 0;
				} else {
					// Nine thumbnails per page, so page 2 starts at index 18 and a tap on image04
					// there gives position 21.
					temp = page * count;
				}

				// Views are matched by reference against the nine thumbnail fields; a view that is
				// none of them leaves position at its previous value, so showImageDetails then
				// opens the last tapped image.
				if (view == image01) {
					
					
					
					position = temp + 0;
				} else if (view == image02) {
					
					
					
					position = temp + 1;
				} else if (view == image03) {
					
					
					position = temp + 2;
				} else if (view == image04) {
					
					position = temp + 3;
				} else if (view == image05) {
					
					position = temp + 4;
				} else if (view == image06) {
					
					position = temp + 5;
				} else if (view == image07) {
					
					position = temp + 6;
				} else if (view == image08) {
					
					position = temp + 7;
				} else if (view == image09) {
					
					position = temp + 8;
				}
				Log.v(TAG,
						"Position==>"
								+ position);
				// position is an absolute index across all pages, not a slot on the current page;
				// showImageDetails must accept values up to the full list length minus one.
				showImageDetails(position);
			}
		};

	
		
	
		
		/**
		 * Relative folder name, with a trailing slash so file names can be appended directly.
		 */
		private String Rootfolder="stickers/";
		
		/**
		 * Sticker files and directory names gathered while the category folders are scanned.
		 */
		private ArrayList<File> fileListsticker = new ArrayList<File>();
		private ArrayList<String> TempDirList = new ArrayList<String>();


    /**
     * Category folder used when no category has been chosen yet.
     */
    private String folder = "love";
    /**
     * 1 once the download button has been tapped; see the click listener.
     */
    int flagMB = 0;

    /**
     * Saved zero-based page index for each category, read when that category is opened so its dots
     * start at the stored page.
     */
    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3 = 0;
    private int pageCategory4 = 0;
    private int pageCategory5 = 0;
    private int pageCategory6 = 0;
    private int pageCategory7 = 0;
    private int pageCategory8 = 0;
    private int pageCategory9 = 0;
    private int pageCategory10 = 0;

    private int pageCategory11 = 0;
    private int pageCategory12 = 0;
    private int pageCategory13 = 0;
    private int pageCategory14 = 0;
    private int pageCategory15 = 0;
    private int pageCategory16 = 0;
    private int pageCategory17 = 0;
    private int pageCategory18 = 0;
    private int pageCategory19 = 0;
    private int pageCategory20 = 0;

    private int pageCategory21 = 0;
    private int pageCategory22 = 0;
    private int pageCategory23 = 0;
    private int pageCategory24 = 0;
    private int pageCategory25 = 0;
    private int pageCategory26 = 0;
    private int pageCategory27 = 0;
    private int pageCategory28 = 0;
    private int pageCategory29 = 0;
    private int pageCategory30 = 0;

    private int pageCategory31 = 0;
    private int pageCategory32 = 0;
    private int pageCategory33 = 0;
    private int pageCategory34 = 0;
    private int pageCategory35 = 0;
    private int pageCategory36 = 0;
    private int pageCategory37 = 0;
    private int pageCategory38 = 0;
    private int pageCategory39 = 0;
    private int pageCategory40 = 0;

    private int pageCategory41 = 0;
    private int pageCategory42 = 0;
    private int pageCategory43 = 0;
    private int pageCategory44 = 0;
    private int pageCategory45 = 0;
    private int pageCategory46 = 0;
    private int pageCategory47 = 0;
    private int pageCategory48 = 0;
    private int pageCategory49 = 0;
    private int pageCategory50 = 0;

    /**
     * Handles the download button and the category buttons.
     */
    View.OnClickListener mCategoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The ad calls run first, for every click this listener receives, including the
            // download button and any view that matches none of the branches below.
            processAd();
            rotateAd();
            // Views are matched by reference, so only the exact FrameLayout instances stored in
            // these fields trigger a branch. A view with no matching field is silently ignored
            // after the ad calls.
            if (view == frm_download_more) {
                // The flag is set before the connectivity check, so it is 1 on both the online and
                // offline paths and nothing here resets it.
                flagMB = 1;
                // The feed task starts only when online; offline, the dialog is shown with an
                // empty argument instead. A new task object is created on each tap, since one
                // AsyncTask-style instance can only be executed once.
                if (AppUtils.isOnline(getActivity())) {
                    retrieveFeedTask = new RetrieveFeedTask();
                    retrieveFeedTask.execute();
                } else {
                    DownloadStickDialog("");
                }
            } else if (view == frm_category_1) {
                // Each category branch runs the same three steps in this order: load the category
                // with -2, rebuild the dots, then mark that category's stored page. updateDots
                // gets the page plus one, so page 0 highlights dot 1. initDots must come first so
                // the dot being updated exists.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);

            } else if (view == frm_category_2) {
                getCategory2Images(-2);
                initDots();
                updateDots(pageCategory2 + 1);

            } else if (view == frm_category_3) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            } else if (view == frm_category_4) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);

            } else if (view == frm_category_5) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            } else if (view == frm_category_6) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            } else if (view == frm_category_7) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            } else if (view == frm_category_8) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            } else if (view == frm_category_9) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            } else if (view == frm_category_10) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else if (view == frm_category_11) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            } else if (view == frm_category_12) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            } else if (view == frm_category_13) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            } else if (view == frm_category_14) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            } else if (view == frm_category_15) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);

            } else if (view == frm_category_16) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            } else if (view == frm_category_17) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);

            } else if (view == frm_category_18) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            } else if (view == frm_category_19) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);

            } else if (view == frm_category_20) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);

            } else if (view == frm_category_21) {
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);

            } else if (view == frm_category_22) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);

            }
            else if (view == frm_category_23) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);

            }
            else if (view == frm_category_24) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);

            }
            else if (view == frm_category_25) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);

            }
            else if (view == frm_category_26) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);

            }
            else if (view == frm_category_27) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);

            }
            else if (view == frm_category_28) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);

            }
            else if (view == frm_category_29) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);

            }
            else if (view == frm_category_30) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);

            } else if (view == frm_category_31) {
                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);

            }
            else if (view == frm_category_32) {
                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);

            }
            else if (view == frm_category_33) {
                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);

            }
            else if (view == frm_category_34) {
                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);

            }
            else if (view == frm_category_35) {
                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);

            }
            else if (view == frm_category_36) {
                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);

            }
            else if (view == frm_category_37) {
                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);

            }
            else if (view == frm_category_38) {
                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);

            }
            else if (view == frm_category_39) {
                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);

            }
            else if (view == frm_category_40) {
                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);

            }
            else if (view == frm_category_41) {
                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);

            }
            else if (view == frm_category_42) {
                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);

            }

            else if (view == frm_category_43) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);

            }
            else if (view == frm_category_44) {
                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44 + 1);

            }
            else if (view == frm_category_45) {
                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);

            }
            else if (view == frm_category_46) {
                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);

            }
            else if (view == frm_category_47) {
                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);

            }
            else if (view == frm_category_48) {
                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);

            }
            else if (view == frm_category_49) {
                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);

            }
            else if (view == frm_category_50) {
                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50 + 1);

            }
        }
    };


    /**
     * Handles the previous and next buttons, moving page within the images known so far or asking
     * for more at either end.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Paging only works once some images are known. While total is 0, both buttons skip
            // the page logic and call getImages(0) instead.
            if (total != 0) {
                // (total - 1) / count is the last page index; see the next-button check below.
                Logger.debug(TAG, "page number:" + ((total - 1) / count));
                // check if it is clicked next
                if (v == frm_next) {

                    // Integer division gives the index of the last page the known images reach.
                    // With count 9 and total 20, 19 / 9 = 2, so pages 0, 1 and 2 exist and page 2
                    // holds the last 2 images; a total of 18 gives 17 / 9 = 1. Reaching it means
                    // the next tap has to ask for more rather than show a loaded page.
                    if (page == ((total - 1) / count)) {
                        // on the last known page: check for more images
                        selectDot(page + 1);
                        // Next stays enabled on the last known page so the user can tap again.
                        // Previous is not re-enabled on this path, unlike the ordinary next step
                        // below.
                        enableNext();
                        CheckForNextLoad();
                        processAd();
                        rotateAd();
                    } else {

                        // display next page with this request
                        selectDot(page + 1);
                        enablePrevious();
                        enableNext();

                        // The argument is the direction, +1 here and -1 for previous: getImages
                        // moves the page index itself, so the new page is the one loaded.
                        getImages(1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {
                    // On page 0 there is no earlier loaded page, so selectDot is not called and
                    // page stays 0. Only CheckForPreviousLoad runs, which decides whether anything
                    // earlier exists.
                    if (page == 0) {
                        // on the first page: check for previous images to load
                        CheckForPreviousLoad();
                        processAd();
                        rotateAd();
                    } else {

                        // load the previous page
                        selectDot(page - 1);
                        // Leaving a page backwards always leaves at least one page ahead, so next
                        // is enabled again here.
                        enableNext();
                        enablePrevious();

                        getImages(-1);
                        processAd();
                        rotateAd();
                    }

                }
            } else {
                Logger.debug(TAG, "total page is " + total);

                getImages(0);
            }

        }

    };

	/**
	 * Index of the download link to fetch next. It is used for both AdUnitIds.prefKeys and
	 * AdUnitIds.fileNames, so those two arrays must stay in the same order.
	 */
	private int pos = 0;
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	/**
	 * Closes this screen when another component broadcasts "ACTION_STICKER_FINISH". The action
	 * string is compared exactly.
	 */
	BroadcastReceiver bc = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
				Logger.log(TAG, "ACTION_STICKER_FINISH");
				getActivity().finish();
			}
		}
	};

	/**
	 * Measures the local sticker folder once, then starts the link walk at index 0. The walk
	 * compares that single measurement against every stored size.
	 */
	private void CheckDownloandBUtton() {

		rootPath = AppConstants.storageRoot + Rootfolder;
		File rootfolder = new File(rootPath);
		fileListsticker.clear();

		DirectorySize = getDirectorySize(rootfolder);


		CheckForNextDownloadLink(0);

	}

	// Compares the sticker folder size with the size stored for each download link
	// and shows the download button when more stickers are available.
	private void CheckForNextDownloadLink(int link) {

		// Going past the last key ends the recursion without changing the button or pos. The
		// button then keeps whatever visibility an earlier step gave it.
		if (link < AdUnitIds.prefKeys.length) {
			Logger.log(TAG, "Link Number ==>> " + link);
			Logger.log(TAG, "FileCount==>" + link + " - "
					+ AppUtils.getStoredDirectorySize(getActivity(), AdUnitIds.prefKeys[link], 0));

			// A stored size of 0 means the link has never been downloaded, or was reset. The != 0
			// test keeps such a link out of the "already present" branch.
			if (DirectorySize >= AppUtils.getStoredDirectorySize(getActivity(),
					AdUnitIds.prefKeys[link], 0)
					&& AppUtils.getStoredDirectorySize(getActivity(),
					AdUnitIds.prefKeys[link], 0) != 0) {

				Logger.log(TAG, "--==stickerSizeINN==--" + DirectorySize);
				Logger.log(
						TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getStoredDirectorySize(getActivity(),
								AdUnitIds.prefKeys[link], 0)
				);

				frm_download_more.setVisibility(View.GONE);
				CheckForNextDownloadLink(link + 1);

			} else if (DirectorySize < AppUtils.getStoredDirectorySize(getActivity(),
					AdUnitIds.prefKeys[link], 0)) {

				Logger.log(
						TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getStoredDirectorySize(getActivity(),
								AdUnitIds.prefKeys[link], 0)
				);

				Logger.log(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
				// The folder has shrunk below the stored size. The test (stored / 2) + 1 uses
				// integer division. Example: stored 100 gives a limit of 51. A folder of 40 lands
				// here; a folder of 60 does not.
				if (DirectorySize <= (AppUtils.getStoredDirectorySize(getActivity(),
						AdUnitIds.prefKeys[link], 0) / 2) + 1) {
					// More than about half is gone, so all packs are treated as missing. Every
					// stored size is reset to 0 and pos goes back to 0, which makes the next
					// download start from the first link.
					frm_download_more.setVisibility(View.VISIBLE);

					pos = 0;
					for (int i = 0; i < AdUnitIds.prefKeys.length; i++) {
						AppUtils.storeDirectorySize(getActivity(), AdUnitIds.prefKeys[i], 0);
					}
				} else {
					frm_download_more.setVisibility(View.GONE);
					pos = link;
					CheckForNextDownloadLink(link + 1);
				}

			} else {

				pos = link;
				Logger.log(TAG, "--==stickerSizeOUT==--" + DirectorySize);
				Logger.log(
						TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getStoredDirectorySize(getActivity(),
								AdUnitIds.prefKeys[link], 0));
				frm_download_more.setVisibility(View.VISIBLE);

			}
		}

	}



	/**
	 * Asks the user to confirm a download. An empty size hides the MB line. Otherwise the line
	 * reads "<message> <size> MB.".
	 */
	private void DownloadStickDialog(String size) {
		final Dialog dialogspinner = new Dialog(getActivity());
		dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With no window, nothing is inflated and no dialog is shown.
		if (dialogspinner.getWindow() != null) {
			dialogspinner.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialogspinner.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.MATCH_PARENT);
			View view = getActivity().getLayoutInflater().inflate(
					R.layout.dialog_download_sticker, null);

			TextView titleTxt = (TextView) view.findViewById(R.id.tvTitleText);
			titleTxt.setTypeface(AppUtils.getFont(getActivity()));

			ImageView iv_close = (ImageView) view
					.findViewById(R.id.iv_close_dialog);
			TextView btn_now = (TextView) view.findViewById(R.id.txt_now);
			TextView btn_later = (TextView) view.findViewById(R.id.txt_later);
			TextView txt_mb = (TextView) view.findViewById(R.id.txt_msg_mb);
			if (size.isEmpty()) {
				txt_mb.setVisibility(View.GONE);
			} else {
				txt_mb.setText(getString(R.string.download_sub_mb_msg) + " " + size + " MB.");
			}

			// Listeners are attached after show(). They only take effect on taps, so the order
			// makes no difference to behaviour.
			dialogspinner.setContentView(view);
			dialogspinner.show();

			iv_close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();

				}
			});
			btn_now.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();
					DownloadSticker();
				}
			});
			btn_later.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					dialogspinner.dismiss();

				}
			});
		}
	}

	/**
	 * Downloads the pack for the link at pos. Without a network connection it only shows an alert.
	 */
	private void DownloadSticker() {

		if (AppUtils.isNetworkAvailable(getActivity())) {

			downloadStickerFronServerAsync = new DownloadStickerFromServerAsync(
					getActivity(), true, pos,
					new DownloadStickerFromServerAsync.OnTaskStateListner() {

						@Override
						public void onTaskStarted() {

						}

						@Override
						public void onTaskRunning() {

						}

						@Override
						public void onTaskFail() {

						}

						// Runs after the pack for pos has been fetched.
						@Override
						public void onTaskCompleted() {
							rootPath = AppConstants.storageRoot + Rootfolder;
							File rootfolder = new File(rootPath);
							fileListsticker.clear();

							try {
								// The file AdUnitIds.fileNames[pos] is deleted before measuring.
								// This keeps it out of the size stored for this link.
								File fileToDelete = new File(
										AppConstants.storageRoot + Rootfolder
												+ AdUnitIds.fileNames[pos]);
								fileToDelete.delete();

								// This size becomes the link's "downloaded" threshold for
								// CheckForNextDownloadLink. A later folder smaller than it marks
								// the pack as partly or fully missing.
								int stickerFolderSize = getDirectorySize(rootfolder);
								Logger.log(TAG,
										"--==stickerSizeAfterDownload==--"
												+ stickerFolderSize);
								AppUtils.storeDirectorySize(getActivity(),
										AdUnitIds.prefKeys[pos], stickerFolderSize);

								// Both image caches are cleared so the recreated screen loads the
								// new stickers instead of cached images.
								imageLoader.clearMemoryCache();
								imageLoader.clearDiskCache();

								getActivity().recreate();

							} catch (Exception e) {
								Logger.logException(e);
							}

						}
					});

			downloadStickerFronServerAsync.execute();
		} else {
			alert.showAlert(getActivity(),getString(R.string.connection_title),
					getString(R.string.connection_not_available));

		}

	}

	public static float Redondear(float numero, int decimales) {
		return new BigDecimal(numero).setScale(decimales,
				RoundingMode.HALF_EVEN).floatValue();
	}

	/**
	 * Marks the page dot for position 0..9 (dot 1..10) as selected and all others as unselected.
	 * Any other position leaves every dot unchanged.
	 */
	private void selectDot(int position) {
		switch (position) {
			case 0:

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

				break;
			case 1:

				setImageDots(_dot2, selectedDot);

				setImageDots(_dot1, unselectedDot);

				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 2:

				setImageDots(_dot3, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);

				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 3:

				setImageDots(_dot4, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);

				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 4:

				setImageDots(_dot5, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);

				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 5:

				setImageDots(_dot6, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);

				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 6:

				setImageDots(_dot7, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);

				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 7:

				setImageDots(_dot8, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);

				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);

				break;
			case 8:

				setImageDots(_dot9, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);

				setImageDots(_dot10, unselectedDot);

				break;
			case 9:

				setImageDots(_dot10, selectedDot);

				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);

				break;
		}
	}


	/**
	 * Resets all nine image slots to the transparent placeholder and hides their progress
	 * indicators. Slots not yet bound (null) are skipped.
	 */
	private void clearAllviews() {
		try {

			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				// Cancelling the pending load stops an image that is still loading from being
				// painted into the cleared slot.
				imageLoader.cancelDisplayTask(image01);

			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				imageLoader.cancelDisplayTask(image02);

			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);

				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.cancelDisplayTask(image03);

			}
			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.cancelDisplayTask(image04);

			}
			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);

				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.cancelDisplayTask(image05);

			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.cancelDisplayTask(image06);

			}
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.cancelDisplayTask(image07);

			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);

				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.cancelDisplayTask(image08);

			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);

				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.cancelDisplayTask(image09);

			}
			if (progressBar01 != null)
				progressStatus01(false);
			if (progressBar02 != null)
				progressStatus02(false);
			if (progressBar03 != null)
				progressStatus03(false);
			if (progressBar04 != null)
				progressStatus04(false);
			if (progressBar05 != null)
				progressStatus05(false);
			if (progressBar06 != null)
				progressStatus06(false);
			if (progressBar07 != null)
				progressStatus07(false);
			if (progressBar08 != null)
				progressStatus08(false);
			if (progressBar09 != null)
				progressStatus09(false);

		} catch (Exception error) {
			Logger.logException(error);
		}

	}


	/**
	 * unregisterReceiver throws if the receiver was never registered. That exception is caught
	 * here, so calling this twice is harmless.
	 */
	private void destroyBC() {
		try {
			unregisterReceiver(this.bc);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Greys out the next arrow by multiplying its colours with a dark grey. The arrow's click
	 * handling is not changed here.
	 */
	private void disableNext() {
		int color = Color.parseColor("#4D4D4D");
		img_next.setColorFilter(color, Mode.MULTIPLY);

	}

	/**
	 * Greys out the previous arrow in the same way as disableNext.
	 */
	private void disablePrevious() {
		int color = Color.parseColor("#4D4D4D");
		img_previous.setColorFilter(color, Mode.MULTIPLY);
	}



    /**
     * count is the number of slots per page and must stay 9, because displayImages fills exactly
     * nine slots. A page's first item is page * count, so page 2 starts at item 18.
     */
    private int count = 9, page = 0, total = 0;

    /**
     * Each entry is an image URI. It is used as the load source, as the slot's tag, and again as
     * the fallback source when a load fails.
     */
    private ArrayList<String> stickerData = new ArrayList<String>();



    /**
     * Fills the nine slots for the current page. Slot k shows item start + k, where k runs from 0
     * to 8, and slots past the end of the list are hidden. For example, with 20 stickers on page
     * 2, start is 18, slots 1 and 2 show items 18 and 19, and slots 3 to 9 are hidden.
     */
    private void displayImages(int id) {

        // An empty list returns before page is changed or the arrows are updated, so the previous
        // grid stays on screen as it was.
        if (stickerData.size() <= 0) return;
        // -3 jumps to the last page
        if (id == -3) {
            // Integer division gives the last page index. For example, a total of 20 gives page 2
            // and start 18, and a total of 18 gives page 1 and start 9.
            page = (total - 1) / count;
            Log.e(TAG, "page number:" + page);
        }

        // start is never reassigned, so the listeners below can capture it. Each callback rebuilds
        // the same URI from start + k.
        int start = page * count;
        // This runs after page is final and before any slot is filled, so the arrow state matches
        // the page being shown.
        initNextPrevious();

        // Each slot is guarded by the list size, so get(start + k) never runs past the end of the
        // list.
        if (stickerData.size() > start) {
            frmImage01.setVisibility(View.VISIBLE);
            // The tag is set before the load starts, so the view already carries its URI while the
            // load is in progress.
            image01.setTag(stickerData.get(start));
            imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus01(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // On failure the spinner is cleared first. The same URI is then handed to
                    // displayImage again as a second attempt.
                    progressStatus01(false);
                    imageLoader.displayImage(stickerData.get(start), image01);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus01(false);
                    // The click listener is attached only once the load completes. A slot whose
                    // load fails or is cancelled gets no listener from this method.
                    image01.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    // A cancelled load only stops the spinner and leaves the slot visible.
                    progressStatus01(false);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining slots keep
            // their grid positions on a short last page.
            frmImage01.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 1.
        if (stickerData.size() > (start + 1)) {
            frmImage02.setVisibility(View.VISIBLE);
            image02.setTag(stickerData.get(start + 1));
            imageLoader.displayImage(stickerData.get(start + 1), image02, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus02(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus02(false);
                    imageLoader.displayImage(stickerData.get(start + 1), image02);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus02(false);
                    image02.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus02(false);
                }
            });
        } else {
            frmImage02.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 2.
        if (stickerData.size() > (start + 2)) {
            frmImage03.setVisibility(View.VISIBLE);
            image03.setTag(stickerData.get(start + 2));
            imageLoader.displayImage(stickerData.get(start + 2), image03, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus03(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus03(false);
                    imageLoader.displayImage(stickerData.get(start + 2), image03);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus03(false);
                    image03.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus03(false);
                }
            });
        } else {
            frmImage03.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 3.
        if (stickerData.size() > (start + 3)) {
            frmImage04.setVisibility(View.VISIBLE);
            image04.setTag(stickerData.get(start + 3));
            imageLoader.displayImage(stickerData.get(start + 3), image04, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus04(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus04(false);
                    imageLoader.displayImage(stickerData.get(start + 3), image04);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus04(false);
                    image04.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus04(false);
                }
            });
        } else {
            frmImage04.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 4.
        if (stickerData.size() > (start + 4)) {
            frmImage05.setVisibility(View.VISIBLE);
            image05.setTag(stickerData.get(start + 4));
            imageLoader.displayImage(stickerData.get(start + 4), image05, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus05(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus05(false);
                    imageLoader.displayImage(stickerData.get(start + 4), image05);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus05(false);
                    image05.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus05(false);
                }
            });
        } else {
            frmImage05.setVisibility(View.INVISIBLE);
        }

        // Same pattern as slot 1, for item start + 5.
        if (stickerData.size() > (start + 5)) {
            frmImage06.setVisibility(View.VISIBLE);
            image06.setTag(stickerData.get(start + 5));
            imageLoader.displayImage(stickerData.get(start + 5), image06, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus06(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus06(false);
                    imageLoader.displayImage(stickerData.get(start + 5), image06);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus06(false);
                    image06.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus06(false);
                }
            });
        } else {
            frmImage06.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 6.
        if (stickerData.size() > (start + 6)) {
            frmImage07.setVisibility(View.VISIBLE);
            image07.setTag(stickerData.get(start + 6));
            imageLoader.displayImage(stickerData.get(start + 6), image07, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus07(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus07(false);
                    imageLoader.displayImage(stickerData.get(start + 6), image07);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus07(false);
                    image07.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus07(false);
                }
            });
        } else {
            frmImage07.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 7.
        if (stickerData.size() > (start + 7)) {
            frmImage08.setVisibility(View.VISIBLE);
            image08.setTag(stickerData.get(start + 7));
            imageLoader.displayImage(stickerData.get(start + 7), image08, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus08(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus08(false);
                    imageLoader.displayImage(stickerData.get(start + 7), image08);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus08(false);
                    image08.setOnClickListener(imageClickListener);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    progressStatus08(false);
                }
            });
        } else {
            frmImage08.setVisibility(View.INVISIBLE);
        }


        // Same pattern as slot 1, for item start + 8. This is the last slot, so a full page covers
        // items start through start + 8.
        if (stickerData.size() > (start + 8)) {
            frmImage09.setVisibility(View.VISIBLE);
            image09.setTag(stickerData.get(start + 8));
            imageLoader.displayImage(stickerData.get(start + 8), image09, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    progressStatus09(true);

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    progressStatus09(false);
                    imageLoader.displayImage(stickerData.get(start + 8), image09);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    progressStatus09(false);
                    image09.setOnClickListener(imageClickListener);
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

    // a white multiply filter leaves the arrow in its own colours
    private void enableNext() {
        int color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Uses the same white MULTIPLY filter as enableNext, applied to the previous arrow.
     */
    private void enablePrevious() {
        int color = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    // marks category 10 as the only loaded one, then loads its images
    private void getCategory10Images(int id) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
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
        // The flags are updated before loading, so loadCategoryImages and its callbacks already see
        // category 10 as the current one.
        loadCategoryImages(id);
    }

    /**
     * Marks category 11 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory11Images(int id) {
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
        // The flags are set first, so the load runs with category 11 marked as current.
        loadCategoryImages(id);
    }

    /**
     * Marks category 12 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory12Images(int id) {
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
        // The flags are set first, so the load runs with category 12 marked as current.
        loadCategoryImages(id);
    }

    /**
     * Marks category 13 as the only loaded one, then loads its images with the given id.
     */
    private void getCategory13Images(int id) {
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
        // The flags are set first, so the load runs with category 13 marked as current.
        loadCategoryImages(id);
    }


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

        // Runs only after every flag is assigned, so loadCategoryImages sees category 14 as the sole
        // selection. Calling it first would let it read the previous category's flags. bunchNum is
        // passed on unchanged and unchecked.
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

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
        loadCategoryImages(bunchNum);

    }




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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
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
        loadCategoryImages(categoryId);
    }



    /**
     * Marks category 36 as the only loaded category, then passes index unchanged to
     * loadCategoryImages. The index is not checked here, so any range rule comes from loadCategoryImages.
     */
    private void getCategory36Images(int index)
    {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        // This is the only true value in this loader. The other forty-nine are cleared in the same
        // pass, so a flag left over from an earlier category cannot survive.
        category_36_loaded = true;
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

        // The flags are fully written before this call, so loadCategoryImages and anything it triggers
        // already see category 36 as current.
        loadCategoryImages(index);
    }

    /**
     * Marks category 37 as the only loaded category, then hands index to loadCategoryImages. The flags
     * change even if the load that follows does nothing.
     */
    private void getCategory37Images(int index)
    {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        // Category 37 is set true here while every other flag is cleared. If this line were copied
        // wrongly, two categories could count as loaded at once.
        category_37_loaded = true;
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

        // This runs after all flags are set, so the new category state is in place before any
        // images are requested.
        loadCategoryImages(index);
    }

    /**
     * Marks category 38 as the only loaded category, then loads images for index. The flag writes
     * and the call always happen in that order.
     */
    private void getCategory38Images(int index)
    {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        // This is the only true assignment in this loader. Every other category is written false,
        // whatever its previous value.
        category_38_loaded = true;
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

        // The flags are written first, so loadCategoryImages runs with category 38 already current.
        loadCategoryImages(index);
    }

    /**
     * Marks category 39 as the only loaded category, then passes index to loadCategoryImages without
     * changing it.
     */
    private void getCategory39Images(int index)
    {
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
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        // Category 39 is the single true flag after this method. Calling the loader twice leaves
        // the same state.
        category_39_loaded = true;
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

        loadCategoryImages(index);
    }

    /**
     * Marks category 3 as the only loaded category, then loads images for index. It follows the
     * same clear-all, set-one pattern as the higher categories.
     */
    private void getCategory3Images(int index)
    {
        category_1_loaded = false;
        category_2_loaded = false;
        // Only category 3 is set true here. The flags for categories 1 and 2 above, and all later
        // ones below, are cleared.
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

        // The flags are set before this call, so category 3 is already current when images load.
        loadCategoryImages(index);
    }

    /**
     * Marks category 40 as the only loaded category, then passes index on to loadCategoryImages.
     */
    private void getCategory40Images(int index)
    {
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
        // This is the single true flag in this loader. Every other category is cleared, so only
        // one category is ever marked after it runs.
        category_40_loaded = true;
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

        loadCategoryImages(index);
    }

    /**
     * Marks category 41 as the only loaded category, then loads images for index.
     */
    private void getCategory41Images(int index)
    {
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
        // Category 41 is set true while all others are written false in the same pass.
        category_41_loaded = true;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(index);
    }

    /**
     * Marks category 42 as the only loaded category, then hands index to loadCategoryImages unchanged.
     */
    private void getCategory42Images(int index)
    {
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
        // This is the only true value here. A repeated call writes the same state again.
        category_42_loaded = true;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(index);
    }

    /**
     * Marks category 43 as the only loaded category, then loads images for index.
     */
    private void getCategory43Images(int index)
    {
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
        // Category 43 is the single flag set true. The forty-nine others are cleared around it.
        category_43_loaded = true;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(index);
    }

    /**
     * Marks category 44 as the only loaded category, then passes index to loadCategoryImages.
     */
    private void getCategory44Images(int index)
    {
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
        // Only category 44 is set true by this loader.
        category_44_loaded = true;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(index);
    }

    /**
     * Marks category 45 as the only loaded category, then loads images for index.
     */
    private void getCategory45Images(int index)
    {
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
        // Category 45 is the single true flag after this method runs.
        category_45_loaded = true;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(index);
    }

    /**
     * Writes all fifty flags, then passes index to loadCategoryImages. As in the other loaders, the
     * flag writes come first.
     */
    private void getCategory46Images(int index)
    {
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
        category_46_loaded = true;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        // This is reached only after every flag has been written, so loadCategoryImages sees the final
        // flag state.
        loadCategoryImages(index);
    }

    /**
     * Drawable for the dot of the current page. unselectedDot is used for every other dot.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    private void initBC() {
        try {
            // The filter's action string must match the one checked in onReceive exactly, or the
            // broadcast never closes this screen. Any failure to register is caught and only
            // printed, so the screen still opens, but it will not react to the finish signal.
            registerReceiver(bc, new IntentFilter("ACTION_STICKER_FINISH"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Marks category 47 as the only loaded one, then hands cat to loadCategoryImages. The flag is set
     * before the load, so it already reads true while the images for cat are being fetched.
     */
    private void getCategory47Images(int cat) {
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
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(cat);
    }

    /**
     * Same pattern for category 48: every other flag is cleared and only category_48_loaded is set
     * before the shared reload runs.
     */
    private void getCategory48Images(int cat) {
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
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;

        loadCategoryImages(cat);
    }

    /**
     * Same pattern for category 49: all flags are reset, only this one is true, and then
     * loadCategoryImages reloads with cat.
     */
    private void getCategory49Images(int cat) {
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
        category_49_loaded = true;
        category_50_loaded = false;

        loadCategoryImages(cat);
    }

    /**
     * Same pattern for category 4. The flag number comes from the method name, not from cat, so a
     * caller passing a different cat gets the flag and the loaded images out of step.
     */
    private void getCategory4Images(int cat) {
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

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 50, the highest flag declared, with all other flags cleared before
     * the reload.
     */
    private void getCategory50Images(int cat) {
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
        category_50_loaded = true;

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 5: only category_5_loaded ends true before loadCategoryImages runs.
     */
    private void getCategory5Images(int cat) {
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

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 6: only category_6_loaded ends true before loadCategoryImages runs.
     */
    private void getCategory6Images(int cat) {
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

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 7: only category_7_loaded ends true before loadCategoryImages runs.
     */
    private void getCategory7Images(int cat) {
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

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 8: only category_8_loaded ends true before loadCategoryImages runs.
     */
    private void getCategory8Images(int cat) {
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

        loadCategoryImages(cat);

    }

    /**
     * Same pattern for category 9: only category_9_loaded ends true before loadCategoryImages runs.
     */
    private void getCategory9Images(int cat) {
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
        loadCategoryImages(cat);
    }

    // Resets paging and sticker list, then loads the images of the given category
    private void loadCategoryImages(int cat) {
        // The progress indicator is switched on before any state is reset and switched off only
        // after getImages returns. Any exception thrown in between skips the final call and leaves
        // the indicator on.
        setProgress(true);

        // Paging, the running total and the sticker list are reset before getImages runs, so the
        // new category starts on page 0 with no entries left over from the one shown before.
        // Moving these lines after the load would clear the freshly loaded data.
        page = 0;
        total = 0;
        stickerData.clear();
        // Runs right after page and total are set to 0, so both controls are set from a known
        // starting state before any image of the new category arrives.
        enablePrevious();
        enableNext();

        // Runs before getImages, so the theme is applied before the new category's images are
        // requested.
        updateCategoryColorTheme();

        // The cat value passed in by the getCategoryNImages methods is forwarded unchanged, so the
        // flags and this number must refer to the same category for the two to agree.
        getImages(cat);

        setProgress(false);
    }

    /**
     * Applies the paging state to the next and previous controls. It assumes page counts from 0
     * and that count, fixed at 9 here, is never 0, since the division would throw otherwise.
     */
    private void initNextPrevious() {
        // Integer division gives the index of the last page, so with count 9 and total 20 this
        // compares page with 19 / 9 = 2, meaning pages 0, 1 and 2. When total is 0 the last index
        // is also 0 (-1 / 9 rounds toward zero), so a fresh or empty category meets both checks at
        // page 0.
        if (page == ((total - 1) / count)) {
            enableNext();
        }

        // Page 0 is the first page, so the previous control is updated only when paging has
        // returned to the start.
        if (page == 0) {
            enablePrevious();
        }
    }

    /**
     * Resets the page indicator so the first dot is selected and the other nine are not, which
     * matches page 0. All ten dot views must be bound before this runs.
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
     * Ten page dots. They are looked up in initTab and then handed to initDots at its very end, so
     * the dot views must exist in the layout before that call runs.
     */
    private ImageView _dot1;
    private ImageView _dot10;
    private ImageView _dot2;
    private ImageView _dot3;
    private ImageView _dot4;
    private ImageView _dot5;
    private ImageView _dot6;
    private ImageView _dot7;
    private ImageView _dot8;
    private ImageView _dot9;

    /**
     * The nine grid slots. Slot views, the image views inside them and the progress indicators are
     * looked up separately but line up by their two-digit suffix, 01 to 09.
     */
    FrameLayout frmImage01;
    FrameLayout frmImage02;
    FrameLayout frmImage03;
    FrameLayout frmImage04;
    FrameLayout frmImage05;
    FrameLayout frmImage06;
    FrameLayout frmImage07;
    FrameLayout frmImage08;
    FrameLayout frmImage09;

    /**
     * One tab frame per category, 1 to 50. Fields are listed in text order (1, 10, 11, ...), but
     * initTab fills them in numeric order, and it is that numeric order that sets their positions
     * in frm_Category_List.
     */
    private FrameLayout frm_category_1;
    private FrameLayout frm_category_10;
    private FrameLayout frm_category_11;
    private FrameLayout frm_category_12;
    private FrameLayout frm_category_13;
    private FrameLayout frm_category_14;
    private FrameLayout frm_category_15;
    private FrameLayout frm_category_16;
    private FrameLayout frm_category_17;
    private FrameLayout frm_category_18;
    private FrameLayout frm_category_19;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_20;
    private FrameLayout frm_category_21;
    private FrameLayout frm_category_22;
    private FrameLayout frm_category_23;
    private FrameLayout frm_category_24;
    private FrameLayout frm_category_25;
    private FrameLayout frm_category_26;
    private FrameLayout frm_category_27;
    private FrameLayout frm_category_28;
    private FrameLayout frm_category_29;
    private FrameLayout frm_category_3;
    private FrameLayout frm_category_30;
    private FrameLayout frm_category_31;
    private FrameLayout frm_category_32;
    private FrameLayout frm_category_33;
    private FrameLayout frm_category_34;
    private FrameLayout frm_category_35;
    private FrameLayout frm_category_36;
    private FrameLayout frm_category_37;
    private FrameLayout frm_category_38;
    private FrameLayout frm_category_39;
    private FrameLayout frm_category_4;
    private FrameLayout frm_category_40;
    private FrameLayout frm_category_41;
    private FrameLayout frm_category_42;
    private FrameLayout frm_category_43;
    private FrameLayout frm_category_44;
    private FrameLayout frm_category_45;
    private FrameLayout frm_category_46;
    private FrameLayout frm_category_47;
    private FrameLayout frm_category_48;
    private FrameLayout frm_category_49;
    private FrameLayout frm_category_5;
    private FrameLayout frm_category_50;
    private FrameLayout frm_category_6;
    private FrameLayout frm_category_7;
    private FrameLayout frm_category_8;
    private FrameLayout frm_category_9;

    /**
     * Tab that stays visible only while two or fewer category directories are found, as checked in
     * initTab.
     */
    FrameLayout frm_download_more;

    /**
     * Scrolling container that holds the category tab strip.
     */
    HorizontalScrollView horizontal;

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
     * Thumbnail views for the 50 category tabs. They are added to img_Category_List in numeric
     * order, so list index 0 is category 1.
     */
    private ImageView img_category_1;
    private ImageView img_category_10;
    private ImageView img_category_11;
    private ImageView img_category_12;
    private ImageView img_category_13;
    private ImageView img_category_14;
    private ImageView img_category_15;
    private ImageView img_category_16;
    private ImageView img_category_17;
    private ImageView img_category_18;
    private ImageView img_category_19;
    private ImageView img_category_2;
    private ImageView img_category_20;
    private ImageView img_category_21;
    private ImageView img_category_22;
    private ImageView img_category_23;
    private ImageView img_category_24;
    private ImageView img_category_25;
    private ImageView img_category_26;
    private ImageView img_category_27;
    private ImageView img_category_28;
    private ImageView img_category_29;
    private ImageView img_category_3;
    private ImageView img_category_30;
    private ImageView img_category_31;
    private ImageView img_category_32;
    private ImageView img_category_33;
    private ImageView img_category_34;
    private ImageView img_category_35;
    private ImageView img_category_36;
    private ImageView img_category_37;
    private ImageView img_category_38;
    private ImageView img_category_39;
    private ImageView img_category_4;
    private ImageView img_category_40;
    private ImageView img_category_41;
    private ImageView img_category_42;
    private ImageView img_category_43;
    private ImageView img_category_44;
    private ImageView img_category_45;
    private ImageView img_category_46;
    private ImageView img_category_47;
    private ImageView img_category_48;
    private ImageView img_category_49;
    private ImageView img_category_5;
    private ImageView img_category_50;
    private ImageView img_category_6;
    private ImageView img_category_7;
    private ImageView img_category_8;
    private ImageView img_category_9;

    /**
     * Binds every view on the sticker screen, reads the category folders from storage, fills the
     * tab labels and thumbnails, and starts loading the first category. It expects
     * img_Category_List, txt_Category_List and frm_Category_List to start empty. Calling it a
     * second time would append a second set of 50 views, and the positions of the first set would
     * then no longer match the category numbers.
     */
    private void initTab() {
        horizontal = this.findViewById(R.id.sticker_horizontal);
        frm_download_more = ((FrameLayout) this.findViewById(R.id.sticker_frm_download_more));
        // The download-more tab shares its click listener with the category tabs, so that listener
        // has to tell the two apart by view.
        frm_download_more.setOnClickListener(mCategoryClickListener);
        img_download_more = ((ImageView) this.findViewById(R.id.sticker_img_download_more));
        indicator_download_more = this.findViewById(R.id.sticker_indicator_download_more);

        tv_title = (TextView) findViewById(R.id.tv_title);

        // For each of the 50 categories, the image, text and frame views are appended to their
        // lists in the same step. Index i in each list therefore refers to category i + 1.
        // setTextforCategory and setThumbImageforCategory rely on that match, so any added or
        // reordered category must keep all three lists in step.
        img_category_1 = ((ImageView) this.findViewById(R.id.sticker_img_category_1));
        img_Category_List.add(img_category_1);
        txt_category_1 = ((TextView) this.findViewById(R.id.sticker_txt_category_1));
        txt_Category_List.add(txt_category_1);
        indicator_category_1 = this.findViewById(R.id.sticker_indicator_category_1);
        frm_category_1 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_1));
        frm_Category_List.add(frm_category_1);
        // Every category tab uses the same listener, so that listener must work out which category
        // was tapped from the clicked view.
        frm_category_1.setOnClickListener(mCategoryClickListener);
        img_category_2 = ((ImageView) this.findViewById(R.id.sticker_img_category_2));
        img_Category_List.add(img_category_2);
        txt_category_2 = ((TextView) this.findViewById(R.id.sticker_txt_category_2));
        txt_Category_List.add(txt_category_2);
        indicator_category_2 = this.findViewById(R.id.sticker_indicator_category_2);
        frm_category_2 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_2));
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mCategoryClickListener);
        img_category_3 = ((ImageView) this.findViewById(R.id.sticker_img_category_3));
        img_Category_List.add(img_category_3);
        txt_category_3 = ((TextView) this.findViewById(R.id.sticker_txt_category_3));
        txt_Category_List.add(txt_category_3);
        indicator_category_3 = this.findViewById(R.id.sticker_indicator_category_3);
        frm_category_3 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_3));
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mCategoryClickListener);
        img_category_4 = ((ImageView) this.findViewById(R.id.sticker_img_category_4));
        img_Category_List.add(img_category_4);
        txt_category_4 = ((TextView) this.findViewById(R.id.sticker_txt_category_4));
        txt_Category_List.add(txt_category_4);
        indicator_category_4 = this.findViewById(R.id.sticker_indicator_category_4);
        frm_category_4 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_4));
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mCategoryClickListener);
        img_category_5 = ((ImageView) this.findViewById(R.id.sticker_img_category_5));
        img_Category_List.add(img_category_5);
        txt_category_5 = ((TextView) this.findViewById(R.id.sticker_txt_category_5));
        txt_Category_List.add(txt_category_5);
        indicator_category_5 = this.findViewById(R.id.sticker_indicator_category_5);
        frm_category_5 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_5));
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mCategoryClickListener);
        img_category_6 = ((ImageView) this.findViewById(R.id.sticker_img_category_6));
        img_Category_List.add(img_category_6);
        txt_category_6 = ((TextView) this.findViewById(R.id.sticker_txt_category_6));
        txt_Category_List.add(txt_category_6);
        indicator_category_6 = this.findViewById(R.id.sticker_indicator_category_6);
        frm_category_6 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_6));
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mCategoryClickListener);
        img_category_7 = ((ImageView) this.findViewById(R.id.sticker_img_category_7));
        img_Category_List.add(img_category_7);
        txt_category_7 = ((TextView) this.findViewById(R.id.sticker_txt_category_7));
        txt_Category_List.add(txt_category_7);
        indicator_category_7 = this.findViewById(R.id.sticker_indicator_category_7);
        frm_category_7 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_7));
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mCategoryClickListener);
        img_category_8 = ((ImageView) this.findViewById(R.id.sticker_img_category_8));
        img_Category_List.add(img_category_8);
        txt_category_8 = ((TextView) this.findViewById(R.id.sticker_txt_category_8));
        txt_Category_List.add(txt_category_8);
        indicator_category_8 = this.findViewById(R.id.sticker_indicator_category_8);
        frm_category_8 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_8));
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mCategoryClickListener);
        img_category_9 = ((ImageView) this.findViewById(R.id.sticker_img_category_9));
        img_Category_List.add(img_category_9);
        txt_category_9 = ((TextView) this.findViewById(R.id.sticker_txt_category_9));
        txt_Category_List.add(txt_category_9);
        indicator_category_9 = this.findViewById(R.id.sticker_indicator_category_9);
        frm_category_9 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_9));
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mCategoryClickListener);
        img_category_10 = ((ImageView) this.findViewById(R.id.sticker_img_category_10));
        img_Category_List.add(img_category_10);
        txt_category_10 = ((TextView) this.findViewById(R.id.sticker_txt_category_10));
        txt_Category_List.add(txt_category_10);
        indicator_category_10 = this.findViewById(R.id.sticker_indicator_category_10);
        frm_category_10 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_10));
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mCategoryClickListener);
        img_category_11 = ((ImageView) this.findViewById(R.id.sticker_img_category_11));
        img_Category_List.add(img_category_11);
        txt_category_11 = ((TextView) this.findViewById(R.id.sticker_txt_category_11));
        txt_Category_List.add(txt_category_11);
        indicator_category_11 = this.findViewById(R.id.sticker_indicator_category_11);
        frm_category_11 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_11));
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mCategoryClickListener);
        img_category_12 = ((ImageView) this.findViewById(R.id.sticker_img_category_12));
        img_Category_List.add(img_category_12);
        txt_category_12 = ((TextView) this.findViewById(R.id.sticker_txt_category_12));
        txt_Category_List.add(txt_category_12);
        indicator_category_12 = this.findViewById(R.id.sticker_indicator_category_12);
        frm_category_12 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_12));
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mCategoryClickListener);
        img_category_13 = ((ImageView) this.findViewById(R.id.sticker_img_category_13));
        img_Category_List.add(img_category_13);
        txt_category_13 = ((TextView) this.findViewById(R.id.sticker_txt_category_13));
        txt_Category_List.add(txt_category_13);
        indicator_category_13 = this.findViewById(R.id.sticker_indicator_category_13);
        frm_category_13 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_13));
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mCategoryClickListener);
        img_category_14 = ((ImageView) this.findViewById(R.id.sticker_img_category_14));
        img_Category_List.add(img_category_14);
        txt_category_14 = ((TextView) this.findViewById(R.id.sticker_txt_category_14));
        txt_Category_List.add(txt_category_14);
        indicator_category_14 = this.findViewById(R.id.sticker_indicator_category_14);
        frm_category_14 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_14));
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mCategoryClickListener);
        img_category_15 = ((ImageView) this.findViewById(R.id.sticker_img_category_15));
        img_Category_List.add(img_category_15);
        txt_category_15 = ((TextView) this.findViewById(R.id.sticker_txt_category_15));
        txt_Category_List.add(txt_category_15);
        indicator_category_15 = this.findViewById(R.id.sticker_indicator_category_15);
        frm_category_15 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_15));
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mCategoryClickListener);
        img_category_16 = ((ImageView) this.findViewById(R.id.sticker_img_category_16));
        img_Category_List.add(img_category_16);
        txt_category_16 = ((TextView) this.findViewById(R.id.sticker_txt_category_16));
        txt_Category_List.add(txt_category_16);
        indicator_category_16 = this.findViewById(R.id.sticker_indicator_category_16);
        frm_category_16 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_16));
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mCategoryClickListener);
        img_category_17 = ((ImageView) this.findViewById(R.id.sticker_img_category_17));
        img_Category_List.add(img_category_17);
        txt_category_17 = ((TextView) this.findViewById(R.id.sticker_txt_category_17));
        txt_Category_List.add(txt_category_17);
        indicator_category_17 = this.findViewById(R.id.sticker_indicator_category_17);
        frm_category_17 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_17));
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mCategoryClickListener);
        img_category_18 = ((ImageView) this.findViewById(R.id.sticker_img_category_18));
        img_Category_List.add(img_category_18);
        txt_category_18 = ((TextView) this.findViewById(R.id.sticker_txt_category_18));
        txt_Category_List.add(txt_category_18);
        indicator_category_18 = this.findViewById(R.id.sticker_indicator_category_18);
        frm_category_18 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_18));
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mCategoryClickListener);
        img_category_19 = ((ImageView) this.findViewById(R.id.sticker_img_category_19));
        img_Category_List.add(img_category_19);
        txt_category_19 = ((TextView) this.findViewById(R.id.sticker_txt_category_19));
        txt_Category_List.add(txt_category_19);
        indicator_category_19 = this.findViewById(R.id.sticker_indicator_category_19);
        frm_category_19 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_19));
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mCategoryClickListener);
        img_category_20 = ((ImageView) this.findViewById(R.id.sticker_img_category_20));
        img_Category_List.add(img_category_20);
        txt_category_20 = ((TextView) this.findViewById(R.id.sticker_txt_category_20));
        txt_Category_List.add(txt_category_20);
        indicator_category_20 = this.findViewById(R.id.sticker_indicator_category_20);
        frm_category_20 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_20));
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mCategoryClickListener);
        img_category_21 = ((ImageView) this.findViewById(R.id.sticker_img_category_21));
        img_Category_List.add(img_category_21);
        txt_category_21 = ((TextView) this.findViewById(R.id.sticker_txt_category_21));
        txt_Category_List.add(txt_category_21);
        indicator_category_21 = this.findViewById(R.id.sticker_indicator_category_21);
        frm_category_21 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_21));
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mCategoryClickListener);
        img_category_22 = ((ImageView) this.findViewById(R.id.sticker_img_category_22));
        img_Category_List.add(img_category_22);
        txt_category_22 = ((TextView) this.findViewById(R.id.sticker_txt_category_22));
        txt_Category_List.add(txt_category_22);
        indicator_category_22 = this.findViewById(R.id.sticker_indicator_category_22);
        frm_category_22 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_22));
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mCategoryClickListener);
        img_category_23 = ((ImageView) this.findViewById(R.id.sticker_img_category_23));
        img_Category_List.add(img_category_23);
        txt_category_23 = ((TextView) this.findViewById(R.id.sticker_txt_category_23));
        txt_Category_List.add(txt_category_23);
        indicator_category_23 = this.findViewById(R.id.sticker_indicator_category_23);
        frm_category_23 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_23));
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mCategoryClickListener);
        img_category_24 = ((ImageView) this.findViewById(R.id.sticker_img_category_24));
        img_Category_List.add(img_category_24);
        txt_category_24 = ((TextView) this.findViewById(R.id.sticker_txt_category_24));
        txt_Category_List.add(txt_category_24);
        indicator_category_24 = this.findViewById(R.id.sticker_indicator_category_24);
        frm_category_24 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_24));
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mCategoryClickListener);
        img_category_25 = ((ImageView) this.findViewById(R.id.sticker_img_category_25));
        img_Category_List.add(img_category_25);
        txt_category_25 = ((TextView) this.findViewById(R.id.sticker_txt_category_25));
        txt_Category_List.add(txt_category_25);
        indicator_category_25 = this.findViewById(R.id.sticker_indicator_category_25);
        frm_category_25 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_25));
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mCategoryClickListener);
        img_category_26 = ((ImageView) this.findViewById(R.id.sticker_img_category_26));
        img_Category_List.add(img_category_26);
        txt_category_26 = ((TextView) this.findViewById(R.id.sticker_txt_category_26));
        txt_Category_List.add(txt_category_26);
        indicator_category_26 = this.findViewById(R.id.sticker_indicator_category_26);
        frm_category_26 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_26));
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mCategoryClickListener);
        img_category_27 = ((ImageView) this.findViewById(R.id.sticker_img_category_27));
        img_Category_List.add(img_category_27);
        txt_category_27 = ((TextView) this.findViewById(R.id.sticker_txt_category_27));
        txt_Category_List.add(txt_category_27);
        indicator_category_27 = this.findViewById(R.id.sticker_indicator_category_27);
        frm_category_27 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_27));
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mCategoryClickListener);
        img_category_28 = ((ImageView) this.findViewById(R.id.sticker_img_category_28));
        img_Category_List.add(img_category_28);
        txt_category_28 = ((TextView) this.findViewById(R.id.sticker_txt_category_28));
        txt_Category_List.add(txt_category_28);
        indicator_category_28 = this.findViewById(R.id.sticker_indicator_category_28);
        frm_category_28 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_28));
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mCategoryClickListener);
        img_category_29 = ((ImageView) this.findViewById(R.id.sticker_img_category_29));
        img_Category_List.add(img_category_29);
        txt_category_29 = ((TextView) this.findViewById(R.id.sticker_txt_category_29));
        txt_Category_List.add(txt_category_29);
        indicator_category_29 = this.findViewById(R.id.sticker_indicator_category_29);
        frm_category_29 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_29));
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mCategoryClickListener);
        img_category_30 = ((ImageView) this.findViewById(R.id.sticker_img_category_30));
        img_Category_List.add(img_category_30);
        txt_category_30 = ((TextView) this.findViewById(R.id.sticker_txt_category_30));
        txt_Category_List.add(txt_category_30);
        indicator_category_30 = this.findViewById(R.id.sticker_indicator_category_30);
        frm_category_30 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_30));
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mCategoryClickListener);
        img_category_31 = ((ImageView) this.findViewById(R.id.sticker_img_category_31));
        img_Category_List.add(img_category_31);
        txt_category_31 = ((TextView) this.findViewById(R.id.sticker_txt_category_31));
        txt_Category_List.add(txt_category_31);
        indicator_category_31 = this.findViewById(R.id.sticker_indicator_category_31);
        frm_category_31 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_31));
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mCategoryClickListener);
        img_category_32 = ((ImageView) this.findViewById(R.id.sticker_img_category_32));
        img_Category_List.add(img_category_32);
        txt_category_32 = ((TextView) this.findViewById(R.id.sticker_txt_category_32));
        txt_Category_List.add(txt_category_32);
        indicator_category_32 = this.findViewById(R.id.sticker_indicator_category_32);
        frm_category_32 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_32));
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mCategoryClickListener);
        img_category_33 = ((ImageView) this.findViewById(R.id.sticker_img_category_33));
        img_Category_List.add(img_category_33);
        txt_category_33 = ((TextView) this.findViewById(R.id.sticker_txt_category_33));
        txt_Category_List.add(txt_category_33);
        indicator_category_33 = this.findViewById(R.id.sticker_indicator_category_33);
        frm_category_33 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_33));
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mCategoryClickListener);
        img_category_34 = ((ImageView) this.findViewById(R.id.sticker_img_category_34));
        img_Category_List.add(img_category_34);
        txt_category_34 = ((TextView) this.findViewById(R.id.sticker_txt_category_34));
        txt_Category_List.add(txt_category_34);
        indicator_category_34 = this.findViewById(R.id.sticker_indicator_category_34);
        frm_category_34 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_34));
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mCategoryClickListener);
        img_category_35 = ((ImageView) this.findViewById(R.id.sticker_img_category_35));
        img_Category_List.add(img_category_35);
        txt_category_35 = ((TextView) this.findViewById(R.id.sticker_txt_category_35));
        txt_Category_List.add(txt_category_35);
        indicator_category_35 = this.findViewById(R.id.sticker_indicator_category_35);
        frm_category_35 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_35));
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mCategoryClickListener);
        img_category_36 = ((ImageView) this.findViewById(R.id.sticker_img_category_36));
        img_Category_List.add(img_category_36);
        txt_category_36 = ((TextView) this.findViewById(R.id.sticker_txt_category_36));
        txt_Category_List.add(txt_category_36);
        indicator_category_36 = this.findViewById(R.id.sticker_indicator_category_36);
        frm_category_36 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_36));
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mCategoryClickListener);
        img_category_37 = ((ImageView) this.findViewById(R.id.sticker_img_category_37));
        img_Category_List.add(img_category_37);
        txt_category_37 = ((TextView) this.findViewById(R.id.sticker_txt_category_37));
        txt_Category_List.add(txt_category_37);
        indicator_category_37 = this.findViewById(R.id.sticker_indicator_category_37);
        frm_category_37 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_37));
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mCategoryClickListener);
        img_category_38 = ((ImageView) this.findViewById(R.id.sticker_img_category_38));
        img_Category_List.add(img_category_38);
        txt_category_38 = ((TextView) this.findViewById(R.id.sticker_txt_category_38));
        txt_Category_List.add(txt_category_38);
        indicator_category_38 = this.findViewById(R.id.sticker_indicator_category_38);
        frm_category_38 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_38));
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mCategoryClickListener);
        img_category_39 = ((ImageView) this.findViewById(R.id.sticker_img_category_39));
        img_Category_List.add(img_category_39);
        txt_category_39 = ((TextView) this.findViewById(R.id.sticker_txt_category_39));
        txt_Category_List.add(txt_category_39);
        indicator_category_39 = this.findViewById(R.id.sticker_indicator_category_39);
        frm_category_39 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_39));
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mCategoryClickListener);
        img_category_40 = ((ImageView) this.findViewById(R.id.sticker_img_category_40));
        img_Category_List.add(img_category_40);
        txt_category_40 = ((TextView) this.findViewById(R.id.sticker_txt_category_40));
        txt_Category_List.add(txt_category_40);
        indicator_category_40 = this.findViewById(R.id.sticker_indicator_category_40);
        frm_category_40 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_40));
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mCategoryClickListener);
        img_category_41 = ((ImageView) this.findViewById(R.id.sticker_img_category_41));
        img_Category_List.add(img_category_41);
        txt_category_41 = ((TextView) this.findViewById(R.id.sticker_txt_category_41));
        txt_Category_List.add(txt_category_41);
        indicator_category_41 = this.findViewById(R.id.sticker_indicator_category_41);
        frm_category_41 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_41));
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mCategoryClickListener);
        img_category_42 = ((ImageView) this.findViewById(R.id.sticker_img_category_42));
        img_Category_List.add(img_category_42);
        txt_category_42 = ((TextView) this.findViewById(R.id.sticker_txt_category_42));
        txt_Category_List.add(txt_category_42);
        indicator_category_42 = this.findViewById(R.id.sticker_indicator_category_42);
        frm_category_42 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_42));
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mCategoryClickListener);
        img_category_43 = ((ImageView) this.findViewById(R.id.sticker_img_category_43));
        img_Category_List.add(img_category_43);
        txt_category_43 = ((TextView) this.findViewById(R.id.sticker_txt_category_43));
        txt_Category_List.add(txt_category_43);
        indicator_category_43 = this.findViewById(R.id.sticker_indicator_category_43);
        frm_category_43 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_43));
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mCategoryClickListener);
        img_category_44 = ((ImageView) this.findViewById(R.id.sticker_img_category_44));
        img_Category_List.add(img_category_44);
        txt_category_44 = ((TextView) this.findViewById(R.id.sticker_txt_category_44));
        txt_Category_List.add(txt_category_44);
        indicator_category_44 = this.findViewById(R.id.sticker_indicator_category_44);
        frm_category_44 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_44));
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mCategoryClickListener);
        img_category_45 = ((ImageView) this.findViewById(R.id.sticker_img_category_45));
        img_Category_List.add(img_category_45);
        txt_category_45 = ((TextView) this.findViewById(R.id.sticker_txt_category_45));
        txt_Category_List.add(txt_category_45);
        indicator_category_45 = this.findViewById(R.id.sticker_indicator_category_45);
        frm_category_45 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_45));
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mCategoryClickListener);
        img_category_46 = ((ImageView) this.findViewById(R.id.sticker_img_category_46));
        img_Category_List.add(img_category_46);
        txt_category_46 = ((TextView) this.findViewById(R.id.sticker_txt_category_46));
        txt_Category_List.add(txt_category_46);
        indicator_category_46 = this.findViewById(R.id.sticker_indicator_category_46);
        frm_category_46 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_46));
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mCategoryClickListener);
        img_category_47 = ((ImageView) this.findViewById(R.id.sticker_img_category_47));
        img_Category_List.add(img_category_47);
        txt_category_47 = ((TextView) this.findViewById(R.id.sticker_txt_category_47));
        txt_Category_List.add(txt_category_47);
        indicator_category_47 = this.findViewById(R.id.sticker_indicator_category_47);
        frm_category_47 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_47));
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mCategoryClickListener);
        img_category_48 = ((ImageView) this.findViewById(R.id.sticker_img_category_48));
        img_Category_List.add(img_category_48);
        txt_category_48 = ((TextView) this.findViewById(R.id.sticker_txt_category_48));
        txt_Category_List.add(txt_category_48);
        indicator_category_48 = this.findViewById(R.id.sticker_indicator_category_48);
        frm_category_48 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_48));
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mCategoryClickListener);
        img_category_49 = ((ImageView) this.findViewById(R.id.sticker_img_category_49));
        img_Category_List.add(img_category_49);
        txt_category_49 = ((TextView) this.findViewById(R.id.sticker_txt_category_49));
        txt_Category_List.add(txt_category_49);
        indicator_category_49 = this.findViewById(R.id.sticker_indicator_category_49);
        frm_category_49 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_49));
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mCategoryClickListener);
        img_category_50 = ((ImageView) this.findViewById(R.id.sticker_img_category_50));
        img_Category_List.add(img_category_50);
        txt_category_50 = ((TextView) this.findViewById(R.id.sticker_txt_category_50));
        txt_Category_List.add(txt_category_50);
        indicator_category_50 = this.findViewById(R.id.sticker_indicator_category_50);
        frm_category_50 = ((FrameLayout) this.findViewById(R.id.sticker_frm_category_50));
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mCategoryClickListener);
        img_next = ((ImageView) this.findViewById(R.id.sticker_img_next));
        frm_next = ((FrameLayout) this.findViewById(R.id.sticker_frm_next));
        // Next and previous share one listener, which has to tell the two frames apart by view.
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = ((ImageView) this.findViewById(R.id.sticker_img_previous));
        frm_previous = ((FrameLayout) this.findViewById(R.id.sticker_frm_previous));
        frm_previous.setOnClickListener(nxtPrevClickListener);

        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);

        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);

        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);

        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);

        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);

        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);

        frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);

        frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);

        frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);

        image01 = (ImageView) findViewById(R.id.image01);

        image02 = (ImageView) findViewById(R.id.image02);

        image03 = (ImageView) findViewById(R.id.image03);

        image04 = (ImageView) findViewById(R.id.image04);

        image05 = (ImageView) findViewById(R.id.image05);

        image06 = (ImageView) findViewById(R.id.image06);

        image07 = (ImageView) findViewById(R.id.image07);

        image08 = (ImageView) findViewById(R.id.image08);

        image09 = (ImageView) findViewById(R.id.image09);

        // Each slot's progress indicator starts hidden with a stroke of 5. It is only expected to
        // show while that slot's image is loading.
        progressBar01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar01.setIndicatorStroke(5);
        progressBar01.setVisibility(View.GONE);

        progressBar02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar02.setIndicatorStroke(5);
        progressBar02.setVisibility(View.GONE);

        progressBar03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar03.setIndicatorStroke(5);
        progressBar03.setVisibility(View.GONE);

        progressBar04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar04.setIndicatorStroke(5);
        progressBar04.setVisibility(View.GONE);

        progressBar05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar05.setIndicatorStroke(5);
        progressBar05.setVisibility(View.GONE);

        progressBar06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar06.setIndicatorStroke(5);
        progressBar06.setVisibility(View.GONE);

        progressBar07 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
        progressBar07.setIndicatorStroke(5);
        progressBar07.setVisibility(View.GONE);

        progressBar08 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
        progressBar08.setIndicatorStroke(5);
        progressBar08.setVisibility(View.GONE);

        progressBar09 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
        progressBar09.setIndicatorStroke(5);
        progressBar09.setVisibility(View.GONE);

        _dot1 = ((ImageView) findViewById(R.id.dot1));
        _dot2 = ((ImageView) findViewById(R.id.dot2));
        _dot3 = ((ImageView) findViewById(R.id.dot3));
        _dot4 = ((ImageView) findViewById(R.id.dot4));
        _dot5 = ((ImageView) findViewById(R.id.dot5));
        _dot6 = ((ImageView) findViewById(R.id.dot6));
        _dot7 = ((ImageView) findViewById(R.id.dot7));
        _dot8 = ((ImageView) findViewById(R.id.dot8));
        _dot9 = ((ImageView) findViewById(R.id.dot9));
        _dot10 = ((ImageView) findViewById(R.id.dot10));

        // The category folders live under the base storage path plus Rootfolder. getfile scans
        // that folder and returns the full image list. Judging by the null check just below, it
        // also leaves the category folder names in directoryName.
        rootPath = AppConstants.basePath + Rootfolder;
        rootPathDirectory = new File(rootPath);
        allImageList = getfile(rootPathDirectory);

        // Folder names are sorted alphabetically, ignoring case, so tab order does not depend on
        // the order the file system lists them or on their case. For example, "birds", "Animals"
        // and "cats" sort to "Animals", "birds", "cats".
        if (directoryName != null) {
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(final String object1, final String object2) {
                    return object1.compareToIgnoreCase(object2);
                }
            });
        }

        // This line runs even when the null check above skipped the sort, so a null directoryName
        // would throw here. The download-more tab is hidden once there are three or more folders.
        // With exactly two folders, it stays visible.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }
        // Labels for all 50 tab positions are set in one pass, even when fewer folders exist. How
        // positions past the end of directoryName are handled is left to setTextforCategory.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }
        // Thumbnails are filled in a second pass over the same 50 positions, after every label has
        // been set.
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        // Only category 1 starts marked as loaded. The other 49 flags are cleared so a tap on any
        // other tab loads that tab's content the first time.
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
        // Reset cached images before loading the first category
        imageLoader.clearMemoryCache();
        // The disk cache is cleared along with the memory cache, so images that earlier screens
        // saved to disk are fetched or decoded again, not reused.
        imageLoader.clearDiskCache();
        // The value -2 is passed to loadCategoryImages to start the first load. What that value
        // selects is decided inside loadCategoryImages.
        loadCategoryImages(-2);
        // The dots are set up last, after the first image load has been started.
        initDots();
    }


    /**
     * The category arrays start empty rather than null, so code that reads them before loadCategoryLists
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
    private void loadCategoryLists(final int cat_id) {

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
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
		if(thumbList.size() > index) {

			// The index is captured by the listener, so the loaded bitmap is always applied to the
			// tile that requested it, even if loads finish out of order.
			imageLoader.loadImage(thumbList.get(index), new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					Logger.log(TAG, "setThumbImg : onLoadingStarted");
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					Logger.log(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
					// After a failure the same URI and the category's image view are handed to
					// imageLoader.displayImage, so the tile can still receive an image.
					imageLoader.displayImage(thumbList.get(index), img_Category_List.get(index));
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



    // Loads the category after the one currently loaded, falling back to the first
    // category when there is no next directory; disables "next" when none is loaded.
    public void CheckForNextLoad() {
        // The flags are tested in ascending order and the first one that is true decides the
        // branch, so if more than one flag were set, the lowest numbered category would win. Every
        // branch passes the same -2 to the loader, so any change to that value has to be made in
        // all of them.
        if (category_1_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            // The size check is what decides wrap-around. With flag N set, category N+1 is loaded
            // only when directoryName holds more than N entries. For example, with 3 directories,
            // category 3 falls back to category 1 because 3 is not greater than 3.
            if (directoryName.size() > 1) {
                getCategory2Images(-2);
                // The dots are rebuilt for the newly loaded category before one of them is marked.
                // That way the marking applies to the fresh set and not to the one left from the
                // previous category.
                initDots();
                // The value passed is one more than the stored page field. A pageCategory2 of 0
                // gives 1.
                updateDots(pageCategory2 + 1);
            } else {
                // There is no directory after the current one, so navigation wraps back to the
                // first category.
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_2_loaded) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // This branch needs at least 3 directory entries to advance to category 3. Otherwise
            // it wraps to category 1.
            if (directoryName.size() > 2) {
                getCategory3Images(-2);
                initDots();
                updateDots(pageCategory3 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_3_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            // This branch advances only when a fourth directory entry exists.
            if (directoryName.size() > 3) {
                getCategory4Images(-2);
                initDots();
                updateDots(pageCategory4 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            // This branch advances only when a fifth directory entry exists.
            if (directoryName.size() > 4) {
                getCategory5Images(-2);
                initDots();
                updateDots(pageCategory5 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // Each branch follows the same rule: flag N loaded plus size greater than N leads to
            // category N+1.
            if (directoryName.size() > 5) {
                getCategory6Images(-2);
                initDots();
                updateDots(pageCategory6 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_6_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // With exactly 6 directories, category 6 wraps to category 1 rather than loading
            // category 7.
            if (directoryName.size() > 6) {
                getCategory7Images(-2);
                initDots();
                updateDots(pageCategory7 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_7_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 7) {
                getCategory8Images(-2);
                initDots();
                updateDots(pageCategory8 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_8_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 8) {
                getCategory9Images(-2);
                initDots();
                updateDots(pageCategory9 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 9) {
                getCategory10Images(-2);
                initDots();
                updateDots(pageCategory10 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // With 10 directories, category 10 is the last one that can be reached before
            // wrapping.
            if (directoryName.size() > 10) {
                getCategory11Images(-2);
                initDots();
                updateDots(pageCategory11 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // The threshold always equals the number of the category whose flag was tested.
            if (directoryName.size() > 11) {
                getCategory12Images(-2);
                initDots();
                updateDots(pageCategory12 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 12) {
                getCategory13Images(-2);
                initDots();
                updateDots(pageCategory13 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 13) {
                getCategory14Images(-2);
                initDots();
                updateDots(pageCategory14 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 14) {
                getCategory15Images(-2);
                initDots();
                updateDots(pageCategory15 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 15) {
                getCategory16Images(-2);
                initDots();
                updateDots(pageCategory16 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            // The fall-back branch loads category 1 regardless of how many directories there are.
            if (directoryName.size() > 16) {
                getCategory17Images(-2);
                initDots();
                updateDots(pageCategory17 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 17) {
                getCategory18Images(-2);
                initDots();
                updateDots(pageCategory18 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 18) {
                getCategory19Images(-2);
                initDots();
                updateDots(pageCategory19 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_19_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 19) {
                getCategory20Images(-2);
                initDots();
                updateDots(pageCategory20 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 20) {
                // This branch needs at least 21 directory entries to continue to category 21.
                getCategory21Images(-2);
                initDots();
                updateDots(pageCategory21 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 21) {
                getCategory22Images(-2);
                initDots();
                updateDots(pageCategory22 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 22) {
                getCategory23Images(-2);
                initDots();
                updateDots(pageCategory23 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 23) {
                getCategory24Images(-2);
                initDots();
                updateDots(pageCategory24 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 24) {
                getCategory25Images(-2);
                initDots();
                updateDots(pageCategory25 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 25) {
                getCategory26Images(-2);
                initDots();
                updateDots(pageCategory26 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 26) {
                getCategory27Images(-2);
                initDots();
                updateDots(pageCategory27 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 27) {
                getCategory28Images(-2);
                initDots();
                updateDots(pageCategory28 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (directoryName.size() > 28) {
                getCategory29Images(-2);
                initDots();
                updateDots(pageCategory29 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_29_loaded) {
            // From here on, the branches load the next category without logging first.
            if (directoryName.size() > 29) {
                getCategory30Images(-2);
                initDots();
                updateDots(pageCategory30 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_30_loaded) {
            // The same rule applies: size greater than 30 advances to category 31, and anything
            // else wraps to category 1.
            if (directoryName.size() > 30) {
                getCategory31Images(-2);
                initDots();
                updateDots(pageCategory31 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_31_loaded) {
            if (directoryName.size() > 31) {
                getCategory32Images(-2);
                initDots();
                updateDots(pageCategory32 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_32_loaded) {
            if (directoryName.size() > 32) {
                getCategory33Images(-2);
                initDots();
                updateDots(pageCategory33 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_33_loaded) {
            if (directoryName.size() > 33) {
                getCategory34Images(-2);
                initDots();
                updateDots(pageCategory34 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_34_loaded) {
            if (directoryName.size() > 34) {
                getCategory35Images(-2);
                initDots();
                updateDots(pageCategory35 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_35_loaded) {
            // The same size-greater-than-N rule applies here.
            if (directoryName.size() > 35) {
                getCategory36Images(-2);
                initDots();
                updateDots(pageCategory36 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_36_loaded) {
            if (directoryName.size() > 36) {
                getCategory37Images(-2);
                initDots();
                updateDots(pageCategory37 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_37_loaded) {
            if (directoryName.size() > 37) {
                getCategory38Images(-2);
                initDots();
                updateDots(pageCategory38 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_38_loaded) {
            if (directoryName.size() > 38) {
                getCategory39Images(-2);
                initDots();
                updateDots(pageCategory39 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_39_loaded) {
            if (directoryName.size() > 39) {
                getCategory40Images(-2);
                initDots();
                updateDots(pageCategory40 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_40_loaded) {
            // With 40 directories, category 40 wraps back to the first category.
            if (directoryName.size() > 40) {
                getCategory41Images(-2);
                initDots();
                updateDots(pageCategory41 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_41_loaded) {
            if (directoryName.size() > 41) {
                getCategory42Images(-2);
                initDots();
                updateDots(pageCategory42 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_42_loaded) {
            if (directoryName.size() > 42) {
                getCategory43Images(-2);
                initDots();
                updateDots(pageCategory43 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_43_loaded) {
            if (directoryName.size() > 43) {
                getCategory44Images(-2);
                initDots();
                updateDots(pageCategory44 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_44_loaded) {
            // This branch needs at least 45 directory entries to load category 45.
            if (directoryName.size() > 44) {
                getCategory45Images(-2);
                initDots();
                updateDots(pageCategory45 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_45_loaded) {
            if (directoryName.size() > 45) {
                getCategory46Images(-2);
                initDots();
                updateDots(pageCategory46 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_46_loaded) {
            // This branch advances only when a forty-seventh directory entry exists.
            if (directoryName.size() > 46) {
                getCategory47Images(-2);
                initDots();
                updateDots(pageCategory47 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_47_loaded) {
            if (directoryName.size() > 47) {
                getCategory48Images(-2);
                initDots();
                updateDots(pageCategory48 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_48_loaded) {
            // This branch needs more than 48 directories to load category 49.
            if (directoryName.size() > 48) {
                getCategory49Images(-2);
                initDots();
                updateDots(pageCategory49 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else if (category_49_loaded || category_50_loaded) {
            // From 49 the next category is 50 when a fiftieth directory exists; from 50 it wraps
            // to category 1.
            if (category_49_loaded && directoryName.size() > 49) {
                getCategory50Images(-2);
                initDots();
                updateDots(pageCategory50 + 1);
            } else {
                getCategory1Images(-2);
                initDots();
                updateDots(pageCategory1 + 1);
            }
        } else {
            // This is reached only when none of the tested flags is set, so no next category is
            // chosen. The "next" control is then disabled instead of loading anything.
            disableNext();
        }
    }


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
                // selectDot receives the raw page value without the plus-one offset that
                // updateDots gets.
                selectDot(this.pageCategory50);
            } else if (this.directoryName.size() > 48) {
                // This branch and the ones after it repeat the same four steps: load, rebuild the
                // dots, mark the dot at page+1, and call selectDot with the raw page. Only the
                // category number changes.
                getCategory49Images(-3);
                initDots();
                updateDots(this.pageCategory49 + 1);
                selectDot(this.pageCategory49);
            } else if (this.directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                updateDots(this.pageCategory48 + 1);
                selectDot(this.pageCategory48);
            } else if (this.directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                updateDots(this.pageCategory47 + 1);
                selectDot(this.pageCategory47);
            } else if (this.directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                updateDots(this.pageCategory46 + 1);
                selectDot(this.pageCategory46);
            } else if (this.directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                updateDots(this.pageCategory45 + 1);
                selectDot(this.pageCategory45);
            } else if (this.directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                updateDots(this.pageCategory44 + 1);
                selectDot(this.pageCategory44);
            } else if (this.directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                updateDots(this.pageCategory43 + 1);
                selectDot(this.pageCategory43);
            } else if (this.directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                updateDots(this.pageCategory42 + 1);
                selectDot(this.pageCategory42);
            } else if (this.directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                updateDots(this.pageCategory41 + 1);
                selectDot(this.pageCategory41);
            } else if (this.directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                updateDots(this.pageCategory40 + 1);
                selectDot(this.pageCategory40);
            } else if (this.directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                updateDots(this.pageCategory39 + 1);
                selectDot(this.pageCategory39);
            } else if (this.directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                updateDots(this.pageCategory38 + 1);
                selectDot(this.pageCategory38);
            } else if (this.directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                updateDots(this.pageCategory37 + 1);
                selectDot(this.pageCategory37);
            } else if (this.directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                updateDots(this.pageCategory36 + 1);
                selectDot(this.pageCategory36);
            } else if (this.directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                updateDots(this.pageCategory35 + 1);
                selectDot(this.pageCategory35);
            } else if (this.directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                updateDots(this.pageCategory34 + 1);
                selectDot(this.pageCategory34);
            } else if (this.directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                updateDots(this.pageCategory33 + 1);
                selectDot(this.pageCategory33);
            } else if (this.directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                updateDots(this.pageCategory32 + 1);
                selectDot(this.pageCategory32);
            } else if (this.directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                updateDots(this.pageCategory31 + 1);
                selectDot(this.pageCategory31);
            } else if (this.directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                updateDots(this.pageCategory30 + 1);
                selectDot(this.pageCategory30);
            } else if (this.directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(this.pageCategory29 + 1);
                selectDot(this.pageCategory29);
            } else if (this.directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(this.pageCategory28 + 1);
                selectDot(this.pageCategory28);
            } else if (this.directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(this.pageCategory27 + 1);
                selectDot(this.pageCategory27);
            } else if (this.directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(this.pageCategory26 + 1);
                selectDot(this.pageCategory26);
            } else if (this.directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(this.pageCategory25 + 1);
                selectDot(this.pageCategory25);
            } else if (this.directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(this.pageCategory24 + 1);
                selectDot(this.pageCategory24);
            } else if (this.directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(this.pageCategory23 + 1);
                selectDot(this.pageCategory23);
            } else if (this.directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(this.pageCategory22 + 1);
                selectDot(this.pageCategory22);
            } else if (this.directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(this.pageCategory21 + 1);
                selectDot(this.pageCategory21);
            } else if (this.directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(this.pageCategory20 + 1);
                selectDot(this.pageCategory20);
            } else if (this.directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(this.pageCategory19 + 1);
                selectDot(this.pageCategory19);
            } else if (this.directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(this.pageCategory18 + 1);
                selectDot(this.pageCategory18);
            } else if (this.directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(this.pageCategory17 + 1);
                selectDot(this.pageCategory17);
            } else if (this.directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(this.pageCategory16 + 1);
                selectDot(this.pageCategory16);
            } else if (this.directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(this.pageCategory15 + 1);
                selectDot(this.pageCategory15);
            } else if (this.directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(this.pageCategory14 + 1);
                selectDot(this.pageCategory14);
            } else if (this.directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(this.pageCategory13 + 1);
                selectDot(this.pageCategory13);
            } else if (this.directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(this.pageCategory12 + 1);
                selectDot(this.pageCategory12);
            } else if (this.directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(this.pageCategory11 + 1);
                selectDot(this.pageCategory11);
            } else if (this.directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(this.pageCategory10 + 1);
                selectDot(this.pageCategory10);
            } else if (this.directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(this.pageCategory9 + 1);
                selectDot(this.pageCategory9);
            } else if (this.directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(this.pageCategory8 + 1);
                selectDot(this.pageCategory8);
            } else if (this.directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(this.pageCategory7 + 1);
                selectDot(this.pageCategory7);
            } else if (this.directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(this.pageCategory6 + 1);
                selectDot(this.pageCategory6);
            } else if (this.directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(this.pageCategory5 + 1);
                selectDot(this.pageCategory5);
            } else if (this.directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(this.pageCategory4 + 1);
                selectDot(this.pageCategory4);
            } else if (this.directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(this.pageCategory3 + 1);
                selectDot(this.pageCategory3);
            } else if (this.directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(this.pageCategory2 + 1);
                selectDot(this.pageCategory2);
            } else {
                getCategory1Images(-3);
                initDots();
                updateDots(this.pageCategory1 + 1);
                selectDot(this.pageCategory1);
            }
        } else if (this.category_2_loaded) {
            // The step-back rule for every branch below is that category N loads category N-1,
            // using N-1's stored page for both the dot index and selectDot.
            Logger.log(TAG, "objects_emojis_loaded:");
            // Category 2 steps back to category 1 directly. No size check is needed here because
            // category 1 is always the lowest one.
            getCategory1Images(-3);
            initDots();
            updateDots(this.pageCategory1 + 1);
            selectDot(this.pageCategory1);
        } else if (this.category_3_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(this.pageCategory2 + 1);
            selectDot(this.pageCategory2);
        } else if (this.category_4_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(this.pageCategory3 + 1);
            selectDot(this.pageCategory3);
        } else if (this.category_5_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(this.pageCategory4 + 1);
            selectDot(this.pageCategory4);
        } else if (this.category_6_loaded) {
            Logger.log(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(this.pageCategory5 + 1);
            selectDot(this.pageCategory5);
        } else if (this.category_7_loaded) {
            Logger.log(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(this.pageCategory6 + 1);
            selectDot(this.pageCategory6);
        } else if (this.category_8_loaded) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(this.pageCategory7 + 1);
            selectDot(this.pageCategory7);
        } else if (this.category_9_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(this.pageCategory8 + 1);
            selectDot(this.pageCategory8);
        } else if (this.category_10_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(this.pageCategory9 + 1);
            selectDot(this.pageCategory9);
        } else if (this.category_11_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(this.pageCategory10 + 1);
            selectDot(this.pageCategory10);
        } else if (this.category_12_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(this.pageCategory11 + 1);
            selectDot(this.pageCategory11);
        } else if (this.category_13_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(this.pageCategory12 + 1);
            selectDot(this.pageCategory12);
        } else if (this.category_14_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(this.pageCategory13 + 1);
            selectDot(this.pageCategory13);
        } else if (this.category_15_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(this.pageCategory14 + 1);
            selectDot(this.pageCategory14);
        } else if (this.category_16_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(this.pageCategory15 + 1);
            selectDot(this.pageCategory15);
        } else if (this.category_17_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(this.pageCategory16 + 1);
            selectDot(this.pageCategory16);
        } else if (this.category_18_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(this.pageCategory17 + 1);
            selectDot(this.pageCategory17);
        } else if (this.category_19_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(this.pageCategory18 + 1);
            selectDot(this.pageCategory18);
        } else if (this.category_20_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(this.pageCategory19 + 1);
            selectDot(this.pageCategory19);
        } else if (this.category_21_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(this.pageCategory20 + 1);
            selectDot(this.pageCategory20);
        } else if (this.category_22_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(this.pageCategory21 + 1);
            selectDot(this.pageCategory21);
        } else if (this.category_23_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(this.pageCategory22 + 1);
            selectDot(this.pageCategory22);
        } else if (this.category_24_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(this.pageCategory23 + 1);
            selectDot(this.pageCategory23);
        } else if (this.category_25_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(this.pageCategory24 + 1);
            selectDot(this.pageCategory24);
        } else if (this.category_26_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(this.pageCategory25 + 1);
            selectDot(this.pageCategory25);
        } else if (this.category_27_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(this.pageCategory26 + 1);
            selectDot(this.pageCategory26);
        } else if (this.category_28_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(this.pageCategory27 + 1);
            selectDot(this.pageCategory27);
        } else if (this.category_29_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(this.pageCategory28 + 1);
            selectDot(this.pageCategory28);
        } else if (this.category_30_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(this.pageCategory29 + 1);
            selectDot(this.pageCategory29);
        } else if (this.category_31_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory30Images(-3);
            initDots();
            updateDots(this.pageCategory30 + 1);
            selectDot(this.pageCategory30);
        } else if (this.category_32_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            updateDots(this.pageCategory31 + 1);
            selectDot(this.pageCategory31);
        } else if (this.category_33_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            updateDots(this.pageCategory32 + 1);
            selectDot(this.pageCategory32);
        } else if (this.category_34_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            updateDots(this.pageCategory33 + 1);
            selectDot(this.pageCategory33);
        } else if (this.category_35_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            updateDots(this.pageCategory34 + 1);
            selectDot(this.pageCategory34);
        } else if (this.category_36_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory35Images(-3);
            initDots();
            updateDots(this.pageCategory35 + 1);
            selectDot(this.pageCategory35);
        } else if (this.category_37_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            updateDots(this.pageCategory36 + 1);
            selectDot(this.pageCategory36);
        } else if (this.category_38_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            updateDots(this.pageCategory37 + 1);
            selectDot(this.pageCategory37);
        } else if (this.category_39_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            updateDots(this.pageCategory38 + 1);
            selectDot(this.pageCategory38);
        } else if (this.category_40_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            updateDots(this.pageCategory39 + 1);
            selectDot(this.pageCategory39);
        } else if (this.category_41_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory40Images(-3);
            initDots();
            updateDots(this.pageCategory40 + 1);
            selectDot(this.pageCategory40);
        } else if (this.category_42_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            updateDots(this.pageCategory41 + 1);
            selectDot(this.pageCategory41);
        } else if (this.category_43_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            updateDots(this.pageCategory42 + 1);
            selectDot(this.pageCategory42);
        } else if (this.category_44_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            updateDots(this.pageCategory43 + 1);
            selectDot(this.pageCategory43);
        } else if (this.category_45_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            updateDots(this.pageCategory44 + 1);
            selectDot(this.pageCategory44);
        } else if (this.category_46_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            updateDots(this.pageCategory45 + 1);
            selectDot(this.pageCategory45);
        } else if (this.category_47_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory46Images(-3);
            initDots();
            updateDots(this.pageCategory46 + 1);
            selectDot(this.pageCategory46);
        } else if (this.category_48_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            updateDots(this.pageCategory47 + 1);
            selectDot(this.pageCategory47);
        } else if (this.category_49_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            updateDots(this.pageCategory48 + 1);
            selectDot(this.pageCategory48);
        } else if (this.category_50_loaded) {
            Logger.log(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            updateDots(this.pageCategory49 + 1);
            selectDot(this.pageCategory49);
        } else {
            // When no category flag is set, nothing is loaded and the previous control is turned
            // off instead.
            disablePrevious();
        }
    }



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

        // listFiles returns null when srcDir is not a directory or cannot be read, so such a path
        // yields 0 rather than an exception.
        File[] files = srcDir.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    TempDirList.add(files[i].getName());
                }
            }
        }
        return TempDirList.size();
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                                loadCategoryLists(state);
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
                        // The stored page is the last page index, and the dot count is one more
                        // than it. With count 9, a total of 18 gives 1+1 = 2 dots, and a total of
                        // 19 gives 2+1 = 3 dots.
                        pageCategory1 = (total - 1) / count;
                        updateDots(pageCategory1 + 1);
                    } else if (category_2_loaded) {
                        pageCategory2 = (total - 1) / count;
                        updateDots(pageCategory2 + 1);
                    } else if (category_3_loaded) {
                        pageCategory3 = (total - 1) / count;
                        updateDots(pageCategory3 + 1);
                    } else if (category_4_loaded) {
                        pageCategory4 = (total - 1) / count;
                        updateDots(pageCategory4 + 1);
                    } else if (category_5_loaded) {
                        pageCategory5 = (total - 1) / count;
                        updateDots(pageCategory5 + 1);
                    } else if (category_6_loaded) {
                        pageCategory6 = (total - 1) / count;
                        updateDots(pageCategory6 + 1);
                    } else if (category_7_loaded) {
                        pageCategory7 = (total - 1) / count;
                        updateDots(pageCategory7 + 1);
                    } else if (category_8_loaded) {
                        pageCategory8 = (total - 1) / count;
                        updateDots(pageCategory8 + 1);
                    } else if (category_9_loaded) {
                        pageCategory9 = (total - 1) / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        pageCategory10 = (total - 1) / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        pageCategory11 = (total - 1) / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        pageCategory12 = (total - 1) / count;
                        updateDots(pageCategory12 + 1);
                    } else if (category_13_loaded) {
                        pageCategory13 = (total - 1) / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        pageCategory14 = (total - 1) / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        pageCategory15 = (total - 1) / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        pageCategory16 = (total - 1) / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        pageCategory17 = (total - 1) / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        pageCategory18 = (total - 1) / count;
                        updateDots(pageCategory18 + 1);
                    } else if (category_19_loaded) {
                        pageCategory19 = (total - 1) / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        pageCategory20 = (total - 1) / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        pageCategory21 = (total - 1) / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        pageCategory22 = (total - 1) / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        pageCategory23 = (total - 1) / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        pageCategory24 = (total - 1) / count;
                        updateDots(pageCategory24 + 1);
                    } else if (category_25_loaded) {
                        pageCategory25 = (total - 1) / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        pageCategory26 = (total - 1) / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        pageCategory27 = (total - 1) / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        pageCategory28 = (total - 1) / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        pageCategory29 = (total - 1) / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        pageCategory30 = (total - 1) / count;
                        updateDots(pageCategory30 + 1);
                    } else if (category_31_loaded) {
                        pageCategory31 = (total - 1) / count;
                        updateDots(pageCategory31 + 1);
                    } else if (category_32_loaded) {
                        pageCategory32 = (total - 1) / count;
                        updateDots(pageCategory32 + 1);
                    } else if (category_33_loaded) {
                        pageCategory33 = (total - 1) / count;
                        updateDots(pageCategory33 + 1);
                    } else if (category_34_loaded) {
                        pageCategory34 = (total - 1) / count;
                        updateDots(pageCategory34 + 1);
                    } else if (category_35_loaded) {
                        pageCategory35 = (total - 1) / count;
                        updateDots(pageCategory35 + 1);
                    } else if (category_36_loaded) {
                        pageCategory36 = (total - 1) / count;
                        updateDots(pageCategory36 + 1);
                    } else if (category_37_loaded) {
                        pageCategory37 = (total - 1) / count;
                        updateDots(pageCategory37 + 1);
                    } else if (category_38_loaded) {
                        pageCategory38 = (total - 1) / count;
                        updateDots(pageCategory38 + 1);
                    } else if (category_39_loaded) {
                        pageCategory39 = (total - 1) / count;
                        updateDots(pageCategory39 + 1);
                    } else if (category_40_loaded) {
                        pageCategory40 = (total - 1) / count;
                        updateDots(pageCategory40 + 1);
                    } else if (category_41_loaded) {
                        pageCategory41 = (total - 1) / count;
                        updateDots(pageCategory41 + 1);
                    } else if (category_42_loaded) {
                        pageCategory42 = (total - 1) / count;
                        updateDots(pageCategory42 + 1);
                    } else if (category_43_loaded) {
                        pageCategory43 = (total - 1) / count;
                        updateDots(pageCategory43 + 1);
                    } else if (category_44_loaded) {
                        pageCategory44 = (total - 1) / count;
                        updateDots(pageCategory44 + 1);
                    } else if (category_45_loaded) {
                        pageCategory45 = (total - 1) / count;
                        updateDots(pageCategory45 + 1);
                    } else if (category_46_loaded) {
                        pageCategory46 = (total - 1) / count;
                        updateDots(pageCategory46 + 1);
                    } else if (category_47_loaded) {
                        pageCategory47 = (total - 1) / count;
                        updateDots(pageCategory47 + 1);
                    } else if (category_48_loaded) {
                        pageCategory48 = (total - 1) / count;
                        updateDots(pageCategory48 + 1);
                    } else if (category_49_loaded) {
                        pageCategory49 = (total - 1) / count;
                        updateDots(pageCategory49 + 1);
                    } else if (category_50_loaded) {
                        pageCategory50 = (total - 1) / count;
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

	
	
	
	// Walks the folder tree, collecting directory names, thumbnail files and sticker files
	public ArrayList<String> getfile(File dir)
	{
	    // listFiles returns null when dir is not a readable directory, so such a path adds nothing
	    // and returns the current fileList.
	    File[] files = dir.listFiles();
	    if(files != null)
	    {
	    if(files.length > 0 )
	    	{
	    
	    	for(int i = 0; i < files.length; i++)
	    	{

	    		if(files[i].isDirectory()){
	    			directoryName.add(files[i].getName());

	    			// Recursion goes depth first, so a directory's name is added before anything
	    			// found inside it.
	    			getfile(files[i]);
	    		}
	    		else
	    		{              
	    			// Files not ending in ".data" are skipped.
	    			if (files[i].getName().endsWith(".data")){                   
	    				// A name ending in "thumb.data" also ends in ".data", so this inner test
	    				// is what keeps thumbnails out of fileList.
	    				if(files[i].getName().endsWith("thumb.data")){     
	    					thumbList.add("file://"+files[i].getAbsolutePath());
	    					// The list is re-sorted after every added thumbnail, ignoring case, so
	    					// "a_thumb.data" sorts before "B_thumb.data".
	    					Collections.sort(thumbList, new Comparator<String>() {
	    		                   @Override
	    		                   public int compare(String lhs, String rhs) {
	    		                           return lhs.compareToIgnoreCase(rhs);
	    		                   }
	    		})	;   
	    				}else{
	    					fileList.add("file://"+files[i].getAbsolutePath());
	    				}
	    			}
	    		}
	    	}
	    }
	    }
	    // Only fileList is returned; the names and thumbnails are read from the fields. All three
	    // lists are fields and nothing here clears them, so repeated calls append to earlier
	    // results.
	    return fileList;
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
		// Result code 9824 from the launched screen closes this one too.
		if (resultCode == 9824) {
			getActivity().finish();
		}
	}

	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		// Running tasks are cancelled before finishing so their callbacks do not touch a closing
		// activity.
		if(retrieveFeedTask != null){
			retrieveFeedTask.cancel(true);	
		}
		if(downloadStickerFronServerAsync != null){
			downloadStickerFronServerAsync.cancel(true);	
		}
		getActivity().finish();
	}

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sticker);
		Logger.debug(TAG, "onCreate ::");
		initBC();

		Intent intent=getIntent();
		// Without this extra, image_path stays null.
		if(intent.hasExtra("image_path")){
			image_path=intent.getStringExtra("image_path");
		}

		initImageLoader();
		initTab();
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		CheckDownloandBUtton();
		if(AppUtils.isAdEnabled(getActivity())){
			startLoadAdd(R.id.adLayout);
		}
	}

	@Override
	public void onDestroy() {
		// The receiver is torn down and views are released before super.onDestroy runs.
		destroyBC();
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		Logger.debug(TAG, "onDestroy ::");
		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger.debug(TAG, "onPause ::");
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.debug(TAG, "onResume ::");
	}
	public void progressStatus01(boolean active) {
		if (active) {
    		progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}
	public void progressStatus02(boolean active) {
		if (active) {
    		progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}
	public void progressStatus03(boolean active) {
		if (active) {
    		progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}
	public void progressStatus04(boolean active) {
		if (active) {
    		progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}
	public void progressStatus05(boolean active) {
		if (active) {
    		progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}
	public void progressStatus06(boolean active) {
		if (active) {
    		progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}
	public void progressStatus07(boolean active) {
		if (active) {
    		progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}
	public void progressStatus08(boolean active) {
		if (active) {
    		progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}
	public void progressStatus09(boolean active) {
		if (active) {
    		progressBar09.setVisibility(View.VISIBLE);
		} else {
			progressBar09.setVisibility(View.GONE);
		}
	}
	
	private void setImageDots(ImageView imageView,int resId){
			
			imageView.setImageResource(resId);
		
	}
	public class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			setProgress(true);
		}

		// Reads the remote file's content length
		@Override
		public Float doInBackground(Void... urls) {

		    URL myFileUrl =null; 
		    URLConnection conn=null;
		    
		    try {
		        // pos indexes both STICKER_URLS and STICKER_SIZE_KEYS, so it must be in range for
		        // both arrays.
		        myFileUrl= new URL(ApiClient.getBaseUrl(getActivity()) + AdUnitIds.STICKER_URLS[pos]);
		    } catch (MalformedURLException e) {
		        e.printStackTrace();
		    }
		    try {
		        conn= myFileUrl.openConnection();

		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		    try {
		        conn.connect();

		    } catch (IOException e1) {
		        e1.printStackTrace();
		    }
		    
		    // getContentLength gives -1 when the server sends no length.
		    float length = conn.getContentLength();
		    ((HttpURLConnection) conn).disconnect();
		    return length;
		}

		@Override
		public void onPostExecute(Float fileSize) {

			// Bytes become megabytes, rounded with a precision argument of 2; for example,
			// 3,145,728 bytes gives 3.0.
			float fileSizeInMB = Redondear(fileSize/1024.0F/1024.0F, 2);
			Logger.debug(TAG, "fileSizeInMB ::"+ fileSizeInMB);
			// With flagMB set to 1, the size goes straight to the download dialog and the size
			// check below is skipped.
			if(flagMB == 1){
				DownloadStickDialog(""+fileSizeInMB);
			}else{
				// The stored size is compared as a string and defaults to "0". Any difference,
				// including an unset key, shows the download-more frame.
				if(!AppUtils.getPreference(getActivity(), AdUnitIds.STICKER_SIZE_KEYS[pos],"0").equals(""+fileSizeInMB)){
					Logger.debug(TAG, "MMMMBBBB"+fileSizeInMB);
					frm_download_more.setVisibility(View.VISIBLE);
				}else{
					frm_download_more.setVisibility(View.GONE);
					Logger.debug(TAG, "ELSE MMMMBBBB"+fileSizeInMB);
				}
			}
			setProgress(false);
		}
	}
	
	public void updateCategoryColorTheme() {
	}
}
