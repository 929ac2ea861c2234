/*
 * Saves string values across runs in the private preferences file "base_cache". Every call fetches
 * the file through BaseSdkApplication.
 */
package com.base.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.game.application.BaseSdkApplication;

/**
 * Keeps values across runs in the application's shared preferences file "base_cache".
 */
public class BaseCache {

    private static final BaseCache INSTANCE = new BaseCache();

    public static BaseCache getInstance() {
        return INSTANCE;
    }

    /**
     * Until the application's attachBaseContext has run, getApplication returns null, and this
     * call would fail.
     */
    private SharedPreferences preferences() {
        return BaseSdkApplication.getApplication().getSharedPreferences("base_cache", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        preferences().edit().putString(key, value).apply();
    }
}
