/*
 * Gets each server answer on the UI thread: code 0 goes to onSucc, anything else to onFail.
 */
package com.zw.fuse.callback;

import org.json.JSONObject;

public interface IGameListener {
    void onSucc(JSONObject data, String msg);

    void onFail(String msg, int code);
}
