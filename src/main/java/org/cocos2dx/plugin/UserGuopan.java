/*
 * Adapts the BaseGame SDK to the plugin framework's user interface. The constructor records the
 * host Activity, registers for lifecycle callbacks and starts SDK initialization, which retries
 * every second until it succeeds. Login, logout, switch and exit run on the main thread and report
 * to UserWrapper with numeric codes: 0 init ok, 1 init failed, 2 logged in or already logged in, 3
 * not initialized or login failed, 4 logout ok, 5 logout failed, 6 switch. All state is static, so
 * the most recently constructed instance supplies the Activity and callback source for every call.
 * The JSON returned on login fills the token and id fields that the getters return.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.base.core.callback.AccountCallBackLister;
import com.base.core.callback.ExitCallBackLister;
import com.base.core.callback.InitCallBack;
import com.base.game.BaseGame;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGuopan implements InterfaceUser, PluginListener {

    private static final String LOG_TAG = "UserGuopan";

    // 游戏ID，在国攀那边的标识
    private static String mGameId = "YOUR_GAME_ID";
    // 游戏的appKey， 国攀那边提供给你的。
    protected static String mGameAppKey = "YOUR_GAME_APP_KEY";

    // 基本运行环境变量
    private static Activity mContext = null;
    /**
     * Most recently constructed instance, passed as the source of every UserWrapper.onActionResult
     * call made from the SDK's anonymous callbacks.
     */
    private static UserGuopan mGuopan = null;
    private static boolean bDebug = false;
    // 初始化完成标志
    private static boolean mDidInit = false;
    // 登陆状态标志
    private static boolean mIsLogined = false;
    private static boolean mReLogin = false;

    // 登录时获取的token
    private static String mToken = "";
    // 渠道（国攀）用户ID
    private static String mChannelUID = "";
    // 渠道（国攀）ChanId
    private static String mGuoPanChannelID = "";
    // 渠道（国攀）用户名
    private static String mChannelUserName = "";
    // juhe用户uid
    protected static String mJuheUID = "";
    // juhe用户用户名
    private static String mJuheUserName = "";
    // juhe渠道id
    private static String mJuheChannelId = "";
    // 登录类型
    private static String mLoginType = "0";
    // 包名
    private static String mPackageName = "";

    // 是否支持游戏中心
    private static boolean mSupportGameCenter = false;

    // 查询 是否支持某个接口
    private static Set<String> mDeclaredMethods = new LinkedHashSet<String>();

    /**
     * Created during class initialization with the no-argument constructor, so retries are posted
     * to the looper of the thread that first loads this class.
     */
    private static Handler mInitHandler = new Handler();

    /**
     * Kept as one instance so that cancelInitSDK can remove a pending retry by identity; every
     * retry posts this same object.
     */
    private Runnable mInitSDKRunnable = new Runnable() {
        @Override
        public void run() {
            UserGuopan.this.initSDK();
        }
    };

    /**
     * Logs through Android's error log and also prints the stack trace to standard error.
     */
    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }

    protected static void LogD(String msg) {
        Log.d(LOG_TAG, msg);
    }

    /**
     * The cast sits outside the try block, so a non-Activity context throws ClassCastException
     * from the constructor before the listener is registered.
     */
    public UserGuopan(Context context) {
        mContext = (Activity) context;
        mGuopan = this;

        // 添加到全局监听器
        PluginWrapper.addListener(this);

        mPackageName = context.getApplicationInfo().packageName;
        LogD("UserGuopan constructor");

        // Method names are collected by reflection so that isSupportFunction can answer host
        // queries; overloaded or private names are stored only once because the set drops
        // duplicates.
        try {
            // 获取自己定义有多少个方法，方便后期大厅的查询
            Method[] ms = getClass().getDeclaredMethods();
            for (Method m : ms) {
                mDeclaredMethods.add(m.getName());
            }

            // 初始化sdk
            initSDK();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 国攀sdk初始化
     */
    private void initSDK() {
        // Only guards against a call made after success. A retry that is already queued is removed
        // on success by cancelInitSDK.
        if (!mDidInit) {
            // 在主线程执行
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    final String safeKey = "";

                    // 在调用相应的 BaseGame接口前必须先执行完init
                    BaseGame.getInstance().init(mContext, mGameId, mGameAppKey, safeKey, new InitCallBack() {

                        @Override
                        public void onInitSuccess() {
                            LogD("用户初始化成功");
                            // The pending retry is cancelled before the flag is set, so no further
                            // init attempt runs after success.
                            cancelInitSDK();
                            mDidInit = true;
                            // 所有相关设置加载完成后，需要调用下面的接口
                            PluginWrapper.loadPluginsFromConfigfile();
                            UserWrapper.onActionResult(mGuopan, 0, "");
                        }

                        @Override
                        public void onInitFailure(String message) {
                            LogD("用户初始化失败");
                            Toast.makeText(mContext, "初始化失败：" + message , Toast.LENGTH_LONG).show();
                            // Each failed attempt reports code 1 again before the next retry, so
                            // listeners can receive code 1 several times before a code 0.
                            UserWrapper.onActionResult(mGuopan, 1, message);
                            //启动重连机制 ，间隔1秒
                            UserGuopan.this.delayInitSDK(1000);
                        }
                    });
                }
            });
        }
    }

    /**
     * 启动延迟处理
     * @param delayTime
     */
    private void delayInitSDK(int delayTime){
        LogD("delayInitSDK after 1000ms");
        // The retry re-enters initSDK, which checks mDidInit again before calling the SDK.
        mInitHandler.postDelayed(mInitSDKRunnable,delayTime);
    }
    /**
     * 取消延迟处理
     */
    private void cancelInitSDK(){
        mInitHandler.removeCallbacks(mInitSDKRunnable);
    }

    /**
     * True only after onInitSuccess has run; a failed init leaves it false.
     */
    public boolean isReady() {
        return mDidInit;
    }

    @Override
    public void configDeveloperInfo(Hashtable<String, String> cpInfo) {
        LogD("initDeveloperInfo invoked " + cpInfo.toString());
    }
    @Override
    public void setDebugMode(boolean debug) {
        bDebug = debug;
    }

    @Override
    public String getSDKVersion() {
        return "";
    }

    @Override
    public String getPluginVersion() {
        return "";
    }

    @Override
    public void login() {
        if (!mDidInit) {
            UserWrapper.onActionResult(mGuopan, 3, "sdk未初始化");
        } else if (isLogined()){
            UserWrapper
                    .onActionResult(mGuopan, 2, "Already logined!");
        } else {
            PluginWrapper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    BaseGame.getInstance().login(mContext, new AccountCallBackLister() {

                        @Override
                        public void onSuccess(String data) {
                            //登录成功回调
                            mIsLogined = true;
                            LogD("用户登陆成功:" + data);

                            //设置用户信息
                            updateUserInfo(data);
                            UserWrapper.onActionResult(mGuopan, 2,
                                    "User login succeed");
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            //登录失败回调
                            LogD("用户登陆失败");
                            Toast.makeText(mContext, "登录失败" , Toast.LENGTH_LONG).show();
                            UserWrapper.onActionResult(mGuopan, 3,
                                    "User login failed code:" + code);

                        }
                    });
                }
            });
        }

    }

    @Override
    public void logout()
    {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BaseGame.getInstance().logout(mContext, new AccountCallBackLister() {

                    @Override
                    public void onSuccess(String data) {
                        //登出成功回调
                        LogD("CP用户登出回调");
                        mIsLogined = false;
                        UserWrapper.onActionResult(mGuopan, 4,
                                "logout success");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        //登出失败回调
                        LogD("用户登出失败, msg = " + message);
                        UserWrapper.onActionResult(mGuopan, 5, message);
                    }
                });
            }
        });
    }
    /**
     * The appid is ignored, and code 6 is reported from the main thread.
     */
    public void switchApp(String appid)
    {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                UserWrapper.onActionResult(mGuopan, 6, "success");
            }
        });
    }
    @Override
    public boolean isLogined() {
        return mIsLogined;
    }

    @Override
    public String getSessionID() {
        String strRet = "";
        // 登录后返回渠道的当前UID
        if (isLogined()) {
            strRet = mChannelUID;
        }
        return strRet;
    }

    @Override
    public String getAccessToken() {
        String strRet = "";
        // As with the session ID, the ticket is hidden while logged out, but it stays stored until
        // the next login overwrites it.
        if (isLogined()) {
            strRet = mToken;
        }
        return strRet;
    }

    public boolean supportGameCenter() {
        return mSupportGameCenter;
    }

    public void openGameCenter() {

    }

    /**
     * Matches exact method names declared in this class. For example, "login" and "exitGame"
     * return true, while "pay" returns false because no method by that name exists here.
     */
    @Override
    public boolean isSupportFunction(String function) {
        return mDeclaredMethods.contains(function);
    }

    public String getJuheUserId() {
        return mJuheUID;
    }

    public String getGuoPanChannelID() {
        return mGuoPanChannelID;
    }
    public String getGameAppKey() {
        return mGameAppKey;
    }
    public String getLoginType() {
        return mLoginType;
    }

    public String getChannelUserName() {
        return mChannelUserName;
    }

    public String getJuheUserName() {
        return mJuheUserName;
    }

    /**
     * Built from the package name, so a package "com.example.game" yields
     * "android.com.example.game".
     */
    public String getChannelID() {
        // 聚合的渠道ID，格式是 android.包名
        return "android." + mPackageName;
    }

    public String getJuheChannelID() {
        // 聚合渠道ID，登录时返回的chanId
        return mJuheChannelId;
    }

    public void showToolBar(final int place) {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public void hideToolBar() {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Confirming the SDK exit dialog destroys the SDK and ends the process with status 0.
     * Cancelling, or running without a dialog, leaves the game running.
     */
    public void exitGame() {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                BaseGame.getInstance().exit(mContext, new ExitCallBackLister() {

                    @Override
                    public void onExitDialogSuccess() {
                        LogD("exitAppProcess");
                        BaseGame.getInstance().onDestroy(mContext);
                        System.exit(0);
                    }

                    @Override
                    public void onExitDialogCancel() {
                        // 取消退出，无需处理
                    }

                    @Override
                    public void onNotExitDialog() {
                        LogD("exit onNotExitDialog");
                    }
                });
            }
        });
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes the input and
     * returns every byte read.
     */
    private byte[] readDataFrom(InputStream inStream) throws Exception{
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while((len = inStream.read(buffer)) != -1){
            outStream.write(buffer,0,len);
        }
        inStream.close();
        return outStream.toByteArray();
    }

    /**
     * Returns an empty string whatever the param is.
     */
    public String getAnnounce(String param) {
        String strContent = "";
        LogD("getAnnounce fail url empty");
        return strContent;
    }

    /**
     * Expects
     * {"data":{"Params":{"ticket","login_type"},"HdParams":{"hdoid"},"ChanParam":{"chanId"}}}.
     * optString yields an empty string for a missing key, and only a JSONException from malformed
     * text is caught here.
     */
    private void updateUserInfo(String data){
        try {
            JSONObject innerData = new JSONObject(data).optJSONObject("data");

            //token值
            JSONObject Params = innerData.optJSONObject("Params");
            String ticket = Params.optString("ticket");

            //登录类型
            String loginType = Params.optString("login_type");

            //返回之聚合用户id
            JSONObject HdParams = innerData.optJSONObject("HdParams");
            String hduid = HdParams.optString("hduid");
            String hdoid = HdParams.optString("hdoid");

            //返回之渠道参数
            JSONObject ChanParam = innerData.optJSONObject("ChanParam");
            String chanId = ChanParam.optString("chanId");

            // Fields are assigned only after every lookup has finished, so a parse exception
            // leaves all the old values unchanged.
            mLoginType = loginType;
            mToken = ticket;
            // The same hdoid serves as both the channel UID and the juhe UID, and chanId fills
            // both channel-id fields.
            mChannelUID = hdoid;
            mGuoPanChannelID = chanId;
            mChannelUserName = "";  //国攀暂时没有
            mJuheUID = hdoid;
            mJuheUserName = "";     //国攀暂时没有
            mJuheChannelId = chanId;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        LogD("onStart");
        BaseGame.getInstance().onStart(mContext);
    }

    @Override
    public void onResume() {
        LogD("onResume");
        BaseGame.getInstance().onResume(mContext);
    }

    @Override
    public void onPause() {
        LogD("onPause");
        BaseGame.getInstance().onPause(mContext);
    }

    @Override
    public void onStop() {
        LogD("onStop");
        BaseGame.getInstance().onStop(mContext);
    }

    @Override
    public void onRestart() {
        LogD("onRestart");
        BaseGame.getInstance().onRestart(mContext);
    }

    @Override
    public void onDestroy() {
        LogD("onDestroy");
        BaseGame.getInstance().onDestroy(mContext);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogD("onActivityResult");
        BaseGame.getInstance().onActivityResult(mContext, requestCode, resultCode, data);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogD("onActivityResult");
        BaseGame.getInstance().onNewIntent(mContext, intent);
    }

}
