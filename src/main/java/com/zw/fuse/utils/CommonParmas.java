/*
 * Builds the flat string map of app and device fields that is sent with requests. A base set of
 * identity, time, channel and version fields is extended with hardware, network, locale and
 * environment checks. The identity values come from static SwcbApp fields, so they stay empty
 * until the channel config has been loaded.
 */
package com.zw.fuse.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zw.fuse.bean.AppInfo;
import com.zw.fuse.conts.Const;
import com.zw.sdk.SDKManager;
import com.zw.sdk.SwcbApp;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class CommonParmas {

    public static HashMap<String,String> getCommonDeviceInfo(Context context){
        HashMap<String,String> information = getBaseParams(context);
        information.put("mac", SystemUtil.getMac());
        // When no device ID is returned, the device field falls back to the Android ID, so it is
        // filled in either case.
        if(TextUtils.isEmpty(SystemUtil.getDeviceId(context))){
            information.put("device",SystemUtil.getAndroidId(context));
        }else{
            information.put("device", SystemUtil.getDeviceId(context));
        }
        information.put("androidId",SystemUtil.getAndroidId(context));
        information.put("device_ext",SystemUtil.getAndroidId(context));
        information.put("modeltype", "android");
        information.put("device_model", SystemUtil.getSystemModel());
        information.put("device_resolution", SystemUtil.getResolvingPower(context));
        information.put("device_version", SystemUtil.getSystemVersion());
        information.put("device_net", NetWorkUtil.getNetWorkStates(context));
        information.put("smallVersion", Const.SDK_VERSION);
        information.put("device_country", Locale.getDefault().getCountry());
        information.put("device_carrier", SDKUtil.getCarrier(context));//运营商名称
        information.put("device_disk", SDKUtil.getDiskSize());//磁盘大小
        information.put("device_timeZone", TimeZone.getDefault().getDisplayName());
        information.put("os","2");
        information.put("locale",context.getResources().getConfiguration().locale.getLanguage());
        information.put("network",SDKUtil.getNetworkType(context));
        // Both flags are strings, 1 for yes and 2 for no: a rooted device gives is_root 1, and a
        // device that fails isTrulyDevice gives is_simulator 1.
        information.put("is_root",CheckSysUtils.isRoot()?"1":"2");
        information.put("is_simulator",!SDKManager.isTrulyDevice()?"1":"2");
        return information;
    }


    private static HashMap<String,String> getBaseParams(Context context){
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("device_type","android");
        params.put("aid", SwcbApp.aid);
        params.put("mark", SwcbApp.mark);
        // The openid is the MD5 digest of the UDID, so the raw identifier is not put in the map.
        params.put("openid", SDKUtil.toMD5(UUIDUtil.getUDID(context)));
        params.put("time", SDKUtil.getStandardTime());
        params.put("channel_id", AppInfo.channelId);
        params.put("version", Const.SDK_VERSION);
        return params;
    }

}
