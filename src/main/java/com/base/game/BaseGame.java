/*
 * A process-wide singleton that the game calls for init, login, logout, pay, role reports, exit
 * and lifecycle events. It turns the game's arguments into the parameter maps a Channel expects
 * and forwards each call to one fixed channel. The channel's answers go back through the listeners
 * passed in. The host Activity must forward its own lifecycle calls here for the channel to
 * receive them.
 */
package com.base.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.base.channel_guopan.GuoPanChannelSDK;
import com.base.copygson.Gson;
import com.base.core.callback.AccountCallBackLister;
import com.base.core.callback.CallBackListener;
import com.base.core.callback.ExitCallBackLister;
import com.base.core.callback.InitCallBack;
import com.base.core.callback.LifeCycleInterface;
import com.base.core.callback.PayCallBackListener;
import com.base.core.channel.Channel;

import java.util.HashMap;

/**
 * The game's entry to the SDK layer: every call is handed on to the channel.
 */
public class BaseGame implements LifeCycleInterface {

    /**
     * volatile makes sure another thread that sees INSTANCE also sees a fully built BaseGame,
     * which the double-checked locking below depends on.
     */
    private static volatile BaseGame INSTANCE;
    /**
     * The channel is created together with the singleton, so its initChannel runs once, on the
     * first getInstance call.
     */
    private final Channel mChannel = new GuoPanChannelSDK();

    public static BaseGame getInstance() {
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads that both saw null from each creating an instance.
        if (INSTANCE == null) {
            synchronized (BaseGame.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseGame();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The three keys go into the map under the names "gameId", "appKey" and "safeKey", which the
     * channel reads back.
     */
    public void init(Context context, String gameId, String appKey, String safeKey, final InitCallBack initCallBack) {
        HashMap<String, Object> initMap = new HashMap<>();
        initMap.put("gameId", gameId);
        initMap.put("appKey", appKey);
        initMap.put("safeKey", safeKey);
        // Adapts the channel's listener to InitCallBack. The success result is ignored, and on
        // failure only responseString is passed on while statusCode is dropped.
        mChannel.init(context, initMap, new CallBackListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                initCallBack.onInitSuccess();
            }

            @Override
            public void onFailure(int statusCode, String responseString) {
                initCallBack.onInitFailure(responseString);
            }
        });
    }

    public void login(Context context, AccountCallBackLister loginCallBackLister) {
        // Login takes no parameters from the game, so the channel always receives an empty map.
        mChannel.login(context, new HashMap<String, Object>(), loginCallBackLister);
    }

    public void logout(Context context, AccountCallBackLister logoutCallBackLister) {
        mChannel.logout(context, logoutCallBackLister);
    }

    public void pay(Context context, HashMap<String, Object> payMap, PayCallBackListener payCallBackListener) {
        mChannel.pay(context, payMap, payCallBackListener);
    }

    /**
     * Sends the action with baseData and extendData as JSON text.
     */
    public void report(Activity activity, Report report) {
        // Gson writes each block under its field names and leaves out null fields. A block that
        // was never set is sent as the text "null", because Gson writes a null object that way.
        Gson gson = new Gson();
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("action", report.action);
        dataMap.put("baseData", gson.toJson(report.baseData));
        dataMap.put("extendData", gson.toJson(report.extendData));
        // The activity reaches the channel as a plain Context, the same as in the other calls.
        mChannel.reportData(activity, dataMap);
    }

    public void exit(Context context, ExitCallBackLister exitCallBackLister) {
        mChannel.exit(context, exitCallBackLister);
    }

    /**
     * Each lifecycle callback is passed to the channel unchanged and in the order the host calls
     * it.
     */
    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
        mChannel.onCreate(context, savedInstanceState);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        mChannel.onActivityResult(context, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Context context, Intent data) {
        mChannel.onNewIntent(context, data);
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        mChannel.onRequestPermissionsResult(context, requestCode, permissions, grantResults);
    }

    @Override
    public void onStart(Context context) {
        mChannel.onStart(context);
    }

    @Override
    public void onRestart(Context context) {
        mChannel.onRestart(context);
    }

    @Override
    public void onResume(Context context) {
        mChannel.onResume(context);
    }

    @Override
    public void onStop(Context context) {
        mChannel.onStop(context);
    }

    @Override
    public void onPause(Context context) {
        mChannel.onPause(context);
    }

    @Override
    public void onDestroy(Context context) {
        mChannel.onDestroy(context);
    }
}
