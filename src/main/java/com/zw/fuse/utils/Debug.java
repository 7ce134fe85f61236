/*
 * Writes SDK debug lines to logcat under the tag "ZWSdk".
 */
package com.zw.fuse.utils;

import android.util.Log;

public class Debug {
    private static final String TAG = "ZWSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
