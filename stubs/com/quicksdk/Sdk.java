// Stand-in for the QuickSDK channel SDK (outside code that can't be had): init and exit always succeed;
// every call is logged under the tag "Sdk" so a run can read what reached the channel.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk {
    private static final Sdk INSTANCE = new Sdk();
    private static final String TAG = "Sdk";

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) { Log.d(TAG, "onCreate " + activity); }

    public void init(Activity activity, String productCode, String productKey) {
        Log.d(TAG, "init " + activity + " " + productCode);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void exit(Activity activity) {
        Log.d(TAG, "exit " + activity);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void onPause(Activity activity) { Log.d(TAG, "onPause " + activity); }

    public void onResume(Activity activity) { Log.d(TAG, "onResume " + activity); }

    public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy " + activity); }

    public void onStop(Activity activity) { Log.d(TAG, "onStop " + activity); }

    public void onStart(Activity activity) { Log.d(TAG, "onStart " + activity); }

    public void onRestart(Activity activity) { Log.d(TAG, "onRestart " + activity); }

    public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent " + intent); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode);
    }
}
