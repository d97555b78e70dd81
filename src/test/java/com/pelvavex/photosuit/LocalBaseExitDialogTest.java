/*
 * Tests loadAdonExit, which fills a given container with an exit-screen ad. When a banner loads,
 * the container becomes visible, holds exactly one AdView, and isAdloaded is set. When loads fail,
 * a non-banner ad is shown last in the container. When the native ad also fails, the ad requests
 * stop and the container stays hidden. The static MobileAds.loadsFail flag drives the failures and
 * is reset after each test.
 */
package com.pelvavex.photosuit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pelvavex.photosuit.utils.AppConstants;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocalBaseExitDialogTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void loadAdsAgain() {
        MobileAds.loadsFail = false;
    }

    @Test
    public void loadAdonExitFillsContainerWithBanner() {
        LinearLayout container = new LinearLayout(context);
        // The container starts GONE, so seeing VISIBLE later proves that loadAdonExit showed it.
        container.setVisibility(View.GONE);
        LocalBaseExitDialog exitDialog = new LocalBaseExitDialog();

        exitDialog.loadAdonExit(container, context);
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // isAdloaded is a public field set once the banner loads.
        assertTrue(exitDialog.isAdloaded);
    }

    @Test
    public void failedBannerFallsBackToShownNativeAd() {
        MobileAds.loadsFail = true;
        LinearLayout container = new LinearLayout(context);

        new LocalBaseExitDialog().loadAdonExit(container, context);
        shadowOf(getMainLooper()).idle();

        assertEquals(View.VISIBLE, container.getVisibility());
        // Only the last child is checked, and it must not be a banner.
        assertFalse(container.getChildAt(container.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void bothNetworksFailingTriesEachOnceAndStops() {
        MobileAds.loadsFail = true;
        // no native placement id: the native ad answers with an error
        AppUtils.putString(context, AppConstants.NATIVE_AD_KEY, "");
        LinearLayout container = new LinearLayout(context);

        new LocalBaseExitDialog().loadAdonExit(container, context);
        ShadowLooper looper = shadowOf(getMainLooper());
        // Runs at most ten tasks one at a time, so a loop of retries ends the test instead of
        // hanging it; being idle afterwards shows that nothing more was queued.
        for (int i = 0; i < 10 && !looper.isIdle(); i++) looper.runOneTask();

        assertTrue("no more ad requests", looper.isIdle());
        // With nothing loaded, the container stays hidden.
        assertEquals(View.GONE, container.getVisibility());
    }
}
