package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.base.example.Host;
import com.base.login.AccountManager;
import com.veltevio.sdk.access.GPApiFactory;
import com.veltevio.sdk.access.IGPApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserGuopanTest {

    private static final String USER = "UserWrapper";

    @Test
    public void loginThroughTheScreenAndTheServerFillsTheUserInfo() throws Exception {
        Host.startServer();
        final Activity game = Host.gameActivity();
        // An array holds the plugin so the lambda, which needs effectively final locals, can
        // assign it while Host.resultOf captures the constructor's init result.
        final UserGuopan[] users = new UserGuopan[1];

        assertEquals("UserGuopan code 0: ", Host.resultOf(USER, () -> users[0] = new UserGuopan(game)));
        UserGuopan user = users[0];
        assertTrue(user.isReady());

        assertEquals("UserGuopan code 2: User login succeed", Host.resultOf(USER, user::login));
        IGPApi channel = channelSdk(game);
        // GPApiFactory hands out one API object, so its uin is the one just used; for example uin
        // 10001 gives session "hd10001".
        String session = "hd" + channel.getLoginUin();
        assertTrue(user.isLogined());
        assertEquals(session, user.getSessionID());
        assertEquals("t-" + channel.getLoginToken(), user.getAccessToken());
        assertEquals(session, user.getJuheUserId());
        assertEquals("62", user.getLoginType());
        assertEquals("62", user.getGuoPanChannelID());
        assertEquals("62", user.getJuheChannelID());
        assertTrue(AccountManager.getInstance().getLoginState());
        SharedPreferences cache = RuntimeEnvironment.getApplication().getSharedPreferences("base_cache", 0);
        assertEquals(user.getAccessToken(), cache.getString("ticket", null));
        assertEquals("62", cache.getString("login_type", null));
        // A second login while logged in reports code 2 again, without signing in anew.
        assertEquals("UserGuopan code 2: Already logined!", Host.resultOf(USER, user::login));

        assertEquals("UserGuopan code 4: logout success", Host.resultOf(USER, user::logout));
        assertFalse(user.isLogined());
        assertEquals("", user.getSessionID());
        // The plugin's logout leaves AccountManager's state alone, so the test clears it
        // separately before logging in again.
        AccountManager.getInstance().logout(game);
        assertFalse(AccountManager.getInstance().getLoginState());

        assertEquals("UserGuopan code 2: User login succeed", Host.resultOf(USER, user::login));
        assertFalse(session.equals(user.getSessionID()));
        assertEquals("hd" + channel.getLoginUin(), user.getSessionID());
        assertEquals("t-" + channel.getLoginToken(), user.getAccessToken());
        assertTrue(AccountManager.getInstance().getLoginState());

        assertEquals("UserGuopan code 6: success", Host.resultOf(USER, () -> user.switchApp("any")));
        assertEquals("android.com.base.app", user.getChannelID());
        assertTrue(user.isSupportFunction("login"));
    }

    /**
     * The factory calls the callback synchronously, so api[0] is filled before the return.
     */
    private static IGPApi channelSdk(Activity game) {
        final IGPApi[] api = new IGPApi[1];
        GPApiFactory.getGPApiForMarshmellow(game, igpApi -> api[0] = igpApi);
        return api[0];
    }
}
