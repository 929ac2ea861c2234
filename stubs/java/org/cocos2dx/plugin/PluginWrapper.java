/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PluginWrapper {

    private static final String TAG = "PluginWrapper";
    private static Context sContext;
    private static final List<PluginListener> sListeners = new ArrayList<PluginListener>();

    /**
     * The host hands over the game's Activity before it creates any plugin.
     */
    public static void init(Context context) {
        sContext = context;
    }

    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * A value of the application's meta-data, or null when it is missing.
     */
    public static String getMDString(String key) {
        try {
            Bundle metaData = sContext.getPackageManager()
                    .getApplicationInfo(sContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void addListener(PluginListener listener) {
        sListeners.add(listener);
    }

    /**
     * The engine loads the other plugins named in its config file once the user plugin is ready.
     */
    public static void loadPluginsFromConfigfile() {
        Log.i(TAG, "loadPluginsFromConfigfile");
    }

    // The host's Activity hands each lifecycle call on to the registered plugins.

    public static void onStart() {
        for (PluginListener listener : sListeners) listener.onStart();
    }

    public static void onResume() {
        for (PluginListener listener : sListeners) listener.onResume();
    }

    public static void onPause() {
        for (PluginListener listener : sListeners) listener.onPause();
    }

    public static void onStop() {
        for (PluginListener listener : sListeners) listener.onStop();
    }

    public static void onRestart() {
        for (PluginListener listener : sListeners) listener.onRestart();
    }

    public static void onDestroy() {
        for (PluginListener listener : sListeners) listener.onDestroy();
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (PluginListener listener : sListeners) handled |= listener.onActivityResult(requestCode, resultCode, data);
        return handled;
    }

    public static void onNewIntent(Intent intent) {
        for (PluginListener listener : sListeners) listener.onNewIntent(intent);
    }
}
