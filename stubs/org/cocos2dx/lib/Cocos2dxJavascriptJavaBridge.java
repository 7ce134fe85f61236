// Stand-in for the Cocos2d-x engine's JavaScript bridge (a game engine, not rebuilt): logs the script it is
// handed under the tag "Cocos2dxJavascriptJavaBridge" in place of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
        return 0;
    }
}
