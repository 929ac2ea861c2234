/*
 * Mutable holder for one login flag that starts false and changes only through setLoginState.
 */
package com.base.login.bean;

public class AccountBean {

    /**
      *登陆状态（登陆true、登出false）
     */
    private boolean loginState;


    public boolean getLoginState() {
        return this.loginState;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }
}
