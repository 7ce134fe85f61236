/*
 * Adapts the QuickSDK channel SDK to the BaseChannel contract used by the game. onCreate keeps the
 * activity, registers the SDK notifiers and then starts SDK init. The game-facing calls (login,
 * logoutCallBack, exit, getRealNameInfo) store their callbacks in fields, and the notifiers read
 * those fields when the SDK answers. A successful channel login is sent with its token to the game
 * server through ZWServerHelper, and the server reply goes to handlerLoginVerifResult. Activity
 * lifecycle events are passed to Sdk after the base class handles them.
 */
package com.zw.fuse.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.zw.fuse.base.BaseChannel;
import com.zw.fuse.bean.AppInfo;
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

public class ThirdChannel extends BaseChannel {
    /**
     * Product code and key passed to Sdk init, both in onCreate and again in
     * onRequestPermissionsResult.
     */
    String ProductCode = "YOUR_QUICKSDK_PRODUCT_CODE";
    String ProductKey = "YOUR_QUICKSDK_PRODUCT_KEY";

    /**
     * These callbacks are set by the game-facing methods and read later, from the notifiers
     * registered in onCreate, when the SDK reports a result.
     */
    private LoginCallback mLoginCallback;
    private LogoutCallback mLogoutCallback;
    private ExitCallback mExitCallback;
    private RealNameCallBack mRealNameCallBack;

    @Override
    public void onCreate(Activity mActivity) {

        Debug.d("ThirdChannel    onCreate");
        this.mActivity = mActivity;
        Sdk.getInstance().onCreate(mActivity);
        // The channel type number is stored as a string and used as a prefix on the user id at
        // login, so channel 9 and UID 1001 become 9_1001.
        AppInfo.quickchannelId = Extend.getInstance().getChannelType() + "";
        // Init results are only logged; no success flag is kept, so later calls do not wait for
        // init.
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Debug.d("init onSuccess");
            }

            @Override
            public void onFailed(String message, String trace) {
                Debug.d("init onFailed:" + message + "," + trace);
            }

        });
        // Only login success is acted on; failure and cancel do nothing, so mLoginCallback gets no
        // reply in those cases.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Debug.d("login succ = " + userInfo.getUID());
                try {
                    handlerLoginResult(AppInfo.quickchannelId + "_" + userInfo.getUID(), userInfo.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // A logout reported by the SDK is passed straight to the game's logout callback.
                mLogoutCallback.onSuccess();
            }

            @Override
            public void onFailed(String message, String trace) {
            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // An account switch is reported to the game as a logout; the new userInfo is not
                // passed on.
                mLogoutCallback.onSuccess();
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {


            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {

            }

            @Override
            public void onCancel(String cpOrderID) {

            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                // The game's exit callback runs only on exit success and only when exit() has
                // stored one.
                if (mExitCallback != null)
                    mExitCallback.onExitConfirm();
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        // Init is called last, after every notifier is registered, so its outcome and any later
        // SDK events have a listener.
        Sdk.getInstance().init(mActivity, ProductCode, ProductKey);
    }

    /**
     * Builds {"cuid": ..., "token": ...} and posts it to the login server. On success, the server
     * object, the request JSON, the message and the stored login callback go to
     * handlerLoginVerifResult. On failure, the message alone reaches mLoginCallback.onFailed with
     * an empty second argument, and the error code is dropped.
     */
    private void handlerLoginResult(final String cuid, final String token) throws JSONException {
        final JSONObject loginJson = new JSONObject();
        loginJson.put("cuid", cuid);
        loginJson.put("token", token);
        ZWServerHelper.loginSdkServer(mActivity, loginJson, new IGameListener() {
            @Override
            public void onSucc(JSONObject object, String msg) {
                handlerLoginVerifResult(object, loginJson, msg, mLoginCallback);
            }
            @Override
            public void onFail(String msg, int code) {
                if (mLoginCallback != null)
                    mLoginCallback.onFailed(msg, "");
            }
        });
    }

    @Override
    public void logoutCallBack(LogoutCallback mLogoutCallback) {
        super.logoutCallBack(mLogoutCallback);
        this.mLogoutCallback = mLogoutCallback;
    }

    @Override
    public void switchAccount(Activity activity, SwitchAccountCallBack mSwitchAccountCallBack) {
        super.switchAccount(activity, mSwitchAccountCallBack);
        User.getInstance().logout(mActivity);
    }
    /**
     * Runs on the UI thread. When the channel supports function 105, the SDK is asked for
     * real-name data and the answer comes back asynchronously. Otherwise the callback, if set,
     * gets the fixed uid "uid" and age 18.
     */
    private void verifyRealName() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 105: real-name query function of the channel SDK
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Debug.d("getRealNameInfo111111");
                    Extend.getInstance().callFunctionWithParamsCallBack(mActivity, 105, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object... objects) {
                            // mRealNameCallBack is invoked only when the user is real-name
                            // verified; unverified users get a Toast, and a missing or mistyped
                            // uid, age or realName is caught and dropped, so the callback never
                            // fires in those cases.
                            if (objects != null && objects.length > 0) {
                                // The first result is cast to JSONObject; only JSONException is
                                // caught below, so any other exception thrown here is not handled.
                                JSONObject json = (JSONObject) objects[0];
                                Log.d("json", "==========" + json.toString());
                                try {
                                    String uid = json.getString("uid"); // 第三方帐号系统ID
                                    int age = json.getInt("age"); // 年龄
                                    boolean isRealName = json.getBoolean("realName"); // 是否已实名认证
                                    if (isRealName) {
                                       mRealNameCallBack.needAntiIndulge(uid,age);
                                       
                                    } else {
                                        // The Toast asks the user to complete real-name
                                        // verification; the game callback is not called on this
                                        // path.
                                        Toast.makeText(mActivity, "请进行实名认证", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                }
                            }
                        }

                        @Override
                        public void onFailed(Object... objects) {
                           
                        }
                    });
                } else {
                    Debug.d("getRealNameInfo22222");
                    if (mRealNameCallBack != null)
                    	mRealNameCallBack.needAntiIndulge("uid",18);
                    
                }
            }
        });
    }

    
    @Override
    public void getRealNameInfo(Activity mActivity, RealNameCallBack mRealNameCallBack) {
        this.mRealNameCallBack = mRealNameCallBack;
        Debug.d("getRealNameInfo");
        verifyRealName();
    }
    @Override
    public void init(Context context, String gameid, String channelid, String channelName) {
        super.init(context, gameid, channelid, channelName);
    }

    @Override
    public void logout(Activity mActivity) {
        super.logout(mActivity);
    }

    @Override
    public void login(Activity mActivity, LoginCallback mLoginCallback) {
        super.login(mActivity, mLoginCallback);
        Debug.d("doLogin ====== start");
        this.mLoginCallback = mLoginCallback;
        doLogin();

    }

    private void doLogin() {
        User.getInstance().login(mActivity);
    }

    @Override
    public void exit(Activity activity, ExitCallback mExitCallback) {
        super.exit(activity, mExitCallback);
        this.mExitCallback = mExitCallback;
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(activity);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("退出");
            dialog.setMessage("是否退出游戏?");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Sdk.getInstance().exit(activity);
                }
            }).setNegativeButton("取消", null).show();
        }
    }

    @Override
    protected void startChannelPay(PayInfo payInfo, final JSONObject payjson, GamePayCallback mGamePayCallback) {

        // The log shows the amount cut to an int, so "6.99" logs 6, while the order below uses the
        // full double. Double.parseDouble throws on a non-numeric amount before anything is sent.
        Debug.d("amount = " + (int) Double.parseDouble(payInfo.getAmount()));
        GameRoleInfo mGameRoleInfo = new GameRoleInfo();
        mGameRoleInfo.setServerID(payInfo.getServerId());
        mGameRoleInfo.setServerName(payInfo.getServerName());
        mGameRoleInfo.setGameRoleName(payInfo.getRoleName());
        mGameRoleInfo.setGameRoleID(payInfo.getRoleId());
        // User level and party name are fixed values, not taken from payInfo.
        mGameRoleInfo.setGameUserLevel("1");
        mGameRoleInfo.setRoleCreateTime(payInfo.getCreateTime());
        mGameRoleInfo.setVipLevel(payInfo.getVipLevel());
        mGameRoleInfo.setGameBalance(payInfo.getBalance());
        mGameRoleInfo.setPartyName("");

        OrderInfo orderInfo = new OrderInfo();
        // The CP order id comes from the server's pay JSON; optString yields an empty string when
        // "orderNo" is missing.
        orderInfo.setCpOrderID(payjson.optString("orderNo"));
        // Goods name ("diamonds"), count 60 and the extras string are the same for every order.
        // Amount and price are both taken from the payInfo amount.
        orderInfo.setGoodsName("钻石");
        orderInfo.setCount(60);
        orderInfo.setAmount(Double.parseDouble(payInfo.getAmount()));// 金额
        orderInfo.setGoodsID(payInfo.getGoodsId());// 产品ID
        orderInfo.setGoodsDesc(payInfo.getGoodsdesc());// 产品描述
        orderInfo.setPrice(Double.parseDouble(payInfo.getAmount()));
        orderInfo.setExtrasParams("额外参数");// 透传
        Payment.getInstance().pay(mActivity, orderInfo, mGameRoleInfo);
    }

    @Override
    public void upGamedata(Activity activity, com.zw.fuse.bean.GameRoleInfo mGameRoleInfo) {
        super.upGamedata(activity, mGameRoleInfo);
        GameRoleInfo mRoleInfo = new GameRoleInfo();
        mRoleInfo.setServerID(mGameRoleInfo.getServerId());
        mRoleInfo.setServerName(mGameRoleInfo.getServerName());
        mRoleInfo.setGameRoleName(mGameRoleInfo.getRoleName());
        mRoleInfo.setGameRoleID(mGameRoleInfo.getRoleId());
        mRoleInfo.setGameBalance(mGameRoleInfo.getBalance());
        mRoleInfo.setVipLevel(mGameRoleInfo.getVipLevel());
        mRoleInfo.setGameUserLevel("1");
        mRoleInfo.setPartyName("");
        mRoleInfo.setRoleCreateTime(mGameRoleInfo.getCreateTime());
        mRoleInfo.setPartyId("1");// 帮派id
        mRoleInfo.setGameRoleGender("男");// 性别
        mRoleInfo.setGameRolePower(mGameRoleInfo.getRolePower());// 战力
        mRoleInfo.setPartyRoleId("1");// 帮派Id
        mRoleInfo.setPartyRoleName("");// 党派昵称
        mRoleInfo.setProfessionId("1");// 职业 id
        mRoleInfo.setProfession("1");// 职业名称
        mRoleInfo.setFriendlist("无");
        if ("createRole".equals(mGameRoleInfo.getType())) {// 创建角色
            User.getInstance().setGameRoleInfo(activity, mRoleInfo, true);
        } else {
            User.getInstance().setGameRoleInfo(activity, mRoleInfo, false);
        }
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        Sdk.getInstance().onDestroy(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        Sdk.getInstance().onStop(activity);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        Sdk.getInstance().onStart(activity);
    }
    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Sdk.getInstance().onRestart(activity);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Sdk.getInstance().init(mActivity, ProductCode, ProductKey);
        } else {
            Sdk.getInstance().init(mActivity, ProductCode, ProductKey);
        }

    }


}
