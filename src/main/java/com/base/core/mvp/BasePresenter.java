package com.base.core.mvp;

/**
 * Holds the view that the presenter reports to; attachView must run before getView is used.
 */
public class BasePresenter<V extends IView> {

    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }
}
