package com.pelvavex.photosuit;

import com.pelvavex.photosuit.utils.Logger;
import java.util.ArrayList;

/**
 * Each category number from 1 to 30 has a page field and a loaded flag, so adding a category means
 * adding both and a branch in CheckForNextLoad.
 */
public class FrameActivity extends LocalBaseActivity {

	public String TAG = "FrameActivity";

	/**
	 * Page position kept per category. CheckForNextLoad passes it plus one to updateDots for the
	 * category it loads next.
	 */
	private int pageCategory1;
	private int pageCategory2;
	private int pageCategory3;
	private int pageCategory4;
	private int pageCategory5;

	private int pageCategory6;
	private int pageCategory7;
	private int pageCategory8;
	private int pageCategory9;
	private int pageCategory10;

	private int pageCategory11;
	private int pageCategory12;
	private int pageCategory13;
	private int pageCategory14;
	private int pageCategory15;

	private int pageCategory16;
	private int pageCategory17;
	private int pageCategory18;
	private int pageCategory19;
	private int pageCategory20;

	private int pageCategory21;
	private int pageCategory22;
	private int pageCategory23;
	private int pageCategory24;
	private int pageCategory25;

	private int pageCategory26;
	private int pageCategory27;
	private int pageCategory28;
	private int pageCategory29;
	private int pageCategory30;

	/**
	 * CheckForNextLoad tests these flags in order from 1 to 30 and acts only on the first one set.
	 * If several are true at once, the lowest-numbered one decides what loads next.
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

	/**
	 * The size of this list is compared against category numbers to decide whether a next category
	 * exists. For example, with three names, category 2 moves on to category 3, but category 3
	 * falls back to category 1.
	 */
	ArrayList<String> directoryName = new ArrayList<>();

	// Loads the category after the currently loaded one, falling back to the first category
	public void CheckForNextLoad() {
		// Each branch uses the same pattern. It loads the images, then calls initDots, then calls
		// updateDots, so the dots are rebuilt before the current page is marked on them.
		if (category_1_loaded) {
			Logger.log(TAG, "places_emojis_loaded:");
			// A size greater than 1 means a second directory name exists, so category 2 is loaded.
			// Otherwise this branch reloads category 1.
			if (directoryName.size() > 1) {
				// Every load call in this method passes -2. The same value must be kept if a
				// branch is added.
				getCategory2Images(-2);
				initDots();
				// The stored page is passed plus one. For example, a pageCategory2 of 0 becomes 1.
				updateDots(pageCategory2 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_2_loaded) {
			Logger.log(TAG, "smiley_emojis_loaded:");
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
			// This check requires more than 11 names before category 11 is loaded, which is not
			// the "size greater than the current number" pattern used by the branches above. Below
			// that size, category 1 is loaded.
			if (directoryName.size() > 11) {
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
			// From here through category 29, each check is one higher than the current category
			// number. For example, category 11 moves on only when there are at least 13 names.
			if (directoryName.size() > 12) {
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
			if (directoryName.size() > 13) {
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
			if (directoryName.size() > 14) {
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
			if (directoryName.size() > 15) {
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
			if (directoryName.size() > 16) {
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
			if (directoryName.size() > 17) {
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
			if (directoryName.size() > 18) {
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
			if (directoryName.size() > 19) {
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
			if (directoryName.size() > 20) {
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
			if (directoryName.size() > 21) {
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
			if (directoryName.size() > 22) {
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
			if (directoryName.size() > 23) {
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
			if (directoryName.size() > 24) {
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
			if (directoryName.size() > 25) {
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
			if (directoryName.size() > 26) {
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
			if (directoryName.size() > 27) {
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
			if (directoryName.size() > 28) {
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
			if (directoryName.size() > 29) {
				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_29_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			// Category 30 is loaded only when there are more than 30 names. Otherwise the cycle
			// returns to category 1.
			if (directoryName.size() > 30) {
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}

		else if (category_30_loaded) {
			Logger.log(TAG, "nature_emojis_loaded:");
			if (directoryName.size() > 1) {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}

		else {
			disableNext();
		}

	}

}
