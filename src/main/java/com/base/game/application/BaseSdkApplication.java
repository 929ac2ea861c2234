package com.base.game.application;

import android.app.Application;
import android.content.Context;

/**
 * The SDK layer's Application: keeps itself for the parts that have no context of their own.
 */
public class BaseSdkApplication extends Application {

    private static Application sApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
