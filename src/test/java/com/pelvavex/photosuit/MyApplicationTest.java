/*
 * Checks what the application sets up at start: the shared ImageLoader's memory cache is a
 * FuzzyKeyMemoryCache. It also checks that getAdView hands out a banner, which reports loaded once
 * the main looper idles, and that the same instance comes back on later requests.
 */
package com.pelvavex.photosuit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void appStartsWithImageLoaderAndLoadsSharedBannerOnRequest() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The app's configuration keeps one size per image in memory.
        assertTrue(ImageLoader.getInstance().getMemoryCache() instanceof FuzzyKeyMemoryCache);

        // The application passes itself as the context.
        AdView banner = app.getAdView(app);
        assertNotNull(banner);
        shadowOf(getMainLooper()).idle();
        assertTrue(app.isAdloaded());
        // assertSame requires the very same banner object, not merely an equal one.
        assertSame(banner, app.getAdView(app));
    }
}
