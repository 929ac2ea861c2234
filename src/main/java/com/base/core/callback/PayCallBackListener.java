/*
 * Payment result callback: success carries no data, failure gives an int code and a message.
 */
package com.base.core.callback;

public interface PayCallBackListener {
    void onSuccess();

    void onFailure(int code, String msg);
}
