/*
 * Shows the step images of one drawing category, received as JSON in the launch intent, in a pager
 * whose swiping is turned off, so pages change only through the previous, next and finish buttons.
 * Each page change calls DisplayTitle, which sets which buttons are shown and dimmed and writes
 * the "page/total" label. The finish button stores the current page under the "category_page"
 * preference; the next launch reads it and jumps back to that page. Each button tap also rotates
 * and processes ads, and a connectivity receiver closes the screen when the network state differs
 * from the stored one.
 */
package com.pelvavex.howtodraw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.objects.CategoryInfoClass;
import com.android.views.NestingViewPager;
import com.google.gson.Gson;
import com.pelvavex.adapter.MyAdapter;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.utils.AppUtils;
import com.pelvavex.photosuit.utils.Logger;

public class DashboardActivity extends LocalBaseActivity {
    private ImageLoader imageLoader;
    private BroadcastReceiver receiver;
    private CategoryInfoClass categoryInfoClass;
    private String main_category_name;
    private String TAG = DashboardActivity.class.getSimpleName();
    private ImageView iv_prev, iv_next, iv_finish_next;
    private NestingViewPager viewPager;
    private TextView tv_pagenumber;
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Going back always leaves the last page, so the finish button is hidden here and the
            // normal next button shown again.
            if (v == iv_prev) {
                rotateAd();
                processAd();
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                }

                iv_finish_next.setVisibility(View.GONE);
                iv_next.setVisibility(View.VISIBLE);

            } else if (v == iv_next) {
                rotateAd();
                processAd();
                // The next button is hidden on the last page by DisplayTitle, so this branch
                // normally runs only from earlier pages.
                if (viewPager.getCurrentItem() < categoryInfoClass.steps.images.size()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                }
            } else if (v == iv_finish_next) {
                rotateAd();
                processAd();
                // The page is saved before the ad is shown, so it is stored even if the ad is
                // never dismissed.
                AppUtils.savePrefInt(getActivity(), "category_page", viewPager.getCurrentItem());
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        finish();
                    }
                });

            }
        }
    };

    private void disableNext() {
        // MULTIPLY with dark grey scales each colour channel by 0x42/0xFF, so a white icon pixel
        // of 255 becomes 66 and the button looks greyed out; multiplying by white leaves pixels
        // unchanged.
        int disabaledColor = Color.parseColor("#424242");
        iv_next.setColorFilter(disabaledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int disabaledColor = Color.parseColor("#424242");
        iv_prev.setColorFilter(disabaledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int enabledColor = Color.parseColor("#FFFFFF");
        iv_next.setColorFilter(enabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
        iv_finish_next.setColorFilter(enabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int enabledColor = Color.parseColor("#FFFFFF");
        iv_prev.setColorFilter(enabledColor, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            DisplayTitle(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Takes a zero-based page index; for index 2 of 5 images the label reads "3/5".
     */
    public void DisplayTitle(int position) {
        if (categoryInfoClass.steps.images.size() > 0) {
            // With only one image there is nowhere to move, so both arrows are dimmed and next is
            // hidden.
            if (categoryInfoClass.steps.images.size() == 1) {
                disableNext();
                disablePrevious();
                iv_next.setVisibility(View.GONE);
            } else {
                if (position == 0) {
                    iv_next.setVisibility(View.VISIBLE);
                    // go to first page
                    disablePrevious();
                    enableNext();
                } else if (position + 1 == categoryInfoClass.steps.images.size()) {
                    // On the last page the finish button replaces next; it is hidden again only by
                    // the previous button or by onCreate.
                    iv_next.setVisibility(View.GONE);
                    iv_finish_next.setVisibility(View.VISIBLE);
                    // go to end page
                    enablePrevious();
                    enableNext();
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                    // go to next page.
                    enableNext();
                    enablePrevious();

                }
            }
        } else {
            iv_next.setVisibility(View.GONE);
            disablePrevious();
            disableNext();
        }

        if (tv_pagenumber != null) {
            tv_pagenumber.setText((position + 1) + "/" + categoryInfoClass.steps.images.size());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which the platform requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hd_dashboard);

        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("categoryInfoClass")) {
            String result = b.getString("categoryInfoClass");
            Log.e(TAG, "categoryInfoClass result:" + result);

            categoryInfoClass = new Gson().fromJson(result, CategoryInfoClass.class);

        }
        if (b != null && b.containsKey("main_category_name")) {
            main_category_name = b.getString("main_category_name");
        }

        // Without a category there is nothing to show, so the activity closes and returns before
        // any view or listener is set up.
        if (categoryInfoClass == null) {
            finish();
            return;
        }

        imageLoader = AppUtils.getImageLoader(getActivity());
        iv_prev = (ImageView) findViewById(R.id.iv_prev);
        iv_next = (ImageView) findViewById(R.id.iv_next);
        iv_finish_next = (ImageView) findViewById(R.id.iv_finish_next);
        tv_pagenumber = (TextView) findViewById(R.id.tv_pagenumber);
        viewPager = (NestingViewPager) findViewById(R.id.viewPager);
        // Turning paging off means the pager moves only through setCurrentItem calls from the
        // buttons and the restore step below.
        viewPager.setPagingEnabled(false);

        viewPager.setAdapter(new MyAdapter(getActivity(), main_category_name, categoryInfoClass.name, imageLoader, categoryInfoClass.steps.images));
        viewPager.addOnPageChangeListener(onPageChangeListener);
        iv_prev.setOnClickListener(mOnClickListener);
        iv_next.setOnClickListener(mOnClickListener);

        // The restore runs 100 ms later on the handler, which also places it after the finish
        // button is hidden at the end of onCreate, so a restored last page still shows finish.
        if (AppUtils.getPrefInt(getActivity(), "category_page", 0) > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentPage = AppUtils.getPrefInt(getActivity(), "category_page", 0);
                    viewPager.setCurrentItem(currentPage, false);
                    // DisplayTitle is called directly because onPageSelected does not fire when
                    // the restored page equals the current one.
                    DisplayTitle(currentPage);
                    disableNext();
                }
            }, 100);
        } else {
            // A fresh start resets the saved page to 0 and records the category name.
            AppUtils.savePrefInt(getActivity(), "category_page", 0);
            AppUtils.savePrefString(getActivity(), "category_NAME", categoryInfoClass.category);
            DisplayTitle(0);
        }
        if (AppUtils.isNetworkAvailable(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        iv_finish_next.setOnClickListener(mOnClickListener);
        iv_finish_next.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        try {
            clearAdView(true);
        } catch (Exception e) {
            Logger.logException(e);
        }

        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The activity finishes only when the live network state differs from the stored
                // "Internet_Connected" flag, after storing the new state and closing any open
                // alert.
                if (AppUtils.getPrefBoolean(getActivity(), "Internet_Connected", false) != AppUtils.isNetworkAvailable(getActivity())) {
                    AppUtils.savePrefBoolean(getActivity(), "Internet_Connected", AppUtils.isNetworkAvailable(getActivity()));
                    if (alert.isAlertShowing()) {
                        alert.dismissAlert();
                    }
                    getActivity().finish();
                }
            }
        };
        registerReceiver(receiver, filter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the receiver registered in onStart, keeping the two calls paired across each
        // start and stop.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Sets all three button tints to white, which under MULTIPLY shows the icons in their own
     * colours.
     */
    public void updateColorTheme() {
        int color = Color.parseColor("#FFFFFF");
        iv_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        iv_prev.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        iv_finish_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
