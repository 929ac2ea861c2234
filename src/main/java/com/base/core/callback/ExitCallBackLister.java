/*
 * Three no-argument callbacks that report how an exit dialog step ended.
 */
package com.base.core.callback;

public interface ExitCallBackLister {
    void onNotExitDialog();

    void onExitDialogSuccess();

    void onExitDialogCancel();

}
