/*
 * Stateless device and text helpers. They cover the system clipboard (copy writes a plain-text
 * clip, paste reads the first item), lowercase hex MD5, a timestamp in whole seconds, the carrier
 * name, the total size of the data partition, and the kind of active network. Values that can be
 * missing come back as "" rather than null.
 */
package com.zw.fuse.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SDKUtil {

    // 复制
    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    // 粘贴
    public static String paste(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // An empty clipboard gives "", so callers never get null.
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns a URI or intent item into text too, not only plain-text clips.
        return clip.getItemAt(0).coerceToText(context).toString();
    }

    public static String toMD5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            // Hashes the UTF-8 bytes. %02x prints each signed byte unsigned with two digits, so -1
            // becomes "ff" and the 16-byte digest becomes 32 characters.
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this branch marks something
            // that should not occur.
            throw new IllegalStateException(e);
        }
    }

    // 秒级时间戳
    public static String getStandardTime() {
        // Integer division drops the milliseconds. For example, 12345678 ms gives "12345".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    // 运营商名称
    public static String getCarrier(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null operator name gives "".
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    // 磁盘大小, bytes
    public static String getDiskSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The total capacity of the data partition in bytes, not the free space.
        return String.valueOf(statFs.getTotalBytes());
    }

    // wifi, mobile or other; "" when offline
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, gives "".
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        // Any other transport, such as ethernet, is reported as "other".
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "mobile" : "other";
    }
}
