/*
 * Reads device identifiers and display facts for the SDK: the wlan0 MAC, the telephony device id,
 * ANDROID_ID, the model, the OS release and the screen size in pixels. The MAC, device id and
 * ANDROID_ID helpers return "" when the platform withholds the value.
 */
package com.zw.fuse.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device fields; a value the device won't give is an empty string.
 */
public class SystemUtil {

    public static String getMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 with a hardware address counts, and the loop
                // returns with the first such interface. For example, the bytes 0x02 and 0xAB
                // print as "02:ab".
                if (!"wlan0".equals(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException | UnsupportedOperationException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // 分辨率, width*height
    public static String getResolvingPower(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width first, as "1080*1920".
        return dm.widthPixels + "*" + dm.heightPixels;
    }
}
