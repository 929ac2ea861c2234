/*
 * Checks that a level-up event sent through AnalyticsGuopan after a login reaches both the SDK
 * server and the channel. The report's action, role data and level, and the player info the
 * channel received, must match the role fields and the logged-in user.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.base.example.Host;
import com.veltevio.sdk.access.GPApiStandIn;
import com.veltevio.sdk.access.GPSDKPlayerInfo;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdkserver.SdkServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsGuopanTest {

    @Test
    public void levelUpReachesTheServerAndTheChannel() throws Exception {
        Host.startServer();
        Activity game = Host.gameActivity();
        UserGuopan user = new UserGuopan(game);
        // Login is attempted only once the plugin reports it is ready; calling it earlier would
        // not produce the logged-in user.
        Host.runUntil(user::isReady);
        // The login must finish first, because the report's open_id and the player's server ID are
        // both taken from the user ID that login sets.
        Host.resultOf("UserWrapper", user::login);
        Hashtable<String, String> role = new Hashtable<>();
        role.put("roleId", "r-7");
        role.put("roleName", "Hero");
        role.put("zoneId", "3");
        role.put("zoneName", "East");
        role.put("roleLevel", "12");

        new AnalyticsGuopan(game).logEvent("OnRoleLevelup", role);
        Host.runUntil(() -> SdkServer.lastReport != null);

        Map<String, String> report = SdkServer.lastReport;
        // The event name "OnRoleLevelup" is sent to the server as the action "levelUpgrade".
        assertEquals("levelUpgrade", report.get("action"));
        JSONObject baseData = new JSONObject(report.get("baseData"));
        assertEquals("r-7", baseData.getString("role"));
        assertEquals("Hero", baseData.getString("nickname"));
        assertEquals("3", baseData.getString("group"));
        assertEquals("East", baseData.getString("area"));
        assertEquals(user.getJuheUserId(), baseData.getString("open_id"));
        // The level given as the string "12" reaches the server as the number 12 in extendData.
        assertEquals(12, new JSONObject(report.get("extendData")).getInt("level"));
        GPSDKPlayerInfo player = GPApiStandIn.lastPlayerInfo;
        // The channel receives player type 101 for this event, and the level stays the string
        // "12".
        assertEquals(101, player.mType);
        assertEquals("r-7", player.mPlayerId);
        assertEquals("Hero", player.mPlayerNickName);
        assertEquals("East", player.mPartyName);
        // The player's server ID field holds the user's ID here, not the zone ID "3".
        assertEquals(user.getJuheUserId(), player.mServerId);
        assertEquals("12", player.mGameLevel);
    }
}
