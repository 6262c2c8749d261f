// Stand-in for Shanyan one-key login SDK OpenLoginAuthListener (vendor AAR only): whether the auth page opened (1000) or not.
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
