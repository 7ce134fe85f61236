/*
 * Gives the install a stable id. The first call stores a random UUID in the private "zw_sdk"
 * preferences under "udid", and later calls return that stored value. An empty stored value also
 * triggers a new id, and clearing app data loses the old one.
 */
package com.zw.fuse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UUIDUtil {
    private static final String PREFS = "zw_sdk";
    private static final String KEY_UDID = "udid";

    /**
     * The install's own id: made once, then kept.
     */
    public static String getUDID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String udid = prefs.getString(KEY_UDID, "");
        if (udid.isEmpty()) {
            udid = UUID.randomUUID().toString();
            // apply writes in the background. The new id is returned at once, even before it
            // reaches disk.
            prefs.edit().putString(KEY_UDID, udid).apply();
        }
        return udid;
    }
}
