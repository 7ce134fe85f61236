/*
 * The base for a payment channel. onCreate keeps the activity in mActivity, and init records the
 * channel id. Most game calls are empty hooks that a subclass overrides, and a hook that isn't
 * overridden never invokes its callback. pay is the exception: it builds an order from PayInfo and
 * sends it through ZWServerHelper.createOrder. The server's answer comes back on the UI thread and
 * goes to startChannelPay when accepted, or to the GamePayCallback when refused.
 * handlerLoginVerifResult is the shared end of a verified login.
 */
package com.zw.fuse.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.zw.fuse.bean.AppInfo;
import com.zw.fuse.bean.GameRoleInfo;
import com.zw.fuse.bean.PayInfo;
import com.zw.fuse.callback.ExitCallback;
import com.zw.fuse.callback.GamePayCallback;
import com.zw.fuse.callback.IGameListener;
import com.zw.fuse.callback.LoginCallback;
import com.zw.fuse.callback.LogoutCallback;
import com.zw.fuse.callback.RealNameCallBack;
import com.zw.fuse.callback.SwitchAccountCallBack;
import com.zw.fuse.utils.Debug;
import com.zw.fuse.utils.ZWServerHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The calls the game makes on a channel. Pay asks the SDK server for an order first and hands it to the
 * channel's startChannelPay; the other calls are hooks a channel overrides.
 */
public abstract class BaseChannel {
    /**
     * Null until onCreate runs, so a subclass that reads it earlier gets null.
     */
    protected Activity mActivity;

    /**
     * Only channelid is kept, in a static field, so the last init wins for the whole process.
     */
    public void init(Context context, String gameid, String channelid, String channelName) {
        AppInfo.channelId = channelid;
    }

    public void onCreate(Activity activity) {
        mActivity = activity;
    }

    /**
     * Does nothing by default, so loginCallback is never called unless a subclass overrides this.
     */
    public void login(Activity activity, LoginCallback loginCallback) {
    }

    public void logoutCallBack(LogoutCallback logoutCallback) {
    }

    public void logout(Activity activity) {
    }

    public void switchAccount(Activity activity, SwitchAccountCallBack switchAccountCallBack) {
    }

    public void getRealNameInfo(Activity activity, RealNameCallBack realNameCallBack) {
    }

    public void exit(Activity activity, ExitCallback exitCallback) {
    }

    public void upGamedata(Activity activity, GameRoleInfo gameRoleInfo) {
    }

    /**
     * Sends the order to the SDK server; its answer (orderNo...) goes to startChannelPay, a refusal to the
     * GamePayCallback.
     */
    public void pay(Activity activity, final PayInfo payInfo, final GamePayCallback gamePayCallback) {
        // put with a null value leaves the key out. For example, the game never sets serverId, so
        // server_id is absent from the posted form rather than sent empty.
        JSONObject order = new JSONObject();
        try {
            order.put("amount", payInfo.getAmount());
            order.put("goods_id", payInfo.getGoodsId());
            order.put("goods_desc", payInfo.getGoodsdesc());
            order.put("server_id", payInfo.getServerId());
            order.put("role_id", payInfo.getRoleId());
            order.put("role_name", payInfo.getRoleName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ZWServerHelper.createOrder(activity, order, new IGameListener() {
            @Override
            public void onSucc(JSONObject data, String msg) {
                // data is never null here, because ZWServerHelper substitutes an empty object when
                // the answer has no data.
                startChannelPay(payInfo, data, gamePayCallback);
            }

            @Override
            public void onFail(String msg, int code) {
                Debug.d("order failed: " + code + " " + msg);
                // The callback may be null. A refusal is then only logged.
                if (gamePayCallback != null)
                    gamePayCallback.onFailed(msg);
            }
        });
    }

    /**
     * Receives the server's order data (payjson) together with the game's PayInfo, and runs on the
     * UI thread.
     */
    protected abstract void startChannelPay(PayInfo payInfo, JSONObject payjson, GamePayCallback gamePayCallback);

    /**
     * The SDK server verified the login: the game gets the account it answered.
     */
    protected void handlerLoginVerifResult(JSONObject account, JSONObject loginJson, String msg, LoginCallback loginCallback) {
        // loginJson must not be null. A missing cuid logs as an empty string.
        Debug.d("login verified: " + loginJson.optString("cuid") + " " + msg);
        if (loginCallback != null)
            loginCallback.onSuccess(account);
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onBackPressed() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
