/*
 * An empty abstract base through which splash activities in this package inherit
 * QuickSdkSplashActivity behaviour.
 */
package com.zw.fuse.channel;

import com.quicksdk.QuickSdkSplashActivity;

public abstract class TTExtendsSplashActivity extends QuickSdkSplashActivity {

}
