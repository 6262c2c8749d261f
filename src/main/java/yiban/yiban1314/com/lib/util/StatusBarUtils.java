/*
 * Styles the status bar, acting only on Android versions that support each call and doing nothing
 * below them.
 */
package yiban.yiban1314.com.lib.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏：6.0以上浅色状态栏深色图标，以下深色状态栏
 */
public class StatusBarUtils {

    public static void setup(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces the decor view's whole set of system UI flags with only the
            // light-status-bar flag, which gives dark icons on API 23 and up.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21 on.
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
