/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import android.util.Log;

public class UserWrapper {

    /**
     * Where the engine receives a user plugin's result; the stand-in logs it under the tag "UserWrapper".
     */
    public static void onActionResult(InterfaceUser plugin, int code, String msg) {
        Log.i("UserWrapper", plugin.getClass().getSimpleName() + " code " + code + ": " + msg);
    }
}
