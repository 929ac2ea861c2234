/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import java.util.Hashtable;

import org.json.JSONObject;

public interface InterfaceCrash {
    void configDeveloperInfo(Hashtable<String, String> cpInfo);

    void setUserIdentifier(String id);

    void setUserData(JSONObject userData);

    void reportException(JSONObject title);

    void setlog(JSONObject log);

    String getSDKVersion();

    String getPluginVersion();

    boolean isSupportFunction(String functionName);
}
