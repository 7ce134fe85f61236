/*
 * Drives the SDK end to end under Robolectric, the way the game does, and prints one line per
 * call. Each SDK answer lands either in the shared result buffer, through a callback, or in a
 * ShadowLog entry under a tag. After each call, print pumps the UI looper until one of them shows
 * up, then clears the buffer. The calls must run in order, because print reads whichever answer
 * arrives first. The server is stopped in finally even when a step throws.
 */
package com.zw.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import com.zw.fuse.ZWSdk;
import com.zw.fuse.bean.GameRoleInfo;
import com.zw.fuse.bean.PayInfo;
import com.zw.fuse.callback.LoginCallback;
import com.zw.sdk.SDKManager;
import com.zw.sdk.SwcbApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import sdkserver.SdkServer;

/**
 * Starts the SDK server stand-in on 127.0.0.1, points the "server" setting at it, launches the game's
 * activity under the manifest's ZWApplication and makes the game's calls, printing what each returns.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {
    /**
     * Filled by the callbacks and emptied by print after each step, so one call's answer never
     * runs into the next.
     */
    private final StringBuilder result = new StringBuilder();

    /** Runs the UI thread until an answer or a log under tag arrives, and prints it. */
    private void print(String tag) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about 5 seconds. Idling the main looper runs
        // the listener that ZWServerHelper posted there.
        for (int i = 0; i < 500 && result.length() == 0 && ShadowLog.getLogsForTag(tag).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A callback answer takes precedence over a log. If neither arrived in time, get(0) on the
        // empty log list throws and the run ends there.
        System.out.println(result.length() > 0 ? result : tag + ": " + ShadowLog.getLogsForTag(tag).get(0).msg);
        result.setLength(0);
    }

    @Test
    public void run() throws Exception {
        SdkServer server = new SdkServer();
        // Must be set before any SDK request, because serverUrl swaps this value in for each
        // request URL's scheme and host.
        SwcbApp.server = server.url();
        try {
            // create() runs GameActivity.onCreate, which hands the activity to SDKManager and
            // ZWSdk and initialises the channel with channel id "77".
            GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
            // Fixes the value that SystemUtil.getAndroidId reads for the rest of the run.
            Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
            // The channel inside the singleton exists only if onAppCreate ran at application
            // start.
            ZWSdk sdk = ZWSdk.getInstance();

            sdk.login(activity, new LoginCallback() {
                @Override
                public void onSuccess(JSONObject account) {
                    result.append("login: account ").append(account.optString("uid"));
                }

                @Override
                public void onFailed(String msg, String code) {
                    result.append("login failed: ").append(msg);
                }
            });
            // Login answers through the callback, so the tag here matters only if the callback
            // never fires.
            print("-");

            GameRoleInfo role = new GameRoleInfo();
            role.setType("createRole");
            role.setServerId("1");
            role.setRoleId("10086");
            role.setRoleName("Hero");
            role.setVipLevel("2");
            // upGamedata takes no callback, so its only trace is the channel's log under "User".
            sdk.upGamedata(activity, role);
            print("User");

            PayInfo payInfo = new PayInfo();
            payInfo.setAmount("6");
            payInfo.setGoodsId("diamond_60");
            payInfo.setGoodsdesc("60 diamonds");
            payInfo.setRoleId("10086");
            // The callback hears only a refusal. An accepted order shows up as a log under
            // "Payment" instead.
            sdk.pay(activity, payInfo, msg -> result.append("pay refused: ").append(msg));
            print("Payment");

            sdk.getRealNameInfo(activity, (uid, age) -> result.append("real name: ").append(uid).append(", age ").append(age));
            print("-");

            SDKManager.getInstance().copy("invite-7F3K");
            // paste returns its text directly, so there is nothing to wait for.
            System.out.println("paste: " + SDKManager.getInstance().paste());
            SDKManager.getInstance().checkExceptionUser(Arrays.asList("com.example.speedhack"));
            // Prints SwcbApp.type as it stands right after checkExceptionUser returns.
            System.out.println("cheat check: type " + SwcbApp.type);

            sdk.exit(activity, () -> result.append("exit: confirmed"));
            // exit shows a confirm dialog, and clicking the positive button is what leads to the
            // ExitCallback.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            print("-");
        } finally {
            // Frees the local server even when a step failed.
            server.stop();
        }
    }
}
