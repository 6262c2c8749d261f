// Stand-in for AliyunVodPlayer 3.x VcPlayerLog (Aliyun's repository only): the player's log, on android.util.Log.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
