/*
 * Names the active network by delegating to SDKUtil.getNetworkType: "wifi", "mobile", "other", or
 * "" when offline.
 */
package com.zw.fuse.utils;

import android.content.Context;

public class NetWorkUtil {

    public static String getNetWorkStates(Context context) {
        return SDKUtil.getNetworkType(context);
    }
}
