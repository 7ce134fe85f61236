package com.zw.fuse.bean;

public class AppInfo {
    // 渠道id, from ZWSdk.init
    public static String channelId = "";
    // QuickSDK 渠道类型
    public static String quickchannelId = "";
}
