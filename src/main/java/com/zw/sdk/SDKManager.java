/*
 * Acts as the single SDK entry point for a Cocos2d-x game. At application start it loads channel
 * settings from a properties file into SwcbApp, and it keeps the game activity for clipboard use
 * and package lookups. Root detection, an emulator check on system properties and a scan of
 * installed packages set SwcbApp.type, and a nonzero type is reported to the game through
 * MessageCenter. onAppCreate must run before CommonParmas reads aid and mark, and onCreate must
 * run before any method that uses mActivity. The login, payment and lifecycle methods have empty
 * bodies.
 */
package com.zw.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import com.zw.fuse.utils.CheckSysUtils;
import com.zw.fuse.utils.SDKUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;

/*
 * 单例对象，单机
 */
public class SDKManager {

    /**
     * These are the message names sent to the game; checkExceptionUser sends EXCEPTION.
     */
    public static String NOTIFY = "N2C_CHECK_ORDER";//检测订单是否成功
    public static String HEART = "N2C_HEART";//心跳
    public static String EXCEPTION = "N2C_CHECK_EXCEPTION";//检测异常用户
    public static String REWARDSHOW="N2C_REWARDVIDEO_SHOW";//广告展示
    public static String REWARDREAD="N2C_REWARDVIDEO_REWARD";//广告奖励
    public static String REWARDLOADFAIL="N2C_REWARDVIDEO_FAIL";//广告加载失败
    public static String REWARDCLOSE="N2C_REWARDVIDEO_CLOSE";//广告关闭
    public static final String LOGINSUCCESS= "N2C_SDKLOGIN_SUCCESS";
    public static final String LOGINFAIL= "N2C_SDKLOGIN_FAIL";

    /**
     * The field is static, so the activity set in onCreate is shared by copy, paste and the
     * package scan.
     */
    public static Cocos2dxActivity mActivity;
    private static SDKManager sInstance;
    public HashMap<Integer, Integer> priceMap = new HashMap<Integer, Integer>();

    private SDKManager() {

    }

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static SDKManager getInstance() {
        if (sInstance == null) {
            sInstance = new SDKManager();
        }
        return sInstance;
    }

    public void onAppCreate(Application application){
        // 初始化信息
        initConfig(application);
    }

    //复制
    public void copy(String text)
    {
        SDKUtil.copy(text,mActivity);
    }

    //粘贴
    public String paste()
    {
        return SDKUtil.paste(mActivity);
    }
    // 初始化渠道配置信息
    private void initConfig(Context app) {

        // Each property falls back to its default when its key is absent, and the site key fills
        // SwcbApp.mark.
        Properties params = Util.getProperties(app, "zwsdk_params.properties");
        SwcbApp.platformid = params.getProperty("platformid", "168005");
        SwcbApp.packageid = params.getProperty("packageid", "qhzl.miaole.pack1");

        SwcbApp.aid = params.getProperty("aid", "");
        SwcbApp.mark = params.getProperty("site", "");
        SwcbApp.key = params.getProperty("key", "");

        SwcbApp.env = params.getProperty("env","1");
        SwcbApp.server = params.getProperty("server", "");
    }

    public void onCreate(Cocos2dxActivity activity) {
        mActivity = activity;
    }


    /*********
     * 登录
     */
    public void login() {

    }

    /**
     * 视频广告
     */
    public void video() {
        return;
    }

    /******
     * 实名
     */
    public void getRealName() {

    }

    /*********
     * 调用支付请求
     *
     * @param payInfoString
     * @throws JSONException
     */
    public void pay(String payInfoString) throws JSONException {

    }

    public void noticeSdk(final String params) {
    }

    //检测越狱
    public  void checkExceptionUser(List<String> userInfo)
    {
        // Root takes priority: type becomes 1 and the method returns at once, so both the package
        // scan and the message step are skipped.
        if(CheckSysUtils.isRoot())
        {
           SwcbApp.type = 1;
           return;
        }else if(userInfo != null && userInfo.size()>0 && getApps(userInfo))
        {
            SwcbApp.type = 3;
        }
        // Type 3 comes from a matched package, and the message is sent whenever type is nonzero at
        // this point.
        if(SwcbApp.type != 0)
        {
            MessageCenter.sendMessage(Util.getJsonObj("", EXCEPTION));
        }
        return;
    };

    public static final boolean isTrulyDevice() {

        // Each value is the output of the getprop command, or an empty string if the command
        // fails.
        String abi = properties("ro.product.cpu.abi");
        String ppp = properties("ro.radio.use-ppp");
        String qemu = properties("init.svc.console");
        boolean is_x86 = "x86".equals(abi);
        boolean is_ppp = "yes".equals(ppp);
        boolean ppp_empty = TextUtils.isEmpty(ppp);
        boolean qemu_empty = TextUtils.isEmpty(qemu);
        // Returns true only when the ABI is not x86, use-ppp is not yes, and at least one of
        // use-ppp or the console service is empty. For example, arm64-v8a with an empty ppp and a
        // running console gives true, and any x86 ABI gives false.
        return (!is_x86 && !is_ppp && (ppp_empty || qemu_empty));
    }

    private static final String properties(String key) {
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + key);
            InputStream in = p.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuffer sb = new StringBuffer();
            String line = null;
            // Output lines are joined with no separator, so a one-line value comes back without
            // its newline.
            while ((line = reader.readLine()) != null){
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            // The process is destroyed on every path, including after an IOException, in which
            // case the method returns an empty string.
            if (p != null) p.destroy();
        }
        return "";
    }

    private boolean getApps(List<String> userInfo)
    {
        // The list is built from mActivity, so this needs onCreate to have run.
        List<CheckAppInfo> tempList=getAllAppInfo(mActivity,true);
        for(CheckAppInfo appInfo:tempList) {
            // Returns true on the first package whose name is in userInfo or whose label contains
            // 修改器; an empty package list gives false.
            if(userInfo.contains(appInfo.getPackage_name()) ||appInfo.label.contains("修改器"))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps each installed package in a CheckAppInfo that holds its package name and label.
     */
    public static ArrayList<CheckAppInfo> getAllAppInfo(Context ctx, boolean isFilterSystem) {
        ArrayList<CheckAppInfo> list = new ArrayList<CheckAppInfo>();
        PackageManager pm = ctx.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for (PackageInfo info :packageInfos) {
            CheckAppInfo appInfo = new CheckAppInfo();
            // The name and label come from each package's applicationInfo, and loadLabel needs the
            // PackageManager to resolve the display label.
            appInfo.setPackage_name(info.applicationInfo.packageName);
            appInfo.label = info.applicationInfo.loadLabel(pm).toString();
            list.add(appInfo);
        }
        return list;
    }

    public void loginlog(String data) throws JSONException {

    }

    public void exit() {

    }

    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults){}

    protected void onDestroy(){

    }

    public void onResume(Activity activity) {

    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause(Activity activity) {

    }

    public void onConfigurationChanged(Configuration newConfig){

    }

    public void onReport(String arg, final String extraInfo){
    }

    public void yflogin(String roleId,String roleName, String roleLevel){}


    public void onStop(Activity activity){

    }
    public void onStart(Activity activity){

    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data){

    }


    public void onRestart(Activity activity){

    }

    public void onBackPressed (){

    }

    public void onRestoreInstanceState(Bundle savedInstanceState){}
}
