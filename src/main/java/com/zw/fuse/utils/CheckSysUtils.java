/*
 * Reports a device as rooted when any of nine fixed su paths exists as a file. The search stops
 * with true at the first path found and returns false only after all nine are checked.
 */
package com.zw.fuse.utils;

import java.io.File;

public class CheckSysUtils {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su"};

    // 是否root: an su binary is on the device
    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
