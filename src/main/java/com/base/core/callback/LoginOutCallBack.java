/*
 * Logout result callback; unlike the other callbacks here, its failure code is a String.
 */
package com.base.core.callback;

public interface LoginOutCallBack {
    void loginOutSuccess();
    void loginOutFailure(String code, String msg);
}
