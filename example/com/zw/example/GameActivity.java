/*
 * The game's activity wires itself into the SDK. Its onCreate calls SDKManager.onCreate first,
 * then ZWSdk.init with game id "1", channel id "77" and channel "quick", then ZWSdk.onCreate. The
 * init call stores "77" in AppInfo.channelId. Every other lifecycle and result callback calls the
 * superclass first and then forwards the same arguments to ZWSdk.
 */
package com.zw.example;

import android.content.Intent;
import android.os.Bundle;

import com.zw.fuse.ZWSdk;
import com.zw.sdk.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's part: its Cocos2d-x activity hands itself to SDKManager and ZWSdk and forwards its lifecycle.
 */
public class GameActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKManager.getInstance().onCreate(this);
        // init runs before ZWSdk.onCreate, so the channel ids are recorded before
        // BaseChannel.onCreate keeps the activity.
        ZWSdk.getInstance().init(this, "1", "77", "quick");
        ZWSdk.getInstance().onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZWSdk.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZWSdk.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZWSdk.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZWSdk.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZWSdk.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZWSdk.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZWSdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
