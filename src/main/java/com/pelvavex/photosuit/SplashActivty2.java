package com.pelvavex.photosuit;

import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvavex.admogoallpa.AppOpenAdManager;

/**
 * Launcher: shows the logo and the ad status line while AppOpenAdManager loads the app-open ad,
 * which shows it (when online) and then opens StartActivity. The manifest marks it noHistory, so
 * it is gone once StartActivity is up.
 */
public class SplashActivty2 extends LocalBaseActivity {

    /**
     * Told when the app-open ad has been closed, failed to show, or there was none to show.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        LottieAnimationView spl_logo = (LottieAnimationView) findViewById(R.id.spl_logo);
        TextView tv_showdata2 = (TextView) findViewById(R.id.tv_showdata2);
        // Everything after this call belongs to the manager, including the ad, the status text and
        // opening StartActivity. This screen keeps no reference to it.
        new AppOpenAdManager().loadAdIfNotAvailable(this, spl_logo, tv_showdata2);
    }
}
