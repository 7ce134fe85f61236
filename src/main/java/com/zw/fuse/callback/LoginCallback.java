package com.zw.fuse.callback;

import org.json.JSONObject;

public interface LoginCallback {
    // account: the SDK server's verified account
    void onSuccess(JSONObject account);

    void onFailed(String msg, String code);
}
