/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import android.util.Log;

public class IAPWrapper {

    /**
     * Where the engine receives a pay result; the stand-in logs it under the tag "IAPWrapper".
     */
    public static void onPayResult(InterfaceIAP plugin, int code, String msg) {
        Log.i("IAPWrapper", plugin.getClass().getSimpleName() + " code " + code + ": " + msg);
    }
}
