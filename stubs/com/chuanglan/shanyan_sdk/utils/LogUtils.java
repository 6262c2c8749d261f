// Stand-in for Shanyan one-key login SDK LogUtils (vendor AAR only): on android.util.Log.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

public class LogUtils {
    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
