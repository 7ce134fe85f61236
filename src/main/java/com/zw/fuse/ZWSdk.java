/*
 * A process-wide facade that the game calls for everything. It holds one BaseChannel, which
 * onAppCreate makes as a ThirdChannel, and every other method forwards its arguments to that
 * channel unchanged. onAppTerminate and onAppConfigurationChanged do nothing. onAppCreate must run
 * before any other call, since mChannel is null until then and a forwarded call would throw
 * NullPointerException. Callers reach the one instance through getInstance.
 */
package com.zw.fuse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zw.fuse.base.BaseChannel;
import com.zw.fuse.bean.GameRoleInfo;
import com.zw.fuse.bean.PayInfo;
import com.zw.fuse.callback.ExitCallback;
import com.zw.fuse.callback.GamePayCallback;
import com.zw.fuse.callback.LoginCallback;
import com.zw.fuse.callback.LogoutCallback;
import com.zw.fuse.callback.RealNameCallBack;
import com.zw.fuse.callback.SwitchAccountCallBack;
import com.zw.fuse.channel.ThirdChannel;

/**
 * The game's entry to the SDK: one channel, created at app start, gets every call.
 */
public class ZWSdk {
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static ZWSdk sInstance;
    /**
     * Set only by onAppCreate. Every forwarding method reads it without a null check.
     */
    private BaseChannel mChannel;

    private ZWSdk() {
    }

    /**
     * Creates the instance lazily on the first call. Later calls return the same object, so
     * channel state survives across activities.
     */
    public static ZWSdk getInstance() {
        if (sInstance == null) {
            sInstance = new ZWSdk();
        }
        return sInstance;
    }

    /**
     * Replaces any previous channel, so a second call drops the first channel's state, such as its
     * stored activity.
     */
    public void onAppCreate(Application application) {
        mChannel = new ThirdChannel();
    }

    public void onAppTerminate() {
    }

    public void onAppConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Reaches BaseChannel.init, which stores channelid in AppInfo.channelId. For example, the
     * game's "77" is what the test later finds there.
     */
    public void init(Context context, String gameid, String channelid, String channelName) {
        mChannel.init(context, gameid, channelid, channelName);
    }

    public void onCreate(Activity activity) {
        mChannel.onCreate(activity);
    }

    /**
     * The result comes back later through loginCallback, and only if the channel implements login.
     */
    public void login(Activity activity, LoginCallback loginCallback) {
        mChannel.login(activity, loginCallback);
    }

    public void logoutCallBack(LogoutCallback logoutCallback) {
        mChannel.logoutCallBack(logoutCallback);
    }

    public void logout(Activity activity) {
        mChannel.logout(activity);
    }

    public void switchAccount(Activity activity, SwitchAccountCallBack switchAccountCallBack) {
        mChannel.switchAccount(activity, switchAccountCallBack);
    }

    public void getRealNameInfo(Activity activity, RealNameCallBack realNameCallBack) {
        mChannel.getRealNameInfo(activity, realNameCallBack);
    }

    /**
     * The channel first asks the SDK server for an order. gamePayCallback hears only a refused
     * order.
     */
    public void pay(Activity activity, PayInfo payInfo, GamePayCallback gamePayCallback) {
        mChannel.pay(activity, payInfo, gamePayCallback);
    }

    /**
     * The channel decides how to confirm: the test sees either ZWSdk's own dialog or the
     * channel's, depending on the channel setting.
     */
    public void exit(Activity activity, ExitCallback exitCallback) {
        mChannel.exit(activity, exitCallback);
    }

    public void upGamedata(Activity activity, GameRoleInfo gameRoleInfo) {
        mChannel.upGamedata(activity, gameRoleInfo);
    }

    public void onPause(Activity activity) {
        mChannel.onPause(activity);
    }

    public void onResume(Activity activity) {
        mChannel.onResume(activity);
    }

    public void onDestroy(Activity activity) {
        mChannel.onDestroy(activity);
    }

    public void onStop(Activity activity) {
        mChannel.onStop(activity);
    }

    public void onStart(Activity activity) {
        mChannel.onStart(activity);
    }

    public void onRestart(Activity activity) {
        mChannel.onRestart(activity);
    }

    public void onNewIntent(Intent intent) {
        mChannel.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mChannel.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mChannel.onConfigurationChanged(newConfig);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mChannel.onRestoreInstanceState(savedInstanceState);
    }

    public void onBackPressed() {
        mChannel.onBackPressed();
    }

    /**
     * Forwarded unchanged, with the same arrays the activity received.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mChannel.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
