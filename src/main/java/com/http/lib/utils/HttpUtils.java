package com.http.lib.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    /**
     * Posts the runnable to the main thread's queue, also when called from the main thread.
     */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
