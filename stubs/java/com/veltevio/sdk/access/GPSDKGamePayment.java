/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here. */
package com.veltevio.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
    public float mItemPrice;
    public float mItemOrigPrice;
    public int mItemCount;
    public String mItemName;
    public String mPaymentDes;
    public String mItemId;
    public String mSerialNumber;
    public String mServerId;
    public Activity mCurrentActivity;
}
