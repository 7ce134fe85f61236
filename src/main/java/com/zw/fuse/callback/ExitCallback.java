/*
 * Called once the player confirms leaving. A cancelled dialog never calls it.
 */
package com.zw.fuse.callback;

public interface ExitCallback {
    void onExitConfirm();
}
