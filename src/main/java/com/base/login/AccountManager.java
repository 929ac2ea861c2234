/*
 * Holds the current login state in one process-wide AccountManager, created lazily on the first
 * getInstance call. The state lives in an AccountBean, and switchAccount and logout replace that
 * bean with a fresh one whose flag starts false. After either call, getLoginState reads false
 * until setLoginState(true) is called again.
 */
package com.base.login;

import android.app.Activity;

import com.base.login.bean.AccountBean;

/**************************************
 * 功能: 账号管理
 **************************************/
public class AccountManager {

    public static final String TAG = "AccountManager";
    /**
     * volatile makes a fully built instance visible to other threads once the double-checked
     * locking in getInstance publishes it.
     */
    private volatile static AccountManager INSTANCE;
    private AccountBean mLoginInfo;

    private AccountManager() {
        mLoginInfo = new AccountBean();

    }

    /**
     * 获取单利对象
     */
    public static AccountManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AccountManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (INSTANCE == null) {
                    INSTANCE = new AccountManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 获取当前用户的登陆状态，默认为false
     */
    public boolean getLoginState() {
        // Returns false after switchAccount or logout, which start a new, logged-out bean.
        return mLoginInfo != null ? mLoginInfo.getLoginState() : false;
    }

    /**
     * 设置登陆状态
     *
     * @param isLogin
     */
    public void setLoginState(boolean isLogin) {
        if (mLoginInfo != null) {
            mLoginInfo.setLoginState(isLogin);
        }
    }

    /**
     * 切换账号
     *
     * @param activity
     */
    public void switchAccount(Activity activity) {
        mLoginInfo = new AccountBean();
    }

    /**
     * 退出登陆信息
     */
    public void logout(Activity activity) {
        mLoginInfo = new AccountBean();
    }
}
