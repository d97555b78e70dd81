package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.dialog.AlertHelper;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

	String rootPath;
	public String TAG = "FrameActivity";

	private ImageView img_previous, img_next;
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, _dot1, _dot2, _dot3, _dot4, _dot5,
			_dot6, _dot7, _dot8, _dot9, _dot10;
	private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09;

	FrameLayout frm_download_more;

	private AlertHelper alert = new AlertHelper();

	/**
	 * Refilled on every recount, so it is cleared before each scan.
	 */
	private ArrayList<File> fileListframe = new ArrayList<>();

	DownloadFramesFromServerAsync downloadFramesFromServerAsync;

	/**
	 * Drawable ids used by btnAction for the page indicator dots.
	 */
	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;

	private Context context;




	private void DownloadSticker() {
		// Without a network no task starts, and only the connection alert is shown.
		if(AppUtils.isNetworkAvailable(getActivity())){
			downloadFramesFromServerAsync = (DownloadFramesFromServerAsync) new DownloadFramesFromServerAsync(
					context, true, new DownloadFramesFromServerAsync.OnTaskStateListner() {

				@Override
				public void onTaskStarted() {

				}

				@Override
				public void onTaskRunning() {

				}

				// A failed download only ends the task. The user sees no message and the stored
				// count is left unchanged.
				@Override
				public void onTaskFail() {

				}

				@Override
				public void onTaskCompleted() {
					// Recounts the frames on disk after the download and stores that count, so the
					// next CheckDownloandBUtton finds the two equal and hides the download button.
					rootPath = AppConstants.storagePath + "frames/";
					File _Rootfile = new File(rootPath);
					// Emptied first so the list holds no entries from an earlier scan.
					fileListframe.clear();
					int frameSize = getFramesSize(_Rootfile);
					Logger.debug(FrameActivity.this.TAG, "--==frameSize==--" + frameSize);
					AppUtils.saveSharedInt(getActivity(), "FRAME_SHARED_SIZE", frameSize);



					try {
						// The downloaded archive is deleted once the frame count is stored.
						// File.delete returns false without throwing if the file is absent.
						File file = new File(AppConstants.storagePath + "snow_frame.zip");
						file.delete();

						// Restarts this screen with its own intent so it rebuilds with the new
						// frames. finish must come before startActivity so only one instance stays
						// on the back stack.
						Intent intent = getIntent();
						finish();
						startActivity(intent);

					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			}).execute();
		}else{
			alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
		}



	}


	/**
	 * Rounds to the given number of decimal places using banker's rounding. new BigDecimal(float)
	 * keeps the float's exact binary value, so 0.125f with 2 places gives 0.12 and 2.5f with 0
	 * places gives 2.0, while 3.5f gives 4.0.
	 */
	public static float Redondear(float numero, int cifras) {
		return new BigDecimal(numero).setScale(cifras, RoundingMode.HALF_EVEN).floatValue();
	}

	/**
	 * Multiplying by a dark gray, 0x4D or about 30% per channel, dims the arrow so it looks
	 * inactive. The filter stays until it is cleared elsewhere.
	 */
	private void disablePrevious() {
		int colorYes = Color.parseColor("#4D4D4D");
		img_previous.setColorFilter(colorYes, PorterDuff.Mode.MULTIPLY);
	}

	private void disableNext() {
		int colorYes = Color.parseColor("#4D4D4D");
		img_next.setColorFilter(colorYes, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Index 0 to 9 selects _dot1 to _dot10 and marks all the others unselected. Any other value
	 * leaves every dot as it was.
	 */
	private void btnAction(int i) {
		switch (i) {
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
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, selectedDot);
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
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, selectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 3:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, selectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 4:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, selectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 5:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, selectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 6:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, selectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 7:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, selectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 8:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, selectedDot);
				setImageDots(_dot10, unselectedDot);
				break;
			case 9:
				setImageDots(_dot1, unselectedDot);
				setImageDots(_dot2, unselectedDot);
				setImageDots(_dot3, unselectedDot);
				setImageDots(_dot4, unselectedDot);
				setImageDots(_dot5, unselectedDot);
				setImageDots(_dot6, unselectedDot);
				setImageDots(_dot7, unselectedDot);
				setImageDots(_dot8, unselectedDot);
				setImageDots(_dot9, unselectedDot);
				setImageDots(_dot10, selectedDot);
				break;
		}
	}

	// Shows the download button unless the local frame count matches the stored one
	private void CheckDownloandBUtton() {
		rootPath = AppConstants.storagePath + "frames/";
		File _Rootfile = new File(rootPath);
		fileListframe.clear();
		int frameSize = getFramesSize(_Rootfile);
		Logger.debug(FrameActivity.this.TAG, "--==FrameSize==--" + frameSize);
		Logger.debug(FrameActivity.this.TAG, "--==FrameSSSize==--" + AppUtils.getSharedInt(getActivity(),
				"FRAME_SHARED_SIZE", 0));

		if (frameSize == AppUtils.getSharedInt(getActivity(),
				"FRAME_SHARED_SIZE", 0)) {
			Logger.debug(FrameActivity.this.TAG, "--==frameSizeINN==--" + frameSize);
			frm_download_more.setVisibility(View.GONE);
			// The feed is fetched only when the counts match and a network is available. Otherwise
			// nothing is requested here.
			if(AppUtils.isNetworkAvailable(getActivity())){
				new RetrieveFeedTask().execute();
			}

		} else {
			if (frameSize < AppUtils.getSharedInt(getActivity(),
					"FRAME_SHARED_SIZE", 0)) {
				Logger.debug(FrameActivity.this.TAG, "--==frameSizeOUT=<<<=--" + frameSize);
				frm_download_more.setVisibility(View.VISIBLE);
			} else {
				Logger.debug(FrameActivity.this.TAG, "--==frameSizeOUT==--" + frameSize);
				frm_download_more.setVisibility(View.VISIBLE);
			}
		}
	}







	/**
	 * Resets each of the nine slots to the transparent placeholder and hides its progress
	 * indicator. The null checks let this run before the views are bound.
	 */
	private void clearAllviews() {
		try {
			if (image01 != null) {
				image01.invalidate();
				// The bitmap is dropped before the placeholder is set, so the slot never keeps
				// showing the old frame. The tag is cleared so no earlier value stays attached to
				// the view.
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				imageLoader.a(image01);

			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				imageLoader.a(image02);

			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.a(image03);

			}
			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.a(image04);

			}
			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.a(image05);

			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.a(image06);

			}
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.a(image07);

			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.a(image08);

			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.a(image09);
			}

			if (progressBar01 != null) {
				progressStatus01(false);
			}
			if (progressBar02 != null) {
				progressStatus02(false);
			}
			if (progressBar03 != null) {
				progressStatus03(false);
			}
			if (progressBar04 != null) {
				progressStatus04(false);
			}
			if (progressBar05 != null) {
				progressStatus05(false);
			}
			if (progressBar06 != null) {
				progressStatus06(false);
			}
			if (progressBar07 != null) {
				progressStatus07(false);
			}
			if (progressBar08 != null) {
				progressStatus08(false);
			}
			if (progressBar09 != null) {
				progressStatus09(false);
			}

		} catch (Exception e) {
			Logger.logException(e);
		}
	}

}
