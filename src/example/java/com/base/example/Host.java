package com.base.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.base.core.net.ApiPath;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.plugin.PluginWrapper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import sdkserver.SdkServer;

/**
 * The hosts' part, under Robolectric: Android starts the app and the activities it asks for, the
 * cocos2d-x engine hands the plugins its Activity and receives their results.
 */
public final class Host {

    private static final List<ActivityController<? extends Activity>> sScreens = new ArrayList<>();

    private Host() {
    }

    /**
     * Starts the SDK server stand-in at the address that the app's manifest names.
     */
    public static void startServer() throws IOException {
        SdkServer.start(ApiPath.getInstance().getEvnPath());
    }

    /**
     * The game's Activity, handed to the plugin host as the engine does at start.
     */
    public static Activity gameActivity() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        PluginWrapper.init(game);
        return game;
    }

    /**
     * Runs the action, then the main thread until the wrapper with this log tag ("UserWrapper",
     * "IAPWrapper") has received one more result, and returns that result.
     */
    public static String resultOf(String wrapperTag, Runnable action) {
        final int before = results(wrapperTag).size();
        action.run();
        runUntil(() -> results(wrapperTag).size() > before);
        return results(wrapperTag).get(before);
    }

    public static List<String> results(String wrapperTag) {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(wrapperTag)) {
            results.add(item.msg);
        }
        return results;
    }

    /**
     * Runs the main thread, starting each activity that the app asks for and closing each one that
     * finished, until done holds; fails after ten seconds.
     */
    public static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            startRequestedActivities();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main thread");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void startRequestedActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                sScreens.add(Robolectric.buildActivity(screen, next).setup());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(sScreens)) {
            if (screen.get().isFinishing()) {
                screen.pause().stop().destroy();
                sScreens.remove(screen);
                Log.d("Host", screen.get().getClass().getSimpleName() + " closed");
            }
        }
    }
}
