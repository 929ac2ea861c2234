/*
 * Base class for one channel SDK, which BaseGame drives through it. Subclasses supply the account,
 * pay, report and exit operations. All lifecycle callbacks are empty here, so a channel overrides
 * only those it needs.
 */
package com.base.core.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.base.core.callback.AccountCallBackLister;
import com.base.core.callback.CallBackListener;
import com.base.core.callback.ExitCallBackLister;
import com.base.core.callback.LifeCycleInterface;
import com.base.core.callback.PayCallBackListener;

import java.util.HashMap;

/**
 * One channel SDK behind BaseGame. The lifecycle calls do nothing unless a channel needs them.
 */
public abstract class Channel implements LifeCycleInterface {

    /**
     * initChannel runs from this super constructor, before the subclass's field initializers and
     * constructor body. Fields assigned there are still null or zero while initChannel runs.
     */
    protected Channel() {
        initChannel();
    }

    /**
     * Called once, when the channel is created.
     */
    protected abstract void initChannel();

    public abstract String getChannelID();

    /**
     * Tells whether the channel offers the function numbered funcType. The numbering is the
     * channel's own.
     */
    public abstract boolean isSupport(int funcType);

    public abstract void init(Context context, HashMap<String, Object> initMap, CallBackListener initCallBackListener);

    public abstract void login(Context context, HashMap<String, Object> loginMap, AccountCallBackLister loginCallBackListener);

    public abstract void switchAccount(Context context, AccountCallBackLister changeAccountCallBackLister);

    public abstract void logout(Context context, AccountCallBackLister logoutCallBackLister);

    public abstract void pay(Context context, HashMap<String, Object> payMap, PayCallBackListener payCallBackListener);

    public abstract void reportData(Context context, HashMap<String, Object> dataMap);

    public abstract void exit(Context context, ExitCallBackLister callBackListener);

    /**
     * Reports a finished init to the listener that init received.
     */
    protected void initOnSuccess(CallBackListener initCallBackListener) {
        // The channel ID is passed as the success result. BaseGame's listener ignores that value
        // and only signals that init succeeded.
        initCallBackListener.onSuccess(getChannelID());
    }

    /**
     * These lifecycle callbacks do nothing unless a channel overrides them; BaseGame forwards each
     * host lifecycle call to them.
     */
    @Override
    public void onCreate(Context context, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Context context, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onStart(Context context) {
    }

    @Override
    public void onRestart(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onStop(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onDestroy(Context context) {
    }
}
