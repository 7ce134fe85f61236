/*
 * Hears only a refused order, never a successful payment.
 */
package com.zw.fuse.callback;

public interface GamePayCallback {
    // 下单失败
    void onFailed(String msg);
}
