/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

import android.content.Context;

public class GPApiFactory {

    private static final IGPApi API = new GPApiStandIn();

    /**
     * Hands the SDK's one API object to the callback.
     */
    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(API);
    }
}
