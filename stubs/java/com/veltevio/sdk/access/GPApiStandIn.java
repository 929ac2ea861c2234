/* Stand-in for the channel SDK (com.veltevio.sdk), a sign-in and billing service that cannot be had here:
 * init checks the app's id and key, login signs in at once with a token and uin it makes, a purchase
 * answers unpaid unless a test sets it to answer paid, and exit asks the player in a plain dialog. */
package com.veltevio.sdk.access;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.veltevio.sdk.config.Config;

import java.util.UUID;

public class GPApiStandIn implements IGPApi {

    private static final String TAG = "GPApiStandIn";
    private static boolean sAnswerPaid = false;
    private static int sNextUin = 10001;

    /** What the SDK received last, for a run to read. */
    public static GPSDKGamePayment lastPayment;
    public static GPSDKPlayerInfo lastPlayerInfo;

    private Context mContext;
    private String mToken;
    private String mUin;

    /**
     * Only a test's own call makes purchases answer paid.
     */
    public static void setAnswerPaid(boolean answerPaid) {
        sAnswerPaid = answerPaid;
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
        mContext = context;
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = TextUtils.isEmpty(Config.CP_APP_ID) || TextUtils.isEmpty(Config.CP_APP_KEY) ? 1 : 0;
        Log.d(TAG, "initSdk app " + Config.CP_APP_ID + " -> " + result.mInitErrCode);
        obsv.onInitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
    }

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        mToken = UUID.randomUUID().toString();
        mUin = String.valueOf(sNextUin++);
        Log.d(TAG, "login uin " + mUin);
        obsv.onFinish(new GPUserResult());
    }

    @Override
    public String getLoginToken() {
        return mToken;
    }

    @Override
    public String getLoginUin() {
        return mUin;
    }

    @Override
    public void logout() {
        mToken = null;
        mUin = null;
    }

    @Override
    public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
        lastPayment = payment;
        GPPayResult result = new GPPayResult();
        result.mErrCode = sAnswerPaid ? 0 : 1;
        Log.d(TAG, "buy " + payment.mItemId + " x" + payment.mItemCount + " at " + payment.mItemPrice + " -> " + result.mErrCode);
        obsv.onPayFinish(result);
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        lastPlayerInfo = playerInfo;
        Log.d(TAG, "uploadPlayerInfo type " + playerInfo.mType + " player " + playerInfo.mPlayerId);
        obsv.onUploadFinish(new GPUploadPlayerInfoResult());
    }

    @Override
    public void exit(final IGPExitObsv obsv) {
        new AlertDialog.Builder(mContext)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answerExit(obsv, 1);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answerExit(obsv, 6);
                    }
                })
                .show();
    }

    private static void answerExit(IGPExitObsv obsv, int code) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = code;
        obsv.onExitFinish(result);
    }
}
