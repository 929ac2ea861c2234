package com.base.core;

import android.app.Activity;
import android.os.Bundle;

import com.base.common.widget.LoadDialog;
import com.base.core.mvp.IView;

/**
 * Builds the screen from getLayoutId, attaches the presenter in setPresent, then runs initView and
 * initDate.
 */
public abstract class BaseActivity extends Activity implements IView {

    private LoadDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setPresent();
        initView();
        initDate();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDate();

    /**
     * Subclasses create and attach their presenter here.
     */
    public void setPresent() {
    }

    @Override
    public void showDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
        }
        mLoadDialog.show();
    }

    @Override
    public void hideDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
        }
    }
}
