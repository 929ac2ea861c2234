/*
 * Holds remotely supplied settings as public fields with matching accessors: two string-to-string
 * code maps, a token refresh time, environment and chain strings, and nested login and payment
 * switch objects. The BaseModel parent is parameterized with this class itself. No values are
 * checked or defaulted here, so any field that was never assigned reads as null.
 */
package com.base.core.cnd;

import com.base.core.mvp.BaseModel;

import java.io.Serializable;
import java.util.Map;

public class CdnResModel extends BaseModel<CdnResModel> implements Serializable {
    public Map<String, String> error_Ch_Code;

    public Map<String, String> getError_Ch_Code() {
        return error_Ch_Code;
    }

    public void setError_Ch_Code(Map<String, String> error_Ch_Code) {
        this.error_Ch_Code = error_Ch_Code;
    }

    /**
     * Kept as raw text; nothing in this class parses it into a number or a duration.
     */
    public String tokenRefreshTime;

    public String getTokenRefreshTime() {
        return tokenRefreshTime;
    }

    public void setTokenRefreshTime(String tokenRefreshTime) {
        this.tokenRefreshTime = tokenRefreshTime;
    }

    public Map<String, String> errorCode;

    public Map<String, String> getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Map<String, String> errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Has a getter but no setter; because the field is public, it can still be written directly.
     */
    public String evn;

    public String getEvn() {
        return evn;
    }

    public String chain;

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    /**
     * Both switch objects stay null until they are set, so callers must handle null before reading
     * any switch inside them.
     */
    public LoginSwitch loginSwitch;

    public PaySwitch paySwitch;

    public LoginSwitch getLoginSwitch() {
        return loginSwitch;
    }

    public void setLoginSwitch(LoginSwitch loginSwitch) {
        this.loginSwitch = loginSwitch;
    }

    public PaySwitch getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(PaySwitch paySwitch) {
        this.paySwitch = paySwitch;
    }
}
