/*
 * Adapts the IGPApi channel SDK to the Channel interface. init obtains the API through an
 * asynchronous callback and initializes it. login, logout, pay, reportData and exit all go through
 * the stored mIGPApi, so that callback must have run first. SDK results arrive through observer
 * fields shared by every call, so init, pay and exit keep their listener in a field for the
 * observer to reach. A channel login is followed by a server login through BaseBagLogin, and pay
 * results are posted to the UI thread through HttpUtils.runOnUiThread.
 */
package com.base.channel_guopan;

import android.app.Activity;
import android.content.Context;

import com.base.core.callback.AccountCallBackLister;
import com.base.core.callback.CallBackListener;
import com.base.core.callback.ExitCallBackLister;
import com.base.core.callback.LoginCallBack;
import com.base.core.callback.PayCallBackListener;
import com.base.core.channel.Channel;
import com.base.login.AccountManager;
import com.base.login.BaseBagLogin;
import com.base.login.LoginPresent;
import com.veltevio.sdk.access.Callback;
import com.veltevio.sdk.access.GPApiFactory;
import com.veltevio.sdk.access.GPExitResult;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKInitResult;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.GPUploadPlayerInfoResult;
import com.veltevio.sdk.access.GPUserResult;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPSDKInnerEventObserver;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;
import com.http.lib.utils.HttpUtils;

import java.util.HashMap;

import org.json.JSONObject;

//支持渠道方法（250，251，252，253）
public class GuoPanChannelSDK extends Channel {
    private final String TAG = getClass().getSimpleName();
    private CallBackListener mLoginBack;
    private IGPApi mIGPApi;
    /**
     * APP_ID and APP_KEY are passed unchanged to initSdk in init.
     */
    private String APP_ID = "YOUR_APP_ID";
    private String APP_KEY = "YOUR_APP_KEY";
    private ExitCallBackLister exitCallBackLister;
    /**
     * Set by init and read by mInitObsv when initialization finishes; a second init call replaces
     * it.
     */
    CallBackListener mInitCallBackListener;
    /**
     * Set by invokeBuy and read by showPayResult, so only the most recent payment's listener
     * receives a result.
     */
    PayCallBackListener payCallBackListener;

    @Override
    protected void initChannel() {
    }

    @Override
    public String getChannelID() {
        return "1";
    }

    @Override
    public boolean isSupport(int funcType) {
        // Only function types 250 to 253 are reported as supported; any other value returns false.
        switch (funcType) {
            case 250:
            case 251:
            case 252:
            case 253:
                return true;
            default:
                return false;
        }
    }


    @Override
    public void init(final Context context, HashMap<String, Object> initMap, CallBackListener initCallBackListener) {
        mInitCallBackListener = initCallBackListener;
        // The API instance arrives through this callback, so mIGPApi stays null until it runs, and
        // the methods that use mIGPApi dereference null if called before then.
        GPApiFactory.getGPApiForMarshmellow(context, new Callback() {
            @Override
            public void onCallBack(IGPApi igpApi) {
                igpApi.initSdk(context, APP_ID, APP_KEY, mInitObsv);
                mIGPApi = igpApi;
                // Account-switch and logout events raised inside the SDK are received but ignored.
                mIGPApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
                    @Override
                    public void onSdkSwitchAccount() {

                    }

                    @Override
                    public void onSdkLogout() {

                    }
                });
            }
        });

    }

    @Override
    public void login(final Context context, HashMap<String, Object> loginMap, final AccountCallBackLister loginCallBackListener) {
        mIGPApi.login(context, new IGPUserObsv() {
            @Override
            public void onFinish(GPUserResult gpUserResult) {
                // Code 0 goes on to the server login, and code 1 reports failure 1001. Any other
                // code calls neither listener method, so the caller gets no answer.
                switch (gpUserResult.mErrCode) {
                    case 0:
                        String token = mIGPApi.getLoginToken();
                        String uid = mIGPApi.getLoginUin();
                        // The channel token and uid are checked by BaseBagLogin, and
                        // AccountManager's login state follows that result. On failure its own
                        // code and message are replaced by 1001 and a fixed text.
                        BaseBagLogin.start(context, token, uid, new LoginCallBack() {
                            @Override
                            public void loginSuccess(String result) {
                                loginCallBackListener.onSuccess(result);
                                AccountManager.getInstance().setLoginState(true);
                            }

                            @Override
                            public void loginFailure(int result_code, String msg) {
                                AccountManager.getInstance().setLoginState(false);
                                loginCallBackListener.onFailure(1001, "channel login fail");
                            }
                        });
                        break;
                    case 1:
                        loginCallBackListener.onFailure(1001, "channel login fail");
                        break;
                }
            }
        });
    }

    @Override
    public void switchAccount(Context context, AccountCallBackLister changeAccountCallBackLister) {
    }

    @Override
    public void logout(Context context, AccountCallBackLister logoutCallBackLister) {
        mIGPApi.logout();
        // Success is reported as soon as logout returns, without waiting for any SDK result.
        logoutCallBackLister.onSuccess("退出成功");
    }

    @Override
    public void pay(Context context, HashMap<String, Object> payMap, PayCallBackListener payCallBackListener) {
        // An empty map does nothing, and payCallBackListener is never called.
        if (payMap.isEmpty()) {

        } else {
            try {
                // The casts need itemPrice and itemOrigPrice stored as Float and itemCount as
                // Integer. A Double price, a Long count or a non-Activity context throws
                // ClassCastException, which is reported as 1004. A missing string key is not an
                // error: String.valueOf turns it into the text "null".
                invokeBuy((Activity) context, String.valueOf(payMap.get("order_no")),
                        String.valueOf(payMap.get("itemName")),
                        String.valueOf(payMap.get("paymentDes")),
                        String.valueOf(payMap.get("itemId")),
                        (Float) payMap.get("itemPrice"),
                        (Float) payMap.get("itemOrigPrice"),
                        (Integer) payMap.get("itemCount"),
                        String.valueOf(payMap.get("serialNumber")), payCallBackListener);
            } catch (Exception e) {
                payCallBackListener.onFailure(1004, "参数异常");
            }
        }
    }

    /**
     * Copies the arguments into a GPSDKGamePayment and starts the purchase. The result arrives
     * later through mPayObsv, so the listener must be stored in the field first.
     */
    private void invokeBuy(Activity context, String orderId, String itemName, String paymentDes, String itemId, Float itemPrice, Float itemOrigPrice, Integer itemCount, String sNumber, PayCallBackListener mPayCallBackListener) {
        GPSDKGamePayment payParam = new GPSDKGamePayment();
        try {
            payCallBackListener = mPayCallBackListener;
            payParam.mItemOrigPrice = itemOrigPrice;
            payParam.mItemName = itemName;
            payParam.mPaymentDes = paymentDes;
            payParam.mItemPrice = itemPrice;
            payParam.mItemCount = itemCount;
            payParam.mCurrentActivity = context;
            payParam.mSerialNumber = sNumber;
            payParam.mItemId = itemId;
            // The order number is sent in mServerId.
            payParam.mServerId = orderId;


            // An exception here is reported to the caller as a failed payment.
            mIGPApi.buy(payParam, mPayObsv);
        }catch (Exception e){
            mPayCallBackListener.onFailure(1001, "支付失败");
        }

    }


    private void showLoginView(Context context, CallBackListener loginCallBackListener) {
        this.mLoginBack = loginCallBackListener;
    }


    @Override
    public void reportData(Context context, HashMap<String, Object> dataMap) {
        // LoginPresent receives the raw action, baseData and extendData on every call, before and
        // regardless of the emptiness check below.
        new LoginPresent().report(dataMap.get("action"), dataMap.get("baseData"), dataMap.get("extendData"));
        if (!dataMap.isEmpty()) {
            GPSDKPlayerInfo gpsdkPlayerInfo = new GPSDKPlayerInfo();
            //enterGame  levelUpgrade
            if (dataMap.get("action") != null && dataMap.get("action").equals("enterGame")) {
                gpsdkPlayerInfo.mType = 100;
            }

            if (dataMap.get("action") != null && dataMap.get("action").equals("levelUpgrade")) {
                gpsdkPlayerInfo.mType = 101;
            }

            if (dataMap.get("baseData") != null) {
                // getString throws on a missing key, which ends the block but keeps the fields
                // already set. For example, a baseData holding role and nickname but no open_id
                // sets only mPlayerId and mPlayerNickName. A non-String value fails the cast and
                // is swallowed the same way.
                try {
                    String baseData = (String) dataMap.get("baseData");
                    JSONObject jsonObject = new JSONObject(baseData);
                    gpsdkPlayerInfo.mPlayerId = jsonObject.getString("role");
                    gpsdkPlayerInfo.mPlayerNickName = jsonObject.getString("nickname");
                    gpsdkPlayerInfo.mServerId = jsonObject.getString("open_id");
                    gpsdkPlayerInfo.mPartyName = jsonObject.getString("area");
                } catch (Exception e) {

                }

            }
            if (dataMap.get("extendData") != null) {
                try {
                    String extendData = (String) dataMap.get("extendData");
                    JSONObject jsonObject = new JSONObject(extendData);
                    // Levels are read as numbers and stored as text, so a level of 12 is uploaded
                    // as "12"; a missing level also skips vipLevel.
                    gpsdkPlayerInfo.mGameLevel = String.valueOf(jsonObject.getInt("level"));
                    gpsdkPlayerInfo.mGameVipLevel = String.valueOf(jsonObject.getInt("vipLevel"));
                } catch (Exception e) {

                }

            }
            // The upload happens even when both JSON blocks failed, carrying only the fields that
            // were set.
            mIGPApi.uploadPlayerInfo(gpsdkPlayerInfo, mGPUploadPlayerInfoObsv);
        }
    }

    @Override
    public void exit(Context context, ExitCallBackLister callBackListener) {
        // Stored so that mExitObsv can reach the listener when the SDK reports its result.
        exitCallBackLister = callBackListener;
        mIGPApi.exit(mExitObsv);
    }


    void showPayResult(GPPayResult result) {

        // Code 0 is the only success. Every other code, listed or default, reports failure 1001,
        // and each result is delivered on the UI thread.
        switch (result.mErrCode) {
            case -2:
            case -1:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 1000:
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCallBackListener.onFailure(1001, "支付失败");
                    }
                });
                break;
            default:
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCallBackListener.onFailure(1001, "支付失败");
                    }
                });
                break;
            case 0:
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payCallBackListener.onSuccess();
                    }
                });
                break;
        }

    }


    private IGPSDKInitObsv mInitObsv = new IGPSDKInitObsv() {
        @Override
        public void onInitFinish(GPSDKInitResult initResult) {
            // Code 0 calls initOnSuccess with the stored listener, and codes 1 to 3 report 1004.
            // Other codes notify nothing, and neither branch switches to the UI thread.
            switch (initResult.mInitErrCode) {
                case 0:
                    initOnSuccess(mInitCallBackListener);
                    break;
                case 1:
                case 2:
                case 3:
                    mInitCallBackListener.onFailure(1004, "init failure");
                    break;

            }
        }
    };

    private IGPUploadPlayerInfoObsv mGPUploadPlayerInfoObsv = new IGPUploadPlayerInfoObsv() {
        @Override
        public void onUploadFinish(final GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
            // The upload result is moved to the UI thread, but no listener is told of it.
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (gpUploadPlayerInfoResult.mResultCode == 0) {
                    }
                }
            });
        }
    };


    private IGPPayObsv mPayObsv = new IGPPayObsv() {
        @Override
        public void onPayFinish(GPPayResult payResult) {
            // A null result is dropped, so the pay listener gets no answer for it.
            if (payResult != null)
                showPayResult(payResult);
        }
    };
    private IGPExitObsv mExitObsv = new IGPExitObsv() {
        @Override
        public void onExitFinish(GPExitResult exitResult) {
            // Result code 1 confirms exit, and 6 or 7 cancel it; other codes call neither listener
            // method.
            switch (exitResult.mResultCode) {
                case 1:
                    exitCallBackLister.onExitDialogSuccess();
                    break;
                case 6:
                case 7:
                    exitCallBackLister.onExitDialogCancel();
                    break;
            }
        }
    };


}
