/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.util;

public class HiddenApiBypassUtil {

    /**
     * The channel lifts Android's hidden-API checks here; there are none to lift for the stand-in.
     */
    public static boolean bypassApiCheck() {
        return true;
    }
}
