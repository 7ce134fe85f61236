// Stand-in for the QuickSDK channel SDK (outside code that can't be had): the splash screen base class.
package com.quicksdk;

import android.app.Activity;

public abstract class QuickSdkSplashActivity extends Activity {
}
