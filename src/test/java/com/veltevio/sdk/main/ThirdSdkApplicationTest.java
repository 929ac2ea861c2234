/*
 * Checks what app start leaves behind under Robolectric. The application reference held by
 * ApplicationUtils and the channel ID and key in Config must already be set before the test body
 * runs.
 */
package com.veltevio.sdk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.veltevio.sdk.config.Config;
import com.veltevio.sdk.util.ApplicationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThirdSdkApplicationTest {

    @Test
    public void appStartStoresTheChannelSettingsFromTheManifest() {
        // assertSame requires the very same Application instance, not just an equal one.
        assertSame(RuntimeEnvironment.getApplication(), ApplicationUtils.getApplication());
        // The test expects these exact channel settings from the test manifest.
        assertEquals("12345", Config.CP_APP_ID);
        assertEquals("demo-key", Config.CP_APP_KEY);
    }
}
