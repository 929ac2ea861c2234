/*
 * Drives the login for a LoginView: login builds token and uid parameters, sends them through
 * LoginModel, and turns the reply into calls on the LoginCallBack and the view. A reply with code
 * 0 is parsed, five Params values go into BaseCache, and then loginSuccess is called. Any other
 * code or a parse error reports loginFailure 1001 on the UI thread, and a request error reports
 * 1000. report posts action, baseData and extendData and passes nothing back.
 */
package com.base.login;

import android.text.TextUtils;
import android.util.Log;

import com.base.copygson.Gson;
import com.base.core.cache.BaseCache;
import com.base.core.callback.LoginCallBack;
import com.base.core.mvp.BasePresenter;
import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;
import com.http.lib.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class LoginPresent extends BasePresenter<LoginView> {

    private LoginModel loginModel=new LoginModel();
    public void login(final String token,final String uid,final LoginCallBack callBack) {
         // getView must return an attached view here; BaseBagLogin attaches itself in setPresent
         // before it calls login.
         getView().showDialog();
        Map<String, Object> p = new HashMap<>();
        p.put("token",token);
        p.put("uid",uid);
        loginModel.login(p, new StringCallback() {
            @Override
            public void onSuccess(Request request, String s) {
                super.onSuccess(request, s);

                try {
                    // A null or empty body gets no callback at all; only the loginFinish in the
                    // finally block runs.
                    if (s != null && !TextUtils.isEmpty(s)) {
                        JSONObject object = new JSONObject(s);
                        // optInt yields 0 when code is missing or not numeric, so a body without a
                        // code field counts as success; for example, {"msg":"ok"} reaches the
                        // caching branch.
                        int code = object.optInt("code");
                        if(code == 0) {
                            // With a null callback, the success body is neither parsed nor cached.
                            if (callBack != null) {
                                Gson gson=new Gson();
                                LoginDateModel loginDateModel= gson.fromJson(s,LoginDateModel.class);
                                // A missing data or Params object throws NullPointerException,
                                // which the catch below turns into loginFailure 1001.
                                BaseCache.getInstance().put("game_key",loginDateModel.data.getParams().game_key);
                                BaseCache.getInstance().put("game_url",loginDateModel.data.getParams().game_url);
                                BaseCache.getInstance().put("login_type",loginDateModel.data.getParams().login_type);
                                BaseCache.getInstance().put("ticket",loginDateModel.data.getParams().ticket);
                                BaseCache.getInstance().put("nonce",loginDateModel.data.getParams().nonce);

                                // Unlike the failure paths, loginSuccess is called on the thread
                                // that delivered onSuccess rather than posted with runOnUiThread.
                                callBack.loginSuccess(s);
                            }
                        } else {
                            if (callBack != null) {
                                HttpUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callBack.loginFailure(1001,"login Failure");
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    if (callBack != null) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callBack.loginFailure(1001,"login Failure");
                            }
                        });
                    }
                } finally {
                    // Runs on every outcome of onSuccess, so the view closes after a failure or an
                    // exception as well.
                    getView().loginFinish();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                getView().loginFinish();
                if (callBack != null) {
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 1000 marks a request error, apart from 1001, which is used for a
                            // rejected or unparsable reply.
                            callBack.loginFailure(1000,"login Failure");
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().loginFinish();
                // Pairs with the showDialog at the start of login.
                getView().hideDialog();
            }
        });
    }


    /**
     * The reply is not examined, and the caller gets no result or error back.
     */
    public void report(Object action, Object baseData,Object extendData) {
        Map<String, Object> p = new HashMap<>();
        p.put("action",action);
        p.put("baseData",baseData);
        p.put("extendData",extendData);
        loginModel.report(p, new StringCallback() {
            @Override
            public void onSuccess(Request request, String s) {
                Log.e("", "");
            }

            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
