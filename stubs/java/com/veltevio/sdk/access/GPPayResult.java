/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public class GPPayResult {
    /** 0: paid; 1: not paid. */
    public int mErrCode;
}
