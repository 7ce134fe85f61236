// Stand-in for the QuickSDK channel SDK (outside code that can't be had): a fixed channel type; function 105
// (the real-name query) is supported only once a test's own call has given it a real-name record.
package com.quicksdk;

import android.app.Activity;

import org.json.JSONObject;

public class Extend {
    public static final int CHANNEL_TYPE = 9;
    private static final int FUNC_REAL_NAME = 105;
    private static final Extend INSTANCE = new Extend();

    private JSONObject realNameRecord;

    public static Extend getInstance() {
        return INSTANCE;
    }

    public int getChannelType() {
        return CHANNEL_TYPE;
    }

    public void setRealNameRecord(JSONObject record) {
        realNameRecord = record;
    }

    public boolean isFunctionSupported(int funcType) {
        return funcType == FUNC_REAL_NAME && realNameRecord != null;
    }

    public void callFunctionWithParamsCallBack(Activity activity, int funcType, BaseCallBack callBack) {
        if (isFunctionSupported(funcType)) {
            callBack.onSuccess(realNameRecord);
        } else {
            callBack.onFailed("function " + funcType + " not supported");
        }
    }
}
