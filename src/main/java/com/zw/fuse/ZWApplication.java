/*
 * Forwards app creation, after the QuickSdkApplication base runs, to SDKManager and then ZWSdk,
 * and forwards termination and configuration changes to ZWSdk only.
 */
package com.zw.fuse;

import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;
import com.zw.sdk.SDKManager;

public class ZWApplication extends QuickSdkApplication {
    public static String mOaid;
    @Override
    public void onCreate() {
        super.onCreate();
        SDKManager.getInstance().onAppCreate(this);
        ZWSdk.getInstance().onAppCreate(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ZWSdk.getInstance().onAppTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZWSdk.getInstance().onAppConfigurationChanged(newConfig);
    }
}
