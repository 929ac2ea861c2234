/*
 * Callback contract whose methods are named after Android Activity lifecycle events. Each method
 * receives a Context, and some also take the arguments the matching Activity callback carries,
 * such as saved state, request and result codes, Intents, and permission grant arrays.
 */
package com.base.core.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface LifeCycleInterface {

    void onCreate(Context context, Bundle savedInstanceState);

    void onActivityResult(Context context, int requestCode, int resultCode, Intent data);

    void onNewIntent(Context context, Intent data);

    void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults);

    void onStart(Context context);

    void onRestart(Context context);

    void onResume(Context context);

    void onStop(Context context);

    void onPause(Context context);

    void onDestroy(Context context);
}
