/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceUser {
    void configDeveloperInfo(Hashtable<String, String> cpInfo);

    void login();

    void logout();

    boolean isLogined();

    String getSessionID();

    String getAccessToken();

    void setDebugMode(boolean debug);

    String getSDKVersion();

    String getPluginVersion();

    boolean isSupportFunction(String functionName);
}
