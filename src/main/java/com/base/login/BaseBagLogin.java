/*
 * Screen that runs the server login for a token and uid passed to start. start puts the callback,
 * token and uid in static fields before launching the activity, because the Intent carries no
 * extras. initDate later reads those fields and hands them to LoginPresent, which setPresent
 * creates and attaches to this view. The presenter calls loginFinish to close the screen, and
 * onDestroy clears the static callback.
 */
package com.base.login;

import android.content.Context;
import android.content.Intent;

import com.base.common.ResourceUtil;
import com.base.core.BaseActivity;
import com.base.core.callback.LoginCallBack;

public class BaseBagLogin extends BaseActivity implements LoginView{

    private  static LoginCallBack callBack;
    private static String token;
    private static String uid;
    private LoginPresent loginPresent;

    @Override
    protected int getLayoutId() {
        return ResourceUtil.getLayoutId(this,"base_bag_login");
    }

    @Override
    protected void initView() {
         showDialog();
    }

    @Override
    protected void initDate() {
        loginServer(callBack,token,uid);
    }

    @Override
    public void setPresent() {
        super.setPresent();
        loginPresent = new LoginPresent();
        loginPresent.attachView(this);
    }

    public static void start(Context context, String mToken, String mUid, LoginCallBack mCallBack) {
        callBack = mCallBack;
        token = mToken;
        uid = mUid;
        Intent intent = new Intent();
        intent.setClass(context,BaseBagLogin.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a Context that is not an Activity, such
        // as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void loginServer(LoginCallBack callBack,String token,String uid){
        // If setPresent has not yet created the presenter, no request is sent and the callback
        // never fires.
        if(loginPresent!=null) {
            loginPresent.login(token,uid, callBack);
        }
    }
    @Override
    public void showLoginSuccessData(LoginDateModel model) {
        hideDialog();
    }

    @Override
    public void showLoginFailureData(LoginDateModel model) {
        hideDialog();
    }

    @Override
    public void loginFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        callBack  = null;
    }
}
