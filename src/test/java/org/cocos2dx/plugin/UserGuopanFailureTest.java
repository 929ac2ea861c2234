package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.example.Host;
import com.veltevio.sdk.config.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserGuopanFailureTest {

    private static final String USER = "UserWrapper";

    /** One run, since init is done once per process: the SDK server is never started here. */
    @Test
    public void loginBeforeInitInitErrorWithRetryAndUnreachableServer() {
        String appId = Config.CP_APP_ID;
        // TextUtils.isEmpty(null) is true, so initSdk sets mInitErrCode to 1.
        Config.CP_APP_ID = null;
        UserGuopan user = new UserGuopan(Host.gameActivity());

        assertEquals("UserGuopan code 3: sdk未初始化", Host.resultOf(USER, user::login));
        // The init failure is expected as the second result logged under UserWrapper, after the
        // login's code 3.
        assertEquals("UserGuopan code 1: init failure", Host.results(USER).get(1));
        assertEquals("初始化失败：init failure", ShadowToast.getTextOfLatestToast());
        assertFalse(user.isReady());

        // The id must be restored before the looper advances, or the retried init would fail
        // again.
        Config.CP_APP_ID = appId;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.runUntil(user::isReady);
        assertEquals("UserGuopan code 0: ", Host.results(USER).get(2));

        // With no server running, the login is expected to end as code 3 with code 1001, leaving
        // the plugin logged out and its juhe user id empty.
        assertEquals("UserGuopan code 3: User login failed code:1001", Host.resultOf(USER, user::login));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertFalse(user.isLogined());
        assertEquals("", user.getJuheUserId());
    }
}
