// Stand-in for the QuickSDK channel SDK (outside code that can't be had): the application base class.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
