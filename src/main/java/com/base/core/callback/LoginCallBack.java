/*
 * Login result callback: a token string on success, an int code and a message on failure.
 */
package com.base.core.callback;

public interface LoginCallBack {
    void loginSuccess(String token);

    void loginFailure(int code, String msg);
}
