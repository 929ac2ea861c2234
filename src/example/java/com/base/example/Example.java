/*
 * Runs the SDK layer once from end to end under Robolectric. It starts the SDK server first, then
 * makes the game Activity and the four plugins, and drives init, login, pay, a level-up report, a
 * Lua error, logout and exit in that order. Host's log-counting helper reads each plugin result
 * from the wrapper's log tag. The run ends when the exit dialog is confirmed. If a step fails or
 * times out instead, the JUnit failure is printed and main exits with status 1.
 */
package com.base.example;

import android.app.Activity;
import android.app.AlertDialog;

import com.veltevio.sdk.access.GPApiStandIn;

import java.util.Hashtable;

import org.cocos2dx.plugin.AnalyticsGuopan;
import org.cocos2dx.plugin.CrashBugly;
import org.cocos2dx.plugin.IAPGuopan;
import org.cocos2dx.plugin.UserGuopan;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sdkserver.SdkServer;

/**
 * Starts the app under Robolectric as Android would, creates the four plugins with the game's
 * Activity as the cocos2d-x engine would, drives each job once and prints the results the plugins
 * hand back. The confirmed exit ends the run with status 0.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Runs the test class in the same process through JUnitCore, so that the exit the test
     * confirms ends this process directly.
     */
    public static void main(String[] args) {
        for (Failure failure : JUnitCore.runClasses(Example.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Reached only when the run failed before the confirmed exit ended it.
        System.exit(1);
    }

    @Test
    public void run() throws Exception {
        // The server must be up before any plugin exists, because the plugins send their requests
        // to the address it was started at.
        Host.startServer();
        Activity game = Host.gameActivity();

        // A one-slot array lets the lambda hand the new plugin back out. The constructor runs
        // inside print so that the log count is taken before init can log its result.
        final UserGuopan[] users = new UserGuopan[1];
        print("UserWrapper", "init", () -> users[0] = new UserGuopan(game));
        UserGuopan user = users[0];
        IAPGuopan iap = new IAPGuopan(game);
        AnalyticsGuopan analytics = new AnalyticsGuopan(game);
        CrashBugly crash = new CrashBugly(game);

        // The session ID and token are read only after the login result has been logged, so they
        // hold what that login produced.
        print("UserWrapper", "login", user::login);
        System.out.println("  session " + user.getSessionID() + ", token " + user.getAccessToken());

        final Hashtable<String, String> order = new Hashtable<>();
        // The order details travel as one JSON string under "ext", with an item price of 6.0 and
        // an item count of 2.
        order.put("ext", "{\"itemName\":\"Gem pack\",\"paymentDes\":\"60 gems\",\"itemPrice\":\"6.0\","
                + "\"itemOrigPrice\":\"8.0\",\"itemId\":\"gem60\",\"itemCount\":\"2\",\"serialNumber\":\"SN-1001\"}");
        print("IAPWrapper", "payForProduct", () -> iap.payForProduct(order));

        Hashtable<String, String> role = new Hashtable<>();
        role.put("roleId", "r-7");
        role.put("roleName", "Hero");
        role.put("zoneId", "3");
        role.put("zoneName", "East");
        role.put("roleLevel", "12");
        // Clearing the last report first means the wait below ends only on the report that this
        // logEvent sends, not on one left from earlier.
        SdkServer.lastReport = null;
        analytics.logEvent("OnRoleLevelup", role);
        Host.runUntil(() -> SdkServer.lastReport != null);
        // The player type read here is the one the channel received; AnalyticsGuopanTest expects
        // 101 for a level-up.
        System.out.println("logEvent OnRoleLevelup -> the server got it (above); the channel got type "
                + GPApiStandIn.lastPlayerInfo.mType + ", level " + GPApiStandIn.lastPlayerInfo.mGameLevel);

        crash.reportException(new JSONObject()
                .put("Param1", "LuaError").put("Param2", "stack traceback:\nL1\n[a.lua]:5: x\nL3"));
        // A condition that is already true makes runUntil idle the main looper once and then
        // return, so work that reportException posted runs before the line is printed.
        Host.runUntil(() -> true);
        System.out.println("reportException -> handed to Bugly");

        print("UserWrapper", "logout", user::logout);

        System.out.println("exitGame -> confirming the exit dialog; the run ends here");
        user.exitGame();
        // The exit dialog appears only after the main looper has run, so the code waits for it
        // before clicking its positive button.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This wait never succeeds. Either the confirmed exit ends the process, or after ten
        // seconds runUntil throws and the test fails.
        Host.runUntil(() -> false);
    }

    /**
     * Prints the first message logged under the wrapper's tag after the action started, in the
     * form "job -> tag: result".
     */
    private static void print(String wrapperTag, String job, Runnable action) {
        System.out.println(job + " -> " + wrapperTag + ": " + Host.resultOf(wrapperTag, action));
    }
}
