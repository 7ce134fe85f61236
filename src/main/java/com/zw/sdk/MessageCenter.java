package com.zw.sdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * Hands SDK messages to the game's script on the engine's GL thread.
 */
public class MessageCenter {

    public static void sendMessage(JSONObject message) {
        final String script = "onNativeMessage(" + JSONObject.quote(message.toString()) + ")";
        SDKManager.mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
