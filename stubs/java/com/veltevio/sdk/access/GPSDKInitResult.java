/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public class GPSDKInitResult {
    /** 0: ready; 1: the app id or key is not set. */
    public int mInitErrCode;
}
