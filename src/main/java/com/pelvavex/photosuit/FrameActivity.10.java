package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.pelvavex.async.DownloadFramesFromServerAsync;
import com.pelvavex.photosuit.utils.Logger;
import com.pelvavex.photosuit.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FrameActivity extends LocalBaseActivity {
    public String TAG = "FrameActivity";
    private Context context;

    private ImageView img_category_1;
    private ImageView img_category_2;
    private ImageView img_category_3;
    private ImageView img_category_4;
    private ImageView img_category_5;
    private ImageView img_category_6;
    private ImageView img_category_7;
    private ImageView img_category_8;
    private ImageView img_category_9;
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
    private ImageView img_category_30;

    private FrameLayout frm_category_1;
    private FrameLayout frm_category_2;
    private FrameLayout frm_category_3;
    private FrameLayout frm_category_4;
    private FrameLayout frm_category_5;
    private FrameLayout frm_category_6;
    private FrameLayout frm_category_7;
    private FrameLayout frm_category_8;
    private FrameLayout frm_category_9;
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
    private FrameLayout frm_category_30;

    private ImageView img_next;
    private ImageView img_previous;
    HorizontalScrollView horizontal;
    private com.android.progressview.AVLoadingIndicatorView progressBar01;
    private com.android.progressview.AVLoadingIndicatorView progressBar02;
    private com.android.progressview.AVLoadingIndicatorView progressBar03;
    private com.android.progressview.AVLoadingIndicatorView progressBar04;
    private com.android.progressview.AVLoadingIndicatorView progressBar05;
    private com.android.progressview.AVLoadingIndicatorView progressBar06;
    private com.android.progressview.AVLoadingIndicatorView progressBar07;
    private com.android.progressview.AVLoadingIndicatorView progressBar08;
    private com.android.progressview.AVLoadingIndicatorView progressBar09;
    FrameLayout frm_download_more;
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

    DownloadFramesFromServerAsync downloadFramesFromServerAsync;


    @Override
    public void onDestroy() {

        // cancel(true) also interrupts the worker thread if the download is still running, so its
        // callbacks should not touch views after onDestroy.
        if (downloadFramesFromServerAsync != null) {
            downloadFramesFromServerAsync.cancel(true);
        }

        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        // Views are cleared and released before super.onDestroy so this happens while the activity
        // is still valid.
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    // Walks the directory tree, collecting thumbnail and frame ".data" files as file:// URIs
    public ArrayList<String> getfile(File dir) {
        // listFiles returns null for a path that is not a directory or cannot be read. That case
        // and an empty folder both add nothing.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    directoryName.add(listFile[i].getName());
                    // The recursion adds to the same field lists. A second call therefore appends
                    // to the earlier results instead of replacing them, and nested folders are
                    // flattened into one list.
                    getfile(listFile[i]);

                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        // Names ending in "thumb.data" also end in ".data". This check has to stay
                        // inside the outer one so thumbnails never reach fileList.
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is sorted again after every insert, ignoring case.
                            // fileList is never sorted, so it keeps the order in which listFiles
                            // returned the files. Entries in the two lists are not paired by
                            // index.
                            Collections.sort(thumbList, new Comparator<String>() {
                                @Override
                                public int compare(String str, String str1) {
                                    return str.compareToIgnoreCase(str1);
                                }
                            });
                        } else
                            fileList.add("file://" + listFile[i].getAbsolutePath());
                    }

                }
            }
        }
        // Only fileList is returned. Callers read the thumbnails and folder names from the fields
        // thumbList and directoryName.
        return fileList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result, whatever the request or result code, hides the progress indicator.
        setProgress(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);

        // context is set here and is null until onCreate runs.
        context = getActivity();


        // The image loader is set up before the tabs, which may start loading category icons.
        // CheckDownloandBUtton runs after both because it updates views that initTab sets up.
        initImageLoader();
        initTab();
        CheckDownloandBUtton();

        // The ad container is filled only when AppUtils allows ads for this activity.
        if (AppUtils.shouldShowAds(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

    }


    /**
     * Each progressStatusNN method toggles one spinner. GONE frees the spinner's layout space,
     * where INVISIBLE would keep it.
     */
    public void progressStatus01(boolean isShowProgress) {

        if (isShowProgress) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean isShowProgress) {
        if (isShowProgress) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }


    /**
     * Hides all thirty category containers. The caller shows the one it wants afterwards.
     */
    public void resetBottomIcon() {

        frm_category_1.setVisibility(View.GONE);
        frm_category_2.setVisibility(View.GONE);
        frm_category_3.setVisibility(View.GONE);
        frm_category_4.setVisibility(View.GONE);
        frm_category_5.setVisibility(View.GONE);
        frm_category_6.setVisibility(View.GONE);
        frm_category_7.setVisibility(View.GONE);
        frm_category_8.setVisibility(View.GONE);
        frm_category_9.setVisibility(View.GONE);
        frm_category_10.setVisibility(View.GONE);
        frm_category_11.setVisibility(View.GONE);
        frm_category_12.setVisibility(View.GONE);
        frm_category_13.setVisibility(View.GONE);
        frm_category_14.setVisibility(View.GONE);
        frm_category_15.setVisibility(View.GONE);
        frm_category_16.setVisibility(View.GONE);
        frm_category_17.setVisibility(View.GONE);
        frm_category_18.setVisibility(View.GONE);
        frm_category_19.setVisibility(View.GONE);
        frm_category_20.setVisibility(View.GONE);
        frm_category_21.setVisibility(View.GONE);
        frm_category_22.setVisibility(View.GONE);
        frm_category_23.setVisibility(View.GONE);
        frm_category_24.setVisibility(View.GONE);
        frm_category_25.setVisibility(View.GONE);
        frm_category_26.setVisibility(View.GONE);
        frm_category_27.setVisibility(View.GONE);
        frm_category_28.setVisibility(View.GONE);
        frm_category_29.setVisibility(View.GONE);
        frm_category_30.setVisibility(View.GONE);


    }


    public void updateColorTheme() {
        try {
            // Under MULTIPLY, white keeps the icon's original colours, so this filter leaves the
            // next and previous arrows as they are.
            int nextPrevColor = Color.parseColor("#FFFFFF");

            img_next.setColorFilter(nextPrevColor, android.graphics.PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(nextPrevColor, android.graphics.PorterDuff.Mode.MULTIPLY);

            // The theme colour is parsed but not applied. A malformed stored value makes
            // parseColor throw IllegalArgumentException, which the catch below logs.
            String themeColor = AppUtils.getStringPref(getActivity(), "APP_COLOR_THEME", "#424242");
            int finaleTheme = Color.parseColor(themeColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    public void updateEmojiColorTheme() {

        // White under MULTIPLY leaves the tab icons as they are. Unlike updateColorTheme, this
        // method has no try block.
        int tabSelectionColor = Color.parseColor("#FFFFFF");


        img_category_1.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(tabSelectionColor, android.graphics.PorterDuff.Mode.MULTIPLY);


        // The bar scrolls to the first category whose loaded flag is set, so lower numbers win. If
        // no flag is set, the scroll position does not change.
        if (category_1_loaded) {
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    // Compares the remote frame pack size with the stored one to decide whether to show the download button
    public class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        @Override
        public Float doInBackground(Void... voids) {
            URL url = null;
            URLConnection urlConnection = null;
            try {
                // The size of this one archive decides whether the download button is shown; it
                // stands for the whole remote frame pack.
                url = new URL("https://frames.example/data/uploads/sms_resources/snow_frame.zip");

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // If the URL above failed to parse, url is still null at this point.
            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // connect performs the network request, so the content length is only known after this
            // call.
            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getContentLength gives -1 when the server sends no length, and that -1 passes on as
            // -1.0.
            return (float) urlConnection.getContentLength();
        }

        @Override
        public void onPostExecute(Float file_size) {
            // Unboxing the Float here throws if the result is null.
            float fileSizeInBytes = file_size;
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            float fileSizeInKB = fileSizeInBytes / 1024;
            // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
            float fileSizeInMB = fileSizeInKB / 1024;
            // The result is compared as text, so the value stored under "Frame_URL_SIZE" must be
            // written in the same form: the same rounding and the same float-to-string conversion.
            // Otherwise no stored size will ever match.
            fileSizeInMB = Redondear(fileSizeInMB, 2);

            Logger.logDebug(TAG, "fileSizeInMB ::" + fileSizeInMB);

            // The fallback "0" matches only a remote size that converts to "0.0" if the formats
            // line up, so on a first run the button stays hidden unless the sizes happen to agree.
            String sharedPreferencenurl = AppUtils.getStringPref(getActivity(), "Frame_URL_SIZE", "0");

            // The button is shown only when the stored size equals the remote size exactly. Any
            // difference, including the -1 case, hides it.
            if (sharedPreferencenurl.equals("" + fileSizeInMB)) {
                frm_download_more.setVisibility(View.VISIBLE);
                Logger.logDebug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
            } else {
                Logger.logDebug(TAG, "MMMMBBBB" + fileSizeInMB);
                frm_download_more.setVisibility(View.GONE);
            }

            // The busy indicator is cleared in both branches, so it must not be shown again after
            // this point.
            setProgress(false);
        }
    }

}
