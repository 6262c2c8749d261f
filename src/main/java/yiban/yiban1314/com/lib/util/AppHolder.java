/*
 * Gets the process Application by calling the framework's static ActivityThread.currentApplication
 * through reflection, so no Context is needed. Any reflection failure is rethrown as
 * IllegalStateException.
 */
package yiban.yiban1314.com.lib.util;

import android.app.Application;

/**
 * 库内取得Application（库不依赖App模块）
 */
final class AppHolder {

    static Application get() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
