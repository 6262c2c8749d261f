/*
 * Keeps a static, weak record of the activity most recently passed to attach.
 */
package com.belnenix.yiban.modules.common;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录正在显示加载框的页面
 */
public class LoadingUtils {
    private static WeakReference<Activity> attached;

    public static void attach(Activity activity) {
        // Each call replaces the earlier activity. The weak reference does not keep a finished
        // activity from being garbage collected.
        attached = new WeakReference<>(activity);
    }
}
