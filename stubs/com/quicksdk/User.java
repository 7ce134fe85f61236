// Stand-in for the QuickSDK channel SDK, a sign-in service (outside code that can't be had): login signs in
// the device's guest account, whose uid is the Android ID, with a fresh token each time; logout always
// succeeds; a role report is logged under the tag "User".
package com.quicksdk;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

public class User {
    private static final User INSTANCE = new User();

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUID(Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        userInfo.setToken(UUID.randomUUID().toString());
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
        }
    }

    public void logout(Activity activity) {
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.d("User", "setGameRoleInfo create=" + isCreate + " " + roleInfo);
    }
}
