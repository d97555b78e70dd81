/*
 * Shows a paged grid of drawing categories, six tiles at a time, and opens a chosen category in
 * DashboardActivity. onCreate starts getCategoryData. Its MygetCategoryDataResponseHandler caches
 * the JSON, turns each "level-name" entry into a difficulty and a display title, appends it to
 * dataCategory, sets total and calls getImages(0), which reaches displayImages to fill the tiles.
 * The fields page, count, total and dataCategory are shared by the arrow listener, getImages,
 * displayImages and the tile listeners, which read a tile's tag back as its entry. A local update
 * broadcast drives the ad and update dialogs, and a connectivity receiver recreates the activity
 * whenever network availability changes.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.objects.CategoryDataResponceClass;
import com.android.objects.CategoryInfoClass;
import com.android.objects.ResponceData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.views.CBTextView;
import com.android.views.CTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.api.BaseResponseHandler;
import com.pelvavex.photosuit.utils.ActivityCleaner;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The members alert, getActivity, setProgress, clearAdView, startLoadAdd, processAd, rotateAd,
 * processDirectAd and removeAd are not declared here and are reached through LocalBaseActivity.
 */
public class MainActivity extends LocalBaseActivity implements View.OnClickListener {

    /**
     * Tile views come in six numbered sets. Suffix n shows entry page * count + (n - 1), so suffix
     * 1 is the first entry of the current page.
     */
    ImageView img_category1, img_category2, img_category3, img_category4, img_category5, img_category6;
    LinearLayout lay_category_item1, lay_category_item2, lay_category_item3, lay_category_item4, lay_category_item5, lay_category_item6;
    CBTextView txt_category_name1, txt_category_name2, txt_category_name3, txt_category_name4, txt_category_name5, txt_category_name6;
    CTextView txt_category_step1, txt_category_step2, txt_category_step3, txt_category_step4, txt_category_step5, txt_category_step6;
    CTextView txt_category_level1, txt_category_level2, txt_category_level3, txt_category_level4, txt_category_level5, txt_category_level6;
    RelativeLayout rl_return;
    /**
     * One spinner per tile. It is shown while that tile's thumbnail loads and hidden on complete,
     * fail or cancel.
     */
    private AVLoadingIndicatorView progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06;
    /**
     * Holds the one live HTTP client. Each fetch cancels the previous client's requests and
     * replaces it, so only the newest category response reaches the handler.
     */
    private AsyncHttpClient asynchttpclient;
    private FrameLayout frm_next, frm_previous;
    private ImageView img_next, img_previous;
    public ImageLoader imageLoader;
    /**
     * response holds the last raw category JSON, from the server or the local cache.
     */
    String response, flagBackpress;
    private String TAG = MainActivity.class.getSimpleName();
    private BroadcastReceiver receiver;
    /**
     * Parsed entries in server order, without entries whose name fails the "level-name" check.
     * Tiles index straight into this list.
     */
    private ArrayList<CategoryInfoClass> dataCategory = new ArrayList<>();
    private int numberOfColumns = 2;
    private String category_name = "";
    /**
     * Number of parsed entries. 0 means nothing has been loaded yet, and the arrows and getImages
     * treat that as "fetch first".
     */
    private int total = 0;
    /**
     * Tiles per page. It is both the page size and the stride of the page arithmetic, so changing
     * it needs matching tiles in the layout.
     */
    private int count = 6;
    /**
     * Zero-based index of the page currently shown.
     */
    private int page = 0;
    UpdateAppStatusReciever updateAppStatusReciever;

    /**
     * Handles both arrow frames. It tells them apart by identity against frm_next and
     * frm_previous, so the same listener instance must be set on both.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // With no list loaded the arrows do not page. Either arrow instead resets to page 0,
            // which makes getImages fetch the list.
            if (total != 0) {
                Logger.debug(TAG, "page number:" + total / count);
                if (v == frm_next) {
                    // (total - 1) / count is the index of the last page. For example, total 14 and
                    // count 6 give 2, so pages 0, 1 and 2 exist; total 12 gives 1. At that page Next
                    // only greys its icon and does not move.
                    if (page == (total - 1) / count) {
                        disableNext();
                    } else {
                        // Both arrows are turned white before the move. The displayImages call
                        // inside getImages then greys whichever arrow the new page sits at the end
                        // of.
                        enablePrevious();
                        enableNext();
                        getImages(1);
                        processAd();
                        rotateAd();
                    }
                } else if (v == frm_previous) {

                    // Page 0 has nothing before it. Previous only greys its icon there.
                    if (page == 0) {
                        disablePrevious();
                    } else {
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
     * Opens the entry tagged on the clicked view in DashboardActivity. It does the same steps as
     * showImageDetails but reads the entry from the tag itself.
     */
    View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            processAd();
            rotateAd();
            // Resets the stored "category_page" to 0, so retunbuttonWork hides the return button
            // on the next onResume.
            AppUtils.setInt(getActivity(), "category_page", 0);
            try {
                CategoryInfoClass cic = (CategoryInfoClass) view.getTag();
                if (cic != null) {
                    clearAdView(true);

                    // The entry crosses to DashboardActivity as a JSON string under
                    // "categoryInfoClass", together with the main category name.
                    final String categoryInfoClass = new Gson().toJson(cic, new TypeToken<CategoryInfoClass>() {
                    }.getType());
                    flagBackpress = "0";
                    Log.e(TAG, "categoryInfoClass:" + categoryInfoClass);
                    final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                    intent.putExtra("categoryInfoClass", categoryInfoClass);
                    intent.putExtra("main_category_name", ApiClient.getMainCategoryName(getActivity()));
                    // The activity starts only from the ad callback, so the dashboard opens once
                    // the ad step reports it was dismissed. Request code 333 makes
                    // onActivityResult reload the banner on return.
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(intent, 333);
                        }
                    });
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
    };
    /**
     * Tile click handler. Without a network it does nothing. Otherwise it maps the tile to the
     * entry's absolute position and hands off to showImageDetails.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            if (AppUtils.isNetworkAvailable(getActivity())) {

                // The tag was set by displayImages to the entry drawn on this tile. A tile that
                // was never drawn has a null tag and only logs.
                CategoryInfoClass cic = (CategoryInfoClass) view.getTag();
                if (cic != null) {
                    // The absolute index is the page start plus the tile offset. For example, page
                    // 1 with count 6 and the third tile gives 6 + 2 = 8.
                    int main_position = page * count;
                    int selected_position = main_position;
                    if (view == lay_category_item1) {
                        selected_position = main_position + 0;
                    } else if (view == lay_category_item2) {
                        selected_position = main_position + 1;
                    } else if (view == lay_category_item3) {
                        selected_position = main_position + 2;
                    } else if (view == lay_category_item4) {
                        selected_position = main_position + 3;
                    } else if (view == lay_category_item5) {
                        selected_position = main_position + 4;
                    } else if (view == lay_category_item6) {
                        selected_position = main_position + 5;
                    }

                    showImageDetails(cic, selected_position);
                } else {
                    Logger.debug(TAG, "No photo");
                }
            }
        }
    };

    /**
     * Serializes the entry to JSON and opens DashboardActivity with request code 333 once the ad
     * step finishes. Exceptions are logged, so a click that fails leaves the grid unchanged.
     */
    private void showImageDetails(CategoryInfoClass cic, final int position) {

        processAd();
        rotateAd();
        // Same reset as in mItemClickListener: leaving through a tile hides the return button on
        // the next onResume.
        AppUtils.setInt(getActivity(), "category_page", 0);
        if (cic != null) {
            try {
                clearAdView(true);

                final String categoryInfoClass = new Gson().toJson(cic, new TypeToken<CategoryInfoClass>() {
                }.getType());
                flagBackpress = "0";
                Log.e(TAG, "categoryInfoClass:" + categoryInfoClass);
                final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                intent.putExtra("categoryInfoClass", categoryInfoClass);
                intent.putExtra("main_category_name", ApiClient.getMainCategoryName(getActivity()));
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 333);
                    }
                });
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }


    }

    /**
     * Request codes 333 and 444 both reload the banner into R.id.adLayout after the opened screen
     * returns. Other codes do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333) {
            startLoadAdd(R.id.adLayout);
        } else if (requestCode == 444) {
            startLoadAdd(R.id.adLayout);
        }

    }

    /**
     * Click on rl_return. It reopens the category whose title matches the stored "category_NAME"
     * string.
     */
    @Override
    public void onClick(View v) {
        flagBackpress = "1";
        // The match is exact against the title-cased category field, not the raw entry name. An
        // empty stored value matches only an entry with an empty title.
        final String catName = AppUtils.getString(getActivity(), "category_NAME", "");
        try {
            for (int i = 0; i < dataCategory.size(); i++) {

                Logger.debug("catName:" + catName + "==", "NAME:->" + dataCategory.get(i).category);

                // The first match wins. The break below stops the scan even if the matched entry
                // was null.
                if (catName.equals(dataCategory.get(i).category)) {
                    CategoryInfoClass cic = dataCategory.get(i);
                    if (cic != null) {
                        clearAdView(true);

                        final String categoryInfoClass = new Gson().toJson(cic, new TypeToken<CategoryInfoClass>() {
                        }.getType());
                        Log.e(TAG, "categoryInfoClass:" + categoryInfoClass);
                        final Intent intent = new Intent(getActivity(), DashboardActivity.class);
                        intent.putExtra("categoryInfoClass", categoryInfoClass);
                        intent.putExtra("main_category_name", ApiClient.getMainCategoryName(getActivity()));
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivityForResult(intent, 333);
                            }
                        });
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    public void onClickClearCache() {
        try {
            // Clears the loader's disk and memory caches on the shared instance, then stores
            // today's date as "last_user_update" in dd-MM-yyyy form. The confirmation alert is
            // shown even if clearing failed, because it sits in its own try block.
            ImageLoader loader = ImageLoader.getInstance();
            if (loader != null) {
                loader.clearDiskCache();
                loader.clearMemoryCache();
                try {
                    AppUtils.setString(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                } catch (Exception ex) {
                    Logger.logException(ex);
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
        try {
            alert.showMessage(getActivity(), getString(R.string.cache_cleared));
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Sets up a full-screen window, binds all tile and arrow views, then starts the category fetch
     * and the banner when online.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // The local update receiver is registered here and removed in onDestroy, so it stays
        // active while the activity is stopped. The connectivity receiver is tied to onStart and
        // onStop instead.
        initBroadcastReceiver();

        initImageLoader();
        flagBackpress = "0";
        // imageLoader must be set before any displayImages call, because every tile thumbnail goes
        // through it.
        imageLoader = AppUtils.getImageLoader(getActivity());

        // All tile views are bound before getCategoryData is started, because the asynchronous
        // response draws into them.
        lay_category_item1 = (LinearLayout) findViewById(R.id.lay_category_item1);
        lay_category_item1.setOnClickListener(mOnClickListener);
        lay_category_item2 = (LinearLayout) findViewById(R.id.lay_category_item2);
        lay_category_item2.setOnClickListener(mOnClickListener);
        lay_category_item3 = (LinearLayout) findViewById(R.id.lay_category_item3);
        lay_category_item3.setOnClickListener(mOnClickListener);
        lay_category_item4 = (LinearLayout) findViewById(R.id.lay_category_item4);
        lay_category_item4.setOnClickListener(mOnClickListener);
        lay_category_item5 = (LinearLayout) findViewById(R.id.lay_category_item5);
        lay_category_item5.setOnClickListener(mOnClickListener);
        lay_category_item6 = (LinearLayout) findViewById(R.id.lay_category_item6);
        lay_category_item6.setOnClickListener(mOnClickListener);

        txt_category_name1 = (CBTextView) findViewById(R.id.txt_category_name1);
        txt_category_name2 = (CBTextView) findViewById(R.id.txt_category_name2);
        txt_category_name3 = (CBTextView) findViewById(R.id.txt_category_name3);
        txt_category_name4 = (CBTextView) findViewById(R.id.txt_category_name4);
        txt_category_name5 = (CBTextView) findViewById(R.id.txt_category_name5);
        txt_category_name6 = (CBTextView) findViewById(R.id.txt_category_name6);

        img_category1 = (ImageView) findViewById(R.id.img_category1);
        img_category2 = (ImageView) findViewById(R.id.img_category2);
        img_category3 = (ImageView) findViewById(R.id.img_category3);
        img_category4 = (ImageView) findViewById(R.id.img_category4);
        img_category5 = (ImageView) findViewById(R.id.img_category5);
        img_category6 = (ImageView) findViewById(R.id.img_category6);

        txt_category_step1 = (CTextView) findViewById(R.id.txt_category_step1);
        txt_category_step2 = (CTextView) findViewById(R.id.txt_category_step2);
        txt_category_step3 = (CTextView) findViewById(R.id.txt_category_step3);
        txt_category_step4 = (CTextView) findViewById(R.id.txt_category_step4);
        txt_category_step5 = (CTextView) findViewById(R.id.txt_category_step5);
        txt_category_step6 = (CTextView) findViewById(R.id.txt_category_step6);

        txt_category_level1 = (CTextView) findViewById(R.id.txt_category_level1);
        txt_category_level2 = (CTextView) findViewById(R.id.txt_category_level2);
        txt_category_level3 = (CTextView) findViewById(R.id.txt_category_level3);
        txt_category_level4 = (CTextView) findViewById(R.id.txt_category_level4);
        txt_category_level5 = (CTextView) findViewById(R.id.txt_category_level5);
        txt_category_level6 = (CTextView) findViewById(R.id.txt_category_level6);

        // Each spinner gets stroke 5 and starts hidden. The loading listeners in displayImages
        // show and hide them.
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

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // The return button starts hidden. retunbuttonWork in onResume decides its real
        // visibility.
        rl_return = (RelativeLayout) findViewById(R.id.rl_return);
        rl_return.setVisibility(View.GONE);


        // With no network no fetch is made, and the grid stays empty behind the connection alert.
        if (AppUtils.isNetworkAvailable(getActivity())) {

            // save_time is only logged. The list is always fetched from the server when a
            // network is present, whatever the stored time.
            long save_time = AppUtils.getLong(getActivity(), "category_time", 0);

            Logger.debug(TAG, "----save_time-----" + save_time);
            Logger.debug(TAG, "----DATA FROM SERVER-----");

            getCategoryData();
        } else {
            try {
                alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }

        // The second network check repeats the first. The banner is requested only when online.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        rl_return.setOnClickListener(this);

        ImageView iv_finish_return = (ImageView) findViewById(R.id.iv_finish_return);
        // The stored theme colour is parsed with Color.parseColor, which throws on a malformed
        // string. The default "#424242" is used only when nothing is stored.
        int colorTheam = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));
        iv_finish_return.setColorFilter(colorTheam, PorterDuff.Mode.MULTIPLY);


    }


    /**
     * MULTIPLY with white leaves the icon's own colours as they are, which marks it active. The
     * grey #424242 used by the disable helpers darkens it instead.
     */
    private void enableNext() {
        int color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disableNext() {
        int color = Color.parseColor("#424242");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#424242");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Greys Next on the last page (page == (total - 1) / count) and Previous on page 0. It never
     * re-enables an arrow; the click handler does that before a move.
     */
    private void initNextPrevious() {
        // With a single page both checks hold at once. For example, total 6 and count 6 give (6 -
        // 1) / 6 = 0, so on page 0 both arrows grey.
        if (page == ((total - 1) / count)) {
            disableNext();
        }
        if (page == 0) {
            disablePrevious();
        }

    }


    /**
     * Moves the page cursor by direction (1 for next, -1 for previous, 0 to reset to the first
     * page), then draws that page from dataCategory or refetches the category list. The page
     * changes before the data check, so the cursor moves even when the draw has to wait for the
     * network.
     */
    public void getImages(int direction) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                // Old thumbnails are cleared and their pending loads cancelled before the page
                // changes, so a slow load cannot land on the new page.
                clearAllviews();
                if (direction == 1) {
                    page = page + 1;
                } else if (direction == -1) {
                    page = page - 1;
                } else if (direction == 0) {
                    page = 0;
                }

                // end is one past the last index of the page. For page 1 and count 6 it is 12, so
                // a list of 14 entries can draw the whole page.
                int end = (page * count) + count;
                if (dataCategory.size() >= end) {

                    displayImages();
                } else {
                    // A short page is drawn only when the list is complete. For example, page 2
                    // needs 18 but 14 of 14 are loaded, so displayImages shows two tiles. The
                    // total != 0 guard makes an empty, never-loaded list fetch instead.
                    if (total != 0 && (total == dataCategory.size())) {
                        displayImages();
                    } else {
                        if (AppUtils.isNetworkAvailable(getActivity())) {

                            try {
                                // Cancelling with true interrupts a running request for this
                                // context before the client is replaced.
                                if (asynchttpclient != null) {
                                    asynchttpclient.cancelRequests(getActivity(), true);
                                }
                                asynchttpclient = new AsyncHttpClient();
                                AppUtils.storeRequest(getActivity(), asynchttpclient);
                                asynchttpclient.get(getActivity(), ApiClient.getCategoryUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));
                            } catch (Exception ex) {
                                Logger.logException(ex);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        } else {
            alert.showAlert(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Fills the six tiles from dataCategory starting at page * count. A tile past the list end is
     * made INVISIBLE, not GONE, so the grid keeps its cell positions.
     */
    private void displayImages() {
        // The main category name is part of every thumbnail URL: base URL + main category + "/" +
        // entry name + "/" + thumb_image.
        category_name = ApiClient.getMainCategoryName(getActivity());
        // An empty list leaves the tiles and arrows exactly as clearAllviews left them.
        if (dataCategory.size() > 0) {
            int start_point = page * count;

            // Arrow colours are set here, so every draw path, including the fetch response,
            // updates them for the current page.
            initNextPrevious();

            // Each tile needs its index to be inside the list. With 14 entries and start_point 12,
            // tiles 1 and 2 are shown and tiles 3 to 6 are made invisible.
            if (dataCategory.size() > start_point) {

                lay_category_item1.setVisibility(View.VISIBLE);
                // The entry goes on the tile layout's tag. The tile click listener reads it back
                // from there.
                lay_category_item1.setTag(dataCategory.get(start_point));
                txt_category_name1.setText(dataCategory.get(start_point).category);
                // The step count is the size of the entry's image list, shown for example as "4
                // Steps".
                txt_category_step1.setText("" + dataCategory.get(start_point).steps.images.size() + " Steps");
                // type holds the difficulty word set during parsing: Easy, Medium or Hard.
                txt_category_level1.setText(dataCategory.get(start_point).type);
                // The listener ties the load to this tile's spinner: on while loading, off on
                // complete, fail or cancel.
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point).name + "/" + dataCategory.get(start_point).steps.thumb_image, img_category1, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        // On failure the same URL is requested once more with no listener. A
                        // second failure therefore leaves the spinner already hidden and retries
                        // no further.
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point).name + "/" + dataCategory.get(start_point).steps.thumb_image, img_category1);

                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }
                });


            } else {
                // INVISIBLE keeps the old tag on the layout, but the hidden tile cannot receive
                // clicks.
                lay_category_item1.setVisibility(View.INVISIBLE);
            }
            if (dataCategory.size() > start_point + 1) {
                lay_category_item2.setVisibility(View.VISIBLE);
                lay_category_item2.setTag(dataCategory.get(start_point + 1));
                txt_category_name2.setText(dataCategory.get(start_point + 1).category);
                txt_category_step2.setText("" + dataCategory.get(start_point + 1).steps.images.size() + " Steps");
                txt_category_level2.setText(dataCategory.get(start_point + 1).type);
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 1).name + "/" + dataCategory.get(start_point + 1).steps.thumb_image, img_category2, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 1).name + "/" + dataCategory.get(start_point + 1).steps.thumb_image, img_category2);
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }
                });


            } else {
                lay_category_item2.setVisibility(View.INVISIBLE);
            }

            if (dataCategory.size() > start_point + 2) {

                lay_category_item3.setVisibility(View.VISIBLE);
                lay_category_item3.setTag(dataCategory.get(start_point + 2));
                txt_category_name3.setText(dataCategory.get(start_point + 2).category);
                txt_category_step3.setText("" + dataCategory.get(start_point + 2).steps.images.size() + " Steps");
                txt_category_level3.setText(dataCategory.get(start_point + 2).type);
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 2).name + "/" + dataCategory.get(start_point + 2).steps.thumb_image, img_category3, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 2).name + "/" + dataCategory.get(start_point + 2).steps.thumb_image, img_category3);
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }
                });


            } else {
                lay_category_item3.setVisibility(View.INVISIBLE);
            }

            if (dataCategory.size() > start_point + 3) {

                lay_category_item4.setVisibility(View.VISIBLE);
                lay_category_item4.setTag(dataCategory.get(start_point + 3));
                txt_category_name4.setText(dataCategory.get(start_point + 3).category);
                txt_category_step4.setText("" + dataCategory.get(start_point + 3).steps.images.size() + " Steps");
                txt_category_level4.setText(dataCategory.get(start_point + 3).type);
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 3).name + "/" + dataCategory.get(start_point + 3).steps.thumb_image, img_category4, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 3).name + "/" + dataCategory.get(start_point + 3).steps.thumb_image, img_category4);
                        progressStatus04(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus04(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus04(false);
                    }
                });


            } else {
                lay_category_item4.setVisibility(View.INVISIBLE);
            }

            if (dataCategory.size() > start_point + 4) {

                lay_category_item5.setVisibility(View.VISIBLE);
                lay_category_item5.setTag(dataCategory.get(start_point + 4));
                txt_category_name5.setText(dataCategory.get(start_point + 4).category);
                txt_category_step5.setText("" + dataCategory.get(start_point + 4).steps.images.size() + " Steps");
                txt_category_level5.setText(dataCategory.get(start_point + 4).type);
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 4).name + "/" + dataCategory.get(start_point + 4).steps.thumb_image, img_category5, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 4).name + "/" + dataCategory.get(start_point + 4).steps.thumb_image, img_category5);
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }
                });


            } else {
                lay_category_item5.setVisibility(View.INVISIBLE);
            }

            if (dataCategory.size() > start_point + 5) {

                lay_category_item6.setVisibility(View.VISIBLE);
                lay_category_item6.setTag(dataCategory.get(start_point + 5));
                txt_category_name6.setText(dataCategory.get(start_point + 5).category);
                txt_category_step6.setText("" + dataCategory.get(start_point + 5).steps.images.size() + " Steps");
                txt_category_level6.setText(dataCategory.get(start_point + 5).type);
                imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 5).name + "/" + dataCategory.get(start_point + 5).steps.thumb_image, img_category6, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        imageLoader.displayImage(ApiClient.getBaseUrl(getActivity()) + category_name + "/" + dataCategory.get(start_point + 5).name + "/" + dataCategory.get(start_point + 5).steps.thumb_image, img_category6);
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }
                });


            } else {
                lay_category_item6.setVisibility(View.INVISIBLE);
            }


        }

    }

    /**
     * Starts the category list request when online. MygetCategoryDataResponseHandler handles the
     * result, appending to dataCategory and drawing page 0. Without a network it does nothing.
     */
    public void getCategoryData() {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                // Any request still in flight from an earlier client is cancelled, so two
                // responses never both append to dataCategory.
                if (asynchttpclient != null) {
                    asynchttpclient.cancelRequests(getActivity(), true);
                }
                asynchttpclient = new AsyncHttpClient();
                AppUtils.storeRequest(getActivity(), asynchttpclient);
                asynchttpclient.get(getActivity(), ApiClient.getCategoryUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
    }

    /**
     * Rebuilds dataCategory and total from the JSON cached under "category_json_data", using the
     * same parsing rules as the network handler. It does not draw; the caller must follow with
     * getImages or displayImages.
     */
    private void getCategoryDataLOCAL() {
        // "0" is the fallback when nothing is cached. It passes the length check, so it reaches
        // Gson, and any parse exception lands in the catch below.
        final String mCategory_data = AppUtils.getString(getApplicationContext(), "category_json_data", "0");
        try {
            if ((response = mCategory_data).length() > 0) {
                Logger.debug(TAG, "getCategoryData response: LOCAL" + response);
                Type typeCategoryDataResponceClass = new TypeToken<CategoryDataResponceClass>() {
                }.getType();
                Gson gson = new Gson();
                CategoryDataResponceClass drc = gson.fromJson(response, typeCategoryDataResponceClass);
                if (drc != null) {

                    // Only statuscode 1 is read as a valid list. Any other code leaves
                    // dataCategory and total unchanged.
                    if (drc.statuscode == 1) {
                        if (drc.categoryMainInfoClass != null) {
                            if (drc.categoryMainInfoClass.categoryInfoClasses != null && !drc.categoryMainInfoClass.categoryInfoClasses.isEmpty()) {
                                for (int i = 0; i < drc.categoryMainInfoClass.categoryInfoClasses.size(); i++) {
                                    // Entry names must look like "level-name". Names that are
                                    // null, empty or have no dash are skipped.
                                    if (drc.categoryMainInfoClass.categoryInfoClasses.get(i).name != null && drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.length() != 0) {
                                        if (drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.contains("-")) {
                                            String[] levelNameArray = drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.split("-");

                                            // Exactly two parts are required. "2-red_rose" is
                                            // kept, "a-b-c" (three parts) is dropped, and "1-"
                                            // splits to a single part because split drops trailing
                                            // empty strings, so it is dropped too.
                                            if (levelNameArray.length == 2) {
                                                // Level digits map to difficulty: "1" Easy, "2"
                                                // Medium, "3" Hard. Anything else, such as an empty
                                                // level from "-rose", falls back to Easy.
                                                if (levelNameArray[0].equalsIgnoreCase("1")) {
                                                    drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                } else if (levelNameArray[0].equalsIgnoreCase("2")) {
                                                    drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Medium";
                                                } else if (levelNameArray[0].equalsIgnoreCase("3")) {
                                                    drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Hard";
                                                } else {
                                                    drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                }

                                                // The display title is the name part with
                                                // underscores made spaces, passed through
                                                // AppUtils.toTitleCase. "red_rose" becomes that
                                                // helper's title-cased "red rose".
                                                drc.categoryMainInfoClass.categoryInfoClasses.get(i).category = AppUtils.toTitleCase(levelNameArray[1].replaceAll("_", " "));
                                                dataCategory.add(drc.categoryMainInfoClass.categoryInfoClasses.get(i));
                                            }

                                        }

                                    }
                                }
                            }

                        }

                        // total is set only when something was parsed, so a response without valid
                        // entries keeps total at its previous value.
                        if (dataCategory.size() != 0) {
                            total = dataCategory.size();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown is wrapped so that an exception in the ad, cleaner or receiver step is logged
        // and super.onDestroy still runs.
        try {

            clearAdView(true);
            ActivityCleaner.clean(getActivity());
            destoryBroadcastReceiver();
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The return button is refreshed on each resume, because the stored "category_page" may
        // have changed while another screen was in front.
        retunbuttonWork();
        super.onResume();
    }

    /**
     * Shows tile 1's spinner for true and removes it from layout (GONE) for false.
     * progressStatus02 to 06 do the same for their tiles.
     */
    public void progressStatus01(boolean value) {
        if (value) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean value) {
        if (value) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean value) {
        if (value) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean value) {
        if (value) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean value) {
        if (value) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean value) {
        if (value) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    /**
     * Resets each tile to the transparent drawable, clears its tag, and cancels the loader's task
     * for it, then hides all spinners. Tile layout tags are not cleared, so a tile keeps its old
     * entry until it is redrawn or hidden.
     */
    private void clearAllviews() {
        try {
            img_category1.invalidate();
            img_category1.setImageResource(R.drawable.transperent_full);
            img_category1.setTag(null);
            // Cancelling the display task detaches any in-flight load from this view, so a
            // finished download does not overwrite the cleared tile.
            imageLoader.cancelDisplayTask(img_category1);
            img_category2.invalidate();
            img_category2.setImageResource(R.drawable.transperent_full);
            img_category2.setTag(null);
            imageLoader.cancelDisplayTask(img_category2);
            img_category3.invalidate();
            img_category3.setImageResource(R.drawable.transperent_full);
            img_category3.setTag(null);
            imageLoader.cancelDisplayTask(img_category3);
            img_category4.invalidate();
            img_category4.setImageResource(R.drawable.transperent_full);
            img_category4.setTag(null);
            imageLoader.cancelDisplayTask(img_category4);
            img_category5.invalidate();
            img_category5.setImageResource(R.drawable.transperent_full);
            img_category5.setTag(null);
            imageLoader.cancelDisplayTask(img_category5);
            img_category6.invalidate();
            img_category6.setImageResource(R.drawable.transperent_full);
            img_category6.setTag(null);
            imageLoader.cancelDisplayTask(img_category6);

            progressStatus01(false);
            progressStatus02(false);
            progressStatus03(false);
            progressStatus04(false);
            progressStatus05(false);
            progressStatus06(false);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Listens only for "<package>.UPDATE_ACTION" through the LocalBroadcastManager instance;
     * destoryBroadcastReceiver removes it through the same instance in onDestroy.
     */
    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters through the same LocalBroadcastManager instance that registered the receiver.
     * The null check covers a registration that failed in initBroadcastReceiver.
     */
    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null)
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Reads the server status JSON sent in an UPDATE_ACTION broadcast. It updates the ad-disabled
     * and app-update flags and may show an update or no-service dialog.
     */
    public class UpdateAppStatusReciever extends BroadcastReceiver {

        /**
         * The constructor is private, so only this activity creates the receiver.
         */
        private UpdateAppStatusReciever() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            Logger.debug(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            // The action is checked again, though the filter already admits only this action. The
            // payload key is the package name with ".SPLASH_DATA" appended.
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Logger.debug(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle b = intent.getExtras();
                if (b != null && b.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                    String response = b.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                    if (response != null && response.length() > 0) {
                        Logger.debug(TAG, "UpdateAppData response:" + response);
                        Type typeResponceData = new TypeToken<ResponceData>() {
                        }.getType();
                        Gson gson = new Gson();
                        ResponceData rdc = gson.fromJson(response, typeResponceData);
                        // Status codes 1 and 2 mean the service is usable and clear the
                        // update-blocked flag. Code 3 sets the flag and shows the no-service
                        // dialog. Any other code, or a null parse result, changes nothing.
                        if (rdc != null && (rdc.statuscode == 1 || rdc.statuscode == 2)) {
                            AppUtils.setBoolean(getActivity(), AppConstants.KEY_APP_UPDATE_FLAG, false);
                            // disabled_ad 1 stores the ad-disabled flag and removes the current ad
                            // at once. Any other value re-enables ads in the stored flag only.
                            if (rdc.disabled_ad == 1) {
                                AppUtils.setBoolean(getActivity(), AppConstants.KEY_AD_DISABLED, true);
                                removeAd();
                            } else {
                                AppUtils.setBoolean(getActivity(), AppConstants.KEY_AD_DISABLED, false);
                            }
                            if (rdc.meta_values != null) {
                                // update_app 1 or 2 is passed through to showUpdateDialog as its
                                // mode, with the update URL.
                                if (rdc.meta_values.update_app == 1 || rdc.meta_values.update_app == 2) {
                                    // The dialog appears only when the server's version code is
                                    // newer. For example, server 12 and installed 10 show it,
                                    // while 10 and 10 do not.
                                    if (rdc.meta_values.current_version_code > AppUtils.getVersionCode(getActivity())) {
                                        alert.showUpdateDialog(getActivity(), rdc.meta_values.update_app, rdc.meta_values.update_url);
                                    }
                                }
                            }
                        } else if (rdc != null && rdc.statuscode == 3) {
                            AppUtils.setBoolean(getActivity(), AppConstants.KEY_APP_UPDATE_FLAG, true);
                            alert.showStatusDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the category list response. It caches the JSON and its fetch time, parses entries
     * into dataCategory and draws page 0. The shared progress indicator is shown from onStart to
     * onFinish.
     */
    public class MygetCategoryDataResponseHandler extends BaseResponseHandler {
        public MygetCategoryDataResponseHandler(Activity currentActivity) {
            super(currentActivity);
        }

        @Override
        public void onStart() {
            super.onStart();
            MainActivity.this.setProgress(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            MainActivity.this.setProgress(false);
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] response) {


            try {
                // The body is decoded as UTF-8. An unsupported-encoding exception would be logged
                // by the catch at the end.
                MainActivity.this.response = new String(response, "UTF-8");
                if (MainActivity.this.response.length() > 0) {
                    Logger.debug(MainActivity.this.TAG, "getCategoryData response:" + MainActivity.this.response);
                    // The raw body is cached before parsing, so any non-empty response, even one
                    // with a non-1 status, replaces the cached list JSON.
                    AppUtils.setString(MainActivity.this.getActivity(), "category_json_data", MainActivity.this.response);
                    // "category_time" is stored in seconds, not milliseconds. For example,
                    // 1,700,000,000,000 ms is stored as 1,700,000,000.
                    long now = System.currentTimeMillis() / 1000L;
                    AppUtils.setLong(MainActivity.this.getActivity(), "category_time", now);
                    Type typeCategoryDataResponceClass = new TypeToken<CategoryDataResponceClass>() {
                    }.getType();
                    Gson gson = new Gson();
                    CategoryDataResponceClass drc = gson.fromJson(MainActivity.this.response, typeCategoryDataResponceClass);
                    if (drc != null) {
                        // The filtering and level mapping below follow the same rules as
                        // getCategoryDataLOCAL: two-part "level-name" names only, with unknown
                        // levels as Easy.
                        if (drc.statuscode == 1) {
                            if (drc.categoryMainInfoClass != null) {
                                if (drc.categoryMainInfoClass.categoryInfoClasses != null && !drc.categoryMainInfoClass.categoryInfoClasses.isEmpty()) {
                                    for (int i = 0; i < drc.categoryMainInfoClass.categoryInfoClasses.size(); i++) {
                                        if (drc.categoryMainInfoClass.categoryInfoClasses.get(i).name != null && drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.length() != 0) {
                                            if (drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.contains("-")) {
                                                String[] levelNameArray = drc.categoryMainInfoClass.categoryInfoClasses.get(i).name.split("-");
                                                if (levelNameArray.length == 2) {
                                                    if (levelNameArray[0].equalsIgnoreCase("1")) {
                                                        drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                    } else if (levelNameArray[0].equalsIgnoreCase("2")) {
                                                        drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Medium";
                                                    } else if (levelNameArray[0].equalsIgnoreCase("3")) {
                                                        drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Hard";
                                                    } else {

                                                        drc.categoryMainInfoClass.categoryInfoClasses.get(i).type = "Easy";
                                                    }
                                                    // Titles are built as in getCategoryDataLOCAL:
                                                    // underscores become spaces, then
                                                    // AppUtils.toTitleCase. The entry is appended to
                                                    // dataCategory, which this handler does not clear.
                                                    drc.categoryMainInfoClass.categoryInfoClasses.get(i).category = AppUtils.toTitleCase(levelNameArray[1].replaceAll("_", " "));
                                                    dataCategory.add(drc.categoryMainInfoClass.categoryInfoClasses.get(i));
                                                }

                                            }

                                        }
                                    }
                                }

                            }
                            // Nothing is drawn when no entry survives filtering. total stays at
                            // its previous value and the grid stays as it was.
                            if (dataCategory.size() != 0) {

                                total = dataCategory.size();
                                // getImages(0) resets to page 0. Because dataCategory now holds
                                // total entries, it draws right away without another request.
                                getImages(0);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }

        /**
         * A failed request only logs and hides progress. dataCategory, total and page are left as
         * they were.
         */
        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            Logger.debug(MainActivity.this.TAG, "error:" + e.getMessage());
            MainActivity.this.setProgress(false);
        }
    }


    /**
     * Watches connectivity while the activity is started. The receiver is created and registered
     * here and unregistered in onStop, so each start gets a fresh receiver.
     */
    @Override
    public void onStart() {
        super.onStart();
        final IntentFilter filter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, final Intent intent) {
                // The stored "Internet_Connected" flag makes broadcasts with unchanged
                // availability do nothing. Only a real change, such as stored false with the
                // network now up, stores the new value and continues.
                if (AppUtils.getBoolean(getActivity(), "Internet_Connected", false) != AppUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.setBoolean(getActivity(), "Internet_Connected", AppUtils.isNetworkAvailable(getActivity()));
                    if (alert.isAlertShowing()) {
                        alert.dismissAlert();
                    }
                    // recreate reruns onCreate, which fetches the list and loads the banner when
                    // online, or shows the connection alert when offline. Any open alert is
                    // dismissed first so it is not left over the recreated screen.
                    getActivity().recreate();
                }
            }
        };
        registerReceiver(receiver, filter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard skips unregistering when onStart never created the receiver.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a plain-text feedback mail to the address in R.string.support_address, with the app
     * name in the subject. It starts the mail app after the ad step when online, or directly when
     * offline.
     */
    private void sendEmail() {
        try {
            String app_name_text = getString(R.string.app_name);
            String subjct = "Feedback for " + app_name_text + " downloaded from ";
            String subject = subjct + "Google Play Store";
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            final PackageManager pm = getPackageManager();
            // Every activity that can handle the send intent is listed, so one can be chosen as
            // the explicit target.
            final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // No break: the last match on the ".gm" package suffix or the lowercase activity-name
            // test wins.
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            // With no match the intent stays implicit, and the platform resolves it or asks the
            // user.
            if (best != null)
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            // The ad step runs only when online. Offline the mail app opens at once.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivity(emailIntent);
                    }
                });
            } else {
                startActivity(emailIntent);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Shows rl_return only when the stored "category_page" is above 0. For example, 2 shows it and
     * 0 hides it. The tile handlers store 0 before opening a category.
     */
    private void retunbuttonWork() {
        int cat_page = AppUtils.getInt(getActivity(), "category_page", 0);
        if (cat_page > 0) {
            rl_return.setVisibility(View.VISIBLE);

        } else {
            rl_return.setVisibility(View.GONE);

        }
    }
}
