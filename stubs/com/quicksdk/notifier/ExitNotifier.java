// Stand-in for the QuickSDK channel SDK (outside code that can't be had): a result the channel reports.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
