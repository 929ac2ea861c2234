/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public class GPExitResult {
    /** 1: the player confirmed the exit; 6: the player cancelled it. */
    public int mResultCode;
}
