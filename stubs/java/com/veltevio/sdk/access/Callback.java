/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

public interface Callback {
    void onCallBack(IGPApi igpApi);
}
