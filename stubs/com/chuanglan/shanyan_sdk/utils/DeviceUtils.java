// Stand-in for Shanyan one-key login SDK DeviceUtils (vendor AAR only).
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class DeviceUtils {
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
