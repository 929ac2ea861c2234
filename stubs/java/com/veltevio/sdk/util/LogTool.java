/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.util;

import android.util.Log;

public class LogTool {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
