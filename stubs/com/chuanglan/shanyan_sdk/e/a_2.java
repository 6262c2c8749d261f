// Stand-in for Shanyan one-key login SDK ActionListener (obfuscated e.a_2; vendor AAR only): actions on the auth page (type 2 = privacy checkbox, code 1 checked / 0 not).
package com.chuanglan.shanyan_sdk.e;

public interface a_2 {
    /** ActionListn */
    void a(int type, int code, String message);
}
