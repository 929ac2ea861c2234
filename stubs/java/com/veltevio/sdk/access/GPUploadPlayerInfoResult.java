/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public class GPUploadPlayerInfoResult {
    /** 0: received. */
    public int mResultCode;
}
