/*
 * Returns true only on API 19 and up when the manufacturer string matches one of two names,
 * ignoring case; the version check has no upper bound.
 */
package yiban.yiban1314.com.lib.util;

import android.os.Build;

/**
 * 厂商系统判断
 */
public class VUtils {

    /**
     * 6.0以下的小米、魅族系统可改状态栏文字颜色，内容会延伸到状态栏下
     */
    public static boolean needsStatusBarPadding() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }
}
