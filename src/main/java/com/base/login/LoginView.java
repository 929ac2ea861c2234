package com.base.login;

import com.base.core.mvp.IView;

/**
 * Implemented by BaseBagLogin, where loginFinish closes the screen.
 */
public interface LoginView extends IView {

    /**
     * 显示登录成功的数据
     *
     * @param data 数据
     */
    void showLoginSuccessData(LoginDateModel data);

    /**
     * 显示登录失败的数据
     *
     * @param data 数据
     */
    void showLoginFailureData(LoginDateModel data);

    /**
     * 退出
     */
    void loginFinish();
}
