// Stand-in for Shanyan one-key login SDK OneKeyLoginListener (vendor AAR only): the login result on the auth page (1000 + token, 1011 closed, else failed).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
