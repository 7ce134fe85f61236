/*
 * Declares no methods. switchAccount accepts null for it.
 */
package com.zw.fuse.callback;

public interface SwitchAccountCallBack {
}
