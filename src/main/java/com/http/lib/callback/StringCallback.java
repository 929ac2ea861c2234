package com.http.lib.callback;

import android.util.Log;

import com.http.lib.exception.HttpException;

import okhttp3.Request;

/**
 * Receives a request's answer body on the main thread: onSuccess or onError, then onFinish.
 */
public class StringCallback {

    public void onSuccess(Request request, String s) {
    }

    public void onError(Request request, HttpException e) {
        Log.w("StringCallback", request.url() + " failed", e);
    }

    public void onFinish() {
    }
}
