/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.bridge;

public class ActivityLifeCycleHelper {

    /**
     * The channel watches the app's activities from here on; the stand-in has nothing to watch for.
     */
    public static void startSupervision() {
    }
}
