/*
 * Reads the SDK server's base address from the app's manifest meta-data. The address is looked up
 * afresh on every call through BaseSdkApplication.
 */
package com.base.core.net;

import android.app.Application;
import android.content.pm.PackageManager;

import com.base.game.application.BaseSdkApplication;

/**
 * The SDK server's base address, from the application meta-data "base_sdk_server".
 */
public class ApiPath {

    private static final ApiPath INSTANCE = new ApiPath();

    public static ApiPath getInstance() {
        return INSTANCE;
    }

    public String getEvnPath() {
        Application app = BaseSdkApplication.getApplication();
        try {
            // Bundle.getString returns null when the manifest has no "base_sdk_server" entry, and
            // callers then build their URLs from null.
            return app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("base_sdk_server");
        } catch (PackageManager.NameNotFoundException e) {
            // The app is looking up its own package, so this exception is rethrown as unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
