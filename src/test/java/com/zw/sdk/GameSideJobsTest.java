/*
 * Robolectric tests that drive the SDKManager singleton from a stub Cocos2dxActivity and read the
 * device parameters from CommonParmas. Before each test, setUp resets the static SwcbApp.type and
 * hands SDKManager a new activity. The tests install fake packages on that activity's shadow
 * package manager, then run the cheat check. The check's results show up two ways: in
 * SwcbApp.type, and in the scripts the bridge stub logs under its own tag, which engineMessages
 * reads back.
 */
package com.zw.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.zw.fuse.ZWSdk;
import com.zw.fuse.utils.CommonParmas;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * SDKManager's game-side jobs and the device parameters, from the game's activity.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSideJobsTest {
    private Cocos2dxActivity activity;

    @Before
    public void setUp() {
        // SwcbApp.type is static and outlives each test, so it is cleared here; otherwise one
        // test's type 3 would leak into the next test's assertions.
        SwcbApp.type = 0;
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        SDKManager.getInstance().onCreate(activity);
    }

    /**
     * Setting nonLocalizedLabel gives the package a readable label without resources, so checks by
     * label as well as by package name can see it.
     */
    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * The stub bridge logs each script passed to evalString under this tag, so this list holds
     * every message the SDK sent to the engine.
     */
    private List<ShadowLog.LogItem> engineMessages() {
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void settingsAreReadAndMissingKeysTakeDefaults() {
        // aid is blanked and server points at a closed port, so the assertions below show that
        // onAppCreate overwrote both. server ends up empty, which is how the default for a missing
        // key is checked.
        SwcbApp.aid = "";
        SwcbApp.server = "http://127.0.0.1:1";
        SDKManager.getInstance().onAppCreate(RuntimeEnvironment.getApplication());
        assertEquals("1001", SwcbApp.aid);
        assertEquals("main", SwcbApp.mark);
        assertEquals("168005", SwcbApp.platformid);
        assertEquals("qhzl.miaole.pack1", SwcbApp.packageid);
        assertEquals("1", SwcbApp.env);
        assertEquals("", SwcbApp.server);
    }

    @Test
    public void pasteGivesBackWhatWasCopied() {
        SDKManager.getInstance().copy("邀请码 AB12");
        assertEquals("邀请码 AB12", SDKManager.getInstance().paste());
    }

    @Test
    public void listedPackageOrCheatLabelIsReportedToTheEngine() {
        // speed is in the list, tool's label names a cheat tool and notes matches neither. The
        // test still expects one message, so two hits in one call are reported once.
        install("com.example.speed", "Speed");
        install("com.example.tool", "八门修改器");
        install("com.example.notes", "Notes");
        SDKManager.getInstance().checkExceptionUser(Arrays.asList("com.example.missing", "com.example.speed"));
        assertEquals(3, SwcbApp.type);
        assertEquals(1, engineMessages().size());
        assertTrue(engineMessages().get(0).msg, engineMessages().get(0).msg.contains("N2C_CHECK_EXCEPTION"));

        // With speed deleted and only speed listed, the tool label alone still yields type 3 and a
        // second message.
        SwcbApp.type = 0;
        shadowOf(activity.getPackageManager()).deletePackage("com.example.speed");
        SDKManager.getInstance().checkExceptionUser(Arrays.asList("com.example.speed"));
        assertEquals(3, SwcbApp.type);
        assertEquals(2, engineMessages().size());
    }

    @Test
    public void nothingFoundSendsNothing() {
        install("com.example.notes", "Notes");
        // Neither listed package is installed and the Notes label is not flagged, so type stays 0
        // and no script is sent.
        SDKManager.getInstance().checkExceptionUser(Arrays.asList("com.example.speed", "com.example.missing"));
        assertEquals(0, SwcbApp.type);
        assertTrue(engineMessages().isEmpty());
    }

    @Test
    public void deviceWithoutGetpropCountsAsTrulyDevice() {
        assertTrue(SDKManager.isTrulyDevice());
    }

    @Test
    public void deviceParametersCarrySettingsChannelAndDevice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A known ANDROID_ID is set so the "device" field can be checked against it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        ZWSdk.getInstance().init(app, "1", "77", "quick");
        HashMap<String, String> params = CommonParmas.getCommonDeviceInfo(app);
        // Every key must be present even where the value on the host is empty or fixed.
        for (String key : new String[] {"device_type", "aid", "mark", "openid", "time", "channel_id", "version",
                "mac", "device", "androidId", "device_ext", "modeltype", "device_model", "device_resolution",
                "device_version", "device_net", "smallVersion", "device_country", "device_carrier", "device_disk",
                "device_timeZone", "os", "locale", "network", "is_root", "is_simulator"}) {
            assertTrue(key, params.containsKey(key));
        }
        assertEquals("1001", params.get("aid"));
        assertEquals("main", params.get("mark"));
        assertEquals("77", params.get("channel_id"));
        assertEquals("dev42", params.get("device"));
        assertEquals("2", params.get("is_root"));
        assertEquals("2", params.get("is_simulator"));
        // openid is the MD5 of the udid stored in the zw_sdk preferences. %032x pads the hex to 32
        // digits, because BigInteger drops leading zeros.
        String udid = app.getSharedPreferences("zw_sdk", Context.MODE_PRIVATE).getString("udid", "");
        byte[] md5 = MessageDigest.getInstance("MD5").digest(udid.getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.get("openid"));
        // A second call gives the same openid, so the stored udid is reused rather than
        // regenerated.
        assertEquals(params.get("openid"), CommonParmas.getCommonDeviceInfo(app).get("openid"));
    }
}
