/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.util;

import android.content.Context;

public class NativeUtil {

    /**
     * The channel's native protection starts here, once apk-protect is loaded; the stand-in library
     * is empty, so there is nothing to start.
     */
    public static void javaInit(Context context) {
    }
}
