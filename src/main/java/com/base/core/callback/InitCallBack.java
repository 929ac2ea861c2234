/*
 * Initialization result callback whose failure passes only a message string, with no code.
 */
package com.base.core.callback;

public interface InitCallBack {
    void onInitSuccess();

    void onInitFailure(String msg);
}
