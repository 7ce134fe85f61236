// Stand-in for the QuickSDK channel SDK (outside code that can't be had): the answer to an extended function.
package com.quicksdk;

public interface BaseCallBack {
    void onSuccess(Object... objects);

    void onFailed(Object... objects);
}
