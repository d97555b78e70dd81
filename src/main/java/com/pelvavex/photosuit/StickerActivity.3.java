package com.pelvavex.photosuit;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff.Mode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.AdUnitIds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Sticker browser screen. It decides from stored folder sizes whether more sticker packs can be
 * downloaded, and offers to download them. It also handles page dots, clearing the image slots and
 * shutting down when asked by broadcast.
 */
public class StickerActivity extends LocalBaseActivity {
	private ImageView _dot1, _dot10, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7,
			_dot8, _dot9;
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09;
	private AVLoadingIndicatorView progressBar01, progressBar02,
			progressBar03, progressBar04, progressBar05, progressBar06,
			progressBar07, progressBar08, progressBar09;

	private boolean category_23_loaded = false, category_24_loaded = false,
			category_25_loaded = false, category_26_loaded = false,
			category_27_loaded = false, category_28_loaded = false,
			category_29_loaded = false, category_30_loaded = false,
			category_31_loaded = false, category_32_loaded = false,
			category_33_loaded = false, category_34_loaded = false,
			category_35_loaded = false, category_36_loaded = false,
			category_37_loaded = false, category_38_loaded = false,
			category_39_loaded = false, category_40_loaded = false,
			category_41_loaded = false, category_42_loaded = false,
			category_43_loaded = false, category_44_loaded = false,
			category_45_loaded = false, category_46_loaded = false,
			category_47_loaded = false, category_48_loaded = false,
			category_49_loaded = false, category_50_loaded = false;
	private String[] category_1_list = new String[]{}, category_2_list = new String[]{},
			category_3_list = new String[]{}, category_4_list = new String[]{},
			category_5_list = new String[]{}, category_6_list = new String[]{},
			category_7_list = new String[]{}, category_8_list = new String[]{},
			category_9_list = new String[]{}, category_10_list = new String[]{},
			category_11_list = new String[]{}, category_12_list = new String[]{},
			category_13_list = new String[]{}, category_14_list = new String[]{},
			category_15_list = new String[]{}, category_16_list = new String[]{},
			category_17_list = new String[]{}, category_18_list = new String[]{},
			category_19_list = new String[]{}, category_20_list = new String[]{},
			category_21_list = new String[]{}, category_22_list = new String[]{},
			category_23_list = new String[]{}, category_24_list = new String[]{},
			category_25_list = new String[]{}, category_26_list = new String[]{},
			category_27_list = new String[]{}, category_28_list = new String[]{},
			category_29_list = new String[]{}, category_30_list = new String[]{},
			category_31_list = new String[]{}, category_32_list = new String[]{},
			category_33_list = new String[]{}, category_34_list = new String[]{},
			category_35_list = new String[]{}, category_36_list = new String[]{},
			category_37_list = new String[]{}, category_38_list = new String[]{},
			category_39_list = new String[]{}, category_40_list = new String[]{},
			category_41_list = new String[]{}, category_42_list = new String[]{},
			category_43_list = new String[]{}, category_44_list = new String[]{},
			category_45_list = new String[]{}, category_46_list = new String[]{},
			category_47_list = new String[]{}, category_48_list = new String[]{},
			category_49_list = new String[]{}, category_50_list = new String[]{};
	private ImageView img_previous, img_next;
	int DirectorySize;
	private AlertHelper alert = new AlertHelper();
	private String Rootfolder = "stickers/";
	String rootPath;
	/**
	 * Index of the download link to fetch next. It is used for both AdUnitIds.prefKeys and
	 * AdUnitIds.fileNames, so those two arrays must stay in the same order.
	 */
	private int pos = 0;

	private ArrayList<File> fileListsticker = new ArrayList<File>();
	DownloadStickerFromServerAsync downloadStickerFronServerAsync;
	FrameLayout frm_download_more;

	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	ArrayList<String> directoryName = new ArrayList<String>();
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
	private void btnAction(int position) {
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

}
