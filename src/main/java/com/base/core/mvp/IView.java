package com.base.core.mvp;

/**
 * A screen that a presenter drives; the presenter shows and hides its load dialog around a request.
 */
public interface IView {

    void showDialog();

    void hideDialog();
}
