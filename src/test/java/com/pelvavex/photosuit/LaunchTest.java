package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.pelvavex.photosuit.api.ApiClient;
import com.pelvavex.photosuit.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Held as Object because the server class is reached only by reflection.
     */
    private Object server;

    /**
     * Starts stubs/server's ContentServer on a free port with its sample folder, and points the
     * app's base URL at it, so the home screen's config and category fetches stay on this machine.
     */
    static Object startServer() throws Exception {
        // ContentServer lives in the default package, which a named package cannot import, so it
        // is loaded by name; port 0 lets the system pick a free port.
        Object server = Class.forName("ContentServer").getMethod("start", int.class, File.class).invoke(null, 0, new File("stubs/server/sample"));
        // The port actually bound is read back, since 0 was asked for.
        int port = (Integer) server.getClass().getMethod("getPort").invoke(server);
        // The base URL must be stored before any screen starts its fetches.
        AppUtils.putString(RuntimeEnvironment.getApplication(), ApiClient.KEY_BASE_URL, "http://127.0.0.1:" + port + "/");
        return server;
    }

    static void stopServer(Object server) throws Exception {
        server.getClass().getMethod("stop").invoke(server);
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() throws Exception {
        // Stopping frees the port and the server's thread before the next test starts another.
        stopServer(server);
    }

    /**
     * Starts the launcher entry that carries the app's name (the manifest also gives "How to Draw"
     * one of its own), as a launcher would, lets the splash's app-open ad load and close, and starts
     * the screen the splash opened.
     */
    static StartActivity launchHome() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Only the entry labelled with the app's name sets a component; if none matches,
        // getComponent() below is null and the test fails there.
        for (ResolveInfo entry : packageManager.queryIntentActivities(launch, 0)) {
            if (entry.loadLabel(packageManager).toString().equals(context.getString(R.string.app_name))) {
                launch.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        assertEquals(SplashActivty2.class.getName(), launch.getComponent().getClassName());
        SplashActivty2 splash = Robolectric.buildActivity(SplashActivty2.class, launch).setup().get();
        // Idling lets the app-open ad load and close, after which the splash starts the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the home screen is built from it here.
        StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void launcherIntentReachesHomeWithItsEntries() {
        StartActivity home = launchHome();
        assertTrue(home.findViewById(R.id.lyStart).isShown());
        assertTrue(home.findViewById(R.id.lyIdeas).isShown());
        assertTrue(home.findViewById(R.id.lymywork).isShown());
        TextView policy = home.findViewById(R.id.tvpolicy);
        assertTrue(policy.isShown());
        assertEquals(home.getString(R.string.privacy_policy), policy.getText().toString());
    }
}
