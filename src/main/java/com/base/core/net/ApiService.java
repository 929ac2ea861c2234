/*
 * Posts form requests to the SDK server asynchronously through one shared OkHttp client. The
 * answer, success or error, is moved to the main thread before the StringCallback sees it, and
 * onFinish always follows.
 */
package com.base.core.net;

import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;
import com.http.lib.utils.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests to the SDK server with OkHttp and answers through a StringCallback on the main
 * thread.
 */
public class ApiService {

    /**
     * One client for all requests lets OkHttp reuse its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Posts params as a form (null values left out) to basePath + path. cacheTime -1 asks for no
     * caching, and no answer is cached.
     */
    public static void requestPost(Map<String, Object> params, String basePath, String path, long cacheTime,
                                   final StringCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        // Null values are dropped; others go through String.valueOf, so an Integer 2 is sent as
        // "2".
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        // The URL is plain concatenation, so exactly one of basePath and path must supply the
        // separator between them.
        final Request request = new Request.Builder().url(basePath + path).post(form.build()).build();
        // enqueue returns at once; both callbacks run on an OkHttp worker thread, not the main
        // thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(new HttpException(e.getMessage(), e), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    // A non-2xx answer still reads its body, but the callback gets only an error
                    // such as "HTTP 500", and the body is dropped.
                    answer(response.isSuccessful() ? null : new HttpException("HTTP " + response.code(), null), body);
                } catch (IOException e) {
                    answer(new HttpException(e.getMessage(), e), null);
                } finally {
                    // Closing the response releases its connection back to the pool, even when
                    // reading the body failed.
                    response.close();
                }
            }

            // Errors from both the network and a bad status end up here, so the callback always
            // gets exactly one of onSuccess or onError and then onFinish, all on the main thread.
            private void answer(final HttpException error, final String body) {
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onSuccess(request, body);
                        } else {
                            callback.onError(request, error);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
