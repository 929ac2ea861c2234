/*
 * Sends the login and game-report requests as POSTs through ApiService to the base path from
 * ApiPath. Each method wraps the caller's StringCallback in an inner callback. That callback first
 * runs the base-class handler and then forwards onSuccess, onError and onFinish unchanged, so the
 * caller sees the same events in the same order.
 */
package com.base.login;

import com.base.core.net.ApiPath;
import com.base.core.net.ApiService;
import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;

import java.util.Map;

import okhttp3.Request;

public class LoginModel{

    public void login(Map<String, Object> p, final StringCallback callback) {

        // The endpoint path is fixed here, so the caller supplies only the form parameters; -1L is
        // passed to requestPost as given.
        ApiService.requestPost(p, ApiPath.getInstance().getEvnPath(), "/sdk/login/id/62", -1L, new StringCallback() {

            @Override
            public void onSuccess(Request request, String s) {
                super.onSuccess(request, s);
                // callback must not be null, since each forwarded event calls it directly.
                callback.onSuccess(request, s);
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                callback.onError(request, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    public void report(Map<String, Object> p, final StringCallback callback) {
        ApiService.requestPost(p, ApiPath.getInstance().getEvnPath(), "/sdk/gamereport", -1L, new StringCallback() {


            @Override
            public void onSuccess(Request request, String s) {
                super.onSuccess(request, s);
                callback.onSuccess(request, s);
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                callback.onError(request, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }
}
