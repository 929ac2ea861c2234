/*
 * Application entry point that prepares the process before any component runs. attachBaseContext
 * installs MultiDex, stores the Application globally and starts lifecycle supervision. In the main
 * UI process only, it then loads the native library, initialises it, and reads the CP app id and
 * key from manifest meta-data into Config. A hidden-API bypass is attempted, and onCreate then
 * initialises DelegateManager and installs its hooks.
 */
package com.veltevio.sdk.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.base.game.application.BaseSdkApplication;
import com.veltevio.sdk.bridge.ActivityLifeCycleHelper;
import com.veltevio.sdk.config.Config;
import com.veltevio.sdk.dynamic.delegate.DelegateManager;
import com.veltevio.sdk.util.ApplicationUtils;
import com.veltevio.sdk.util.HiddenApiBypassUtil;
import com.veltevio.sdk.util.LogTool;
import com.veltevio.sdk.util.ManifestUtils;
import com.veltevio.sdk.util.NativeUtil;

import java.util.List;

public class ThirdSdkApplication extends BaseSdkApplication {
    private static boolean isInit = false;
    private static boolean sHasBypass = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run before classes in secondary dex files load, so it comes
        // right after super.
        MultiDex.install(this);
        //存储全局Application
        ApplicationUtils.setApplication(this);
        ActivityLifeCycleHelper.startSupervision();
        boolean isUiProcess = isUIProcess(base);
        // isInit limits the native setup to once per process; other processes skip it because
        // their name differs from the package name.
        if (isUiProcess && !isInit)
        {
            isInit = true;
            System.loadLibrary("apk-protect");
            NativeUtil.javaInit(base);
            Bundle metaData = ManifestUtils.getManifestMetaData();
            // Without meta-data the method returns early, leaving Config unset and skipping the
            // bypass step below as well.
            if (metaData == null)
            {
                LogTool.e("IBridgeApi", "GP metaData is *NULL*!");
                return;
            }
            // getInt reads gp_cp_appid as an integer meta-data value, so an absent key becomes the
            // text "0".
            Config.CP_APP_ID = String.valueOf(metaData.getInt("gp_cp_appid"));
            Config.CP_APP_KEY = metaData.getString("gp_cp_appkey");
        }
        // The static flag stops further attempts once one attempt has returned true.
        if (!sHasBypass) {
            sHasBypass = HiddenApiBypassUtil.bypassApiCheck();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DelegateManager.init();
        DelegateManager.hookAll();
    }


    /**
     * Finds this process's name by matching its pid among the running processes, then compares it
     * with the package name. The main process is named after the package, so a process such as the
     * package name followed by :remote yields false. If no entry matches, the empty name also
     * yields false.
     */
    public boolean isUIProcess(Context context)
    {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int mypid = android.os.Process.myPid();
        String currentProcessName = "";
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid == mypid) {
                currentProcessName = info.processName;
                break;
            }
        }
        return TextUtils.equals(currentProcessName, context.getPackageName());
    }
}
