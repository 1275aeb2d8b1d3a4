/*
 * Checks that Glide, rebuilt with debug logging on for its tag, logs MyAppGlideModule's class name
 * while starting, which shows the module is picked up.
 */
package com.solvinex.rommania.abc03;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAppGlideModuleTest {

    @Test
    public void glideStartsWithTheAppModule() {
        ShadowLog.setLoggable("Glide", Log.DEBUG);
        // tearDown drops any Glide built by an earlier test, so get() initialises again and logs.
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogsForTag("Glide").stream()
                .anyMatch(log -> log.msg.endsWith(MyAppGlideModule.class.getName())));
    }
}
