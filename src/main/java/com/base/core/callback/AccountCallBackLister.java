/*
 * Result callback: success delivers a token string, failure an int code and a message.
 */
package com.base.core.callback;

public interface AccountCallBackLister {
    void onSuccess(String token);

    void onFailure(int code, String msg);
}
