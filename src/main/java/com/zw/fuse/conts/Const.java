/*
 * Holds the SDK version and the server endpoint URLs as constants; most reporting endpoints add a
 * path to one of two versioned base URLs.
 */
package com.zw.fuse.conts;

public interface Const {

    String SDK_VERSION = "2.0.0";
    /**
     * The v1 base serves the read, task and ad click paths, and the v2 base serves the activation,
     * login log and delayed report paths.
     */
    String BASE_URL_v1 = "https://api.gamesdk.example/single/v1/";
    String BASE_URL_v2 = "https://api.gamesdk.example/single/v2/";


    //      下单
    String PAY_ORDER = "https://api.gamesdk.example/singleFuse/order";

    //      登录验证
    String LOGIN_VERIFY = "https://api.gamesdk.example/singleFuse/loginVerify";

    //      支付通知
    String PAY_NOTIFY = "https://api.gamesdk.example/singleFuse/clientPayback";

    //      激活日志
    String STARTUP = BASE_URL_v2+"activateLog";

    //      登录日志
    String LOGINLOG = BASE_URL_v2+"loginLog";

    String READTRY=BASE_URL_v1+"readtry";

    String READ=BASE_URL_v1+"read";

    //      延迟上报
    String DELAY_REPORT = BASE_URL_v2+"delayReport";

    //      任务上报
    String GAMEDATA = BASE_URL_v1+"customTask";

    //      点击广告上报
    String CLICKAD = BASE_URL_v1+"clickAd";


}
