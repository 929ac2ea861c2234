/* Stand-in for the cocos2d-x plugin-x host (the engine that loads the plugins), which is not rebuilt here. */
package org.cocos2dx.plugin;

import android.content.Intent;

public interface PluginListener {
    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
