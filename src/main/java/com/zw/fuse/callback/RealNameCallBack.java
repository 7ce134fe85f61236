/*
 * Receives the player's uid and age. Without a record, the test sees "uid" and 18.
 */
package com.zw.fuse.callback;

public interface RealNameCallBack {
    void needAntiIndulge(String uid, int age);
}
