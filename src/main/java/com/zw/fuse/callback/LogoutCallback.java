/*
 * Called when the player logs out or the account switches.
 */
package com.zw.fuse.callback;

public interface LogoutCallback {
    void onSuccess();
}
