/*
 * Exercises the channel jobs against a local SDK server under Robolectric. setUp routes SDK
 * requests to a fresh server, resets the QuickSDK exit-dialog flag and the real-name record, and
 * repeats the activity's SDK start-up calls. Results are observed three ways: the events list
 * filled by callbacks, ShadowLog entries under the channel's tags, and the server's last request.
 * await pumps the main looper because server answers arrive through it. Each test stops its server
 * in tearDown.
 */
package com.zw.fuse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.zw.fuse.bean.AppInfo;
import com.zw.fuse.bean.GameRoleInfo;
import com.zw.fuse.bean.PayInfo;
import com.zw.fuse.callback.LoginCallback;
import com.zw.sdk.SDKManager;
import com.zw.sdk.SwcbApp;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import sdkserver.SdkServer;

/**
 * The channel jobs as the game drives them: Android starts ZWApplication, the game's activity hands itself
 * to SDKManager and ZWSdk, then calls ZWSdk.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobsTest {
    /**
     * A new server per test, so lastRequest reflects only the current test.
     */
    private SdkServer server;
    private Cocos2dxActivity activity;
    /**
     * Records callback results in arrival order. await(n, ...) reads the n-th entry.
     */
    private final List<String> events = new ArrayList<>();
    private final LoginCallback loginCallback = new LoginCallback() {
        @Override
        public void onSuccess(JSONObject account) {
            events.add("login " + account.optString("uid"));
        }

        @Override
        public void onFailed(String msg, String code) {
            // A failure is recorded as msg, "/", then code, so an empty code leaves a trailing
            // slash.
            events.add("failed " + msg + "/" + code);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new SdkServer();
        SwcbApp.server = server.url();
        // With the channel's own exit dialog off, exit shows ZWSdk's AlertDialog, which
        // exitDialogConfirmsOrCancels relies on.
        QuickSDK.getInstance().setShowExitDialog(false);
        // Every test starts without a real-name record.
        Extend.getInstance().setRealNameRecord(null);
        // A bare Cocos2dxActivity, so the three SDK calls below are made by hand, in the same
        // order GameActivity.onCreate makes them.
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // "dev42" becomes part of the cuid the login test expects.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        SDKManager.getInstance().onCreate(activity);
        ZWSdk.getInstance().init(activity, "1", "77", "quick");
        ZWSdk.getInstance().onCreate(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the UI thread until the n-th event or the first log under tag arrives. */
    private String await(int n, String tag) throws InterruptedException {
        // Waits about 5 seconds at most (500 polls of 10 ms), stopping early on the n-th event or
        // on any log under tag.
        for (int i = 0; i < 500 && events.size() < n && logs(tag).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Prefers the n-th event, then the first log under tag. null means the wait timed out.
        return events.size() >= n ? events.get(n - 1) : logs(tag).isEmpty() ? null : logs(tag).get(0);
    }

    private List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    @Test
    public void appStartLoadsSettingsAndChannelStartKeepsIds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZWApplication);
        assertEquals("1001", SwcbApp.aid);
        assertEquals("77", AppInfo.channelId);
        // The channel's type as text, which the login's cuid begins with.
        assertEquals(String.valueOf(Extend.getInstance().getChannelType()), AppInfo.quickchannelId);
        assertNotNull(QuickSDK.getInstance().getPayNotifier());
        // Index 1 is the channel's init record. One Sdk log comes before it.
        assertEquals("init " + activity + " YOUR_QUICKSDK_PRODUCT_CODE", logs("Sdk").get(1));
    }

    @Test
    public void loginIsVerifiedBySdkServerAndRefusalReachesOnFailed() throws Exception {
        ZWSdk.getInstance().login(activity, loginCallback);
        // The quick channel id, an underscore, then the ANDROID_ID set in setUp.
        String cuid = AppInfo.quickchannelId + "_dev42";
        assertEquals("login " + cuid, await(1, "-"));
        assertEquals(cuid, server.lastRequest.get("cuid"));
        // 36 is the length of a UUID string.
        assertEquals(36, server.lastRequest.get("token").length());
        assertEquals("77", server.lastRequest.get("channel_id"));
        // 32 is the length of a hex MD5 string.
        assertEquals(32, server.lastRequest.get("openid").length());

        UserInfo noToken = new UserInfo();
        noToken.setUID("dev42");
        noToken.setToken("");
        // Pushes a login with an empty token straight into the channel's notifier. The server
        // refuses it, and the code comes back empty.
        QuickSDK.getInstance().getLoginNotifier().onSuccess(noToken);
        assertEquals("failed login verify failed/", await(2, "-"));
    }

    @Test
    public void switchAccountAndChannelSwitchReachLogoutCallback() {
        AtomicInteger logouts = new AtomicInteger();
        ZWSdk.getInstance().logoutCallBack(logouts::incrementAndGet);
        // A null SwitchAccountCallBack is accepted, and the switch still reaches the logout
        // callback once.
        ZWSdk.getInstance().switchAccount(activity, null);
        assertEquals(1, logouts.get());
        // A switch started by the channel counts as a second logout.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo());
        assertEquals(2, logouts.get());
    }

    /**
     * No server id or role name is set, so those keys are left out of the posted order.
     */
    private void pay(String amount) {
        PayInfo payInfo = new PayInfo();
        payInfo.setAmount(amount);
        payInfo.setGoodsId("diamond_60");
        payInfo.setGoodsdesc("60 diamonds");
        payInfo.setRoleId("r7");
        ZWSdk.getInstance().pay(activity, payInfo, msg -> events.add("pay failed " + msg));
    }

    @Test
    public void payTakesTheServerOrderToQuickSdk() throws Exception {
        pay("6");
        String order = await(1, "Payment");
        // The server's order id starts with ZW followed by digits, and amount "6" reaches the
        // channel as 6.0.
        assertTrue(order, order.matches("pay cpOrderID=ZW\\d+ goodsName=\\S+ count=60 amount=6.0 goodsID=diamond_60"
                + " goodsDesc=60 diamonds price=6.0 .*gameRoleID=r7.*"));
        assertEquals("diamond_60", server.lastRequest.get("goods_id"));
        // A created order never calls the GamePayCallback.
        assertTrue(events.isEmpty());
    }

    @Test
    public void refusedOrderReachesGamePayCallback() throws Exception {
        // The server refuses a non-numeric amount, and its message goes to the callback.
        pay("six");
        assertEquals("pay failed bad amount", await(1, "Payment"));
    }

    @Test
    public void exitDialogConfirmsOrCancels() {
        AtomicInteger exits = new AtomicInteger();
        ZWSdk.getInstance().exit(activity, exits::incrementAndGet);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(dialog).getTitle().toString());
        assertEquals("是否退出游戏?", shadowOf(dialog).getMessage().toString());
        // Cancelling leaves the counter at 0.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ZWSdk.getInstance().exit(activity, exits::incrementAndGet);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm reaches the callback only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, exits.get());
    }

    @Test
    public void channelExitDialogConfirmationReachesExitCallback() {
        // With the channel's own dialog on, the callback fires once and ZWSdk shows no dialog.
        QuickSDK.getInstance().setShowExitDialog(true);
        AtomicInteger exits = new AtomicInteger();
        ZWSdk.getInstance().exit(activity, exits::incrementAndGet);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, exits.get());
    }

    @Test
    public void realNameUnsupportedVerifiedAndUnverified() throws Exception {
        // No record yet: the callback still runs, with "uid" and age 18.
        ZWSdk.getInstance().getRealNameInfo(activity, (uid, age) -> events.add(uid + "/" + age));
        JSONObject record = new JSONObject().put("uid", "dev42").put("age", 16).put("realName", true);
        Extend.getInstance().setRealNameRecord(record);
        ZWSdk.getInstance().getRealNameInfo(activity, (uid, age) -> events.add(uid + "/" + age));
        // An unverified record gives a toast and no callback, so only two events are expected.
        Extend.getInstance().setRealNameRecord(record.put("realName", false));
        ZWSdk.getInstance().getRealNameInfo(activity, (uid, age) -> events.add(uid + "/" + age));
        assertEquals(List.of("uid/18", "dev42/16"), events);
        assertEquals("请进行实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleReportHandsQuickSdkTheRole() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerId("s1");
        role.setRoleName("Hero");
        role.setVipLevel("5");
        role.setRolePower("9000");
        role.setType("createRole");
        // Sends the same role object twice, changing only the type in between.
        ZWSdk.getInstance().upGamedata(activity, role);
        role.setType("levelUp");
        ZWSdk.getInstance().upGamedata(activity, role);
        List<String> reports = logs("User");
        // "createRole" reports create=true, and the role fields appear under the channel's own
        // names.
        assertTrue(reports.get(0), reports.get(0).matches("setGameRoleInfo create=true \\{serverID=s1,"
                + " .*gameRoleName=Hero, .*vipLevel=5, .*gameRolePower=9000, .*"));
        assertTrue(reports.get(1), reports.get(1).startsWith("setGameRoleInfo create=false {serverID=s1"));
    }

    @Test
    public void lifecycleReachesQuickSdk() {
        ZWSdk sdk = ZWSdk.getInstance();
        sdk.onResume(activity);
        sdk.onStop(activity);
        // Robolectric needs no Intent, so null is passed.
        sdk.onActivityResult(3, -1, null);
        sdk.onRequestPermissionsResult(1, new String[] {"android.permission.READ_PHONE_STATE"}, new int[] {-1});
        List<String> calls = logs("Sdk");
        // The permission result shows up as a fresh init entry, which is why the last four Sdk
        // logs end with init.
        assertEquals(List.of("onResume " + activity, "onStop " + activity, "onActivityResult " + activity + " 3 -1",
                "init " + activity + " YOUR_QUICKSDK_PRODUCT_CODE"), calls.subList(calls.size() - 4, calls.size()));
    }
}
