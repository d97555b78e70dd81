package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void name() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("Love Photo Editor", c.getString(R.string.app_name));
    }
}
