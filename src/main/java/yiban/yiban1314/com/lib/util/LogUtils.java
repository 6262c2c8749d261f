/*
 * Thin wrappers over android.util.Log. Every debug-style method ends in log(), which writes at
 * debug level. error() writes at error level together with the throwable's stack trace.
 */
package yiban.yiban1314.com.lib.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    /**
     * Tag used by the methods that take no tag argument.
     */
    private static final String TAG = "yiban";

    public static void log(String tag, Object msg) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }

    public static void print(String tag, String msg) {
        log(tag, msg);
    }

    public static void printWithTag(String tag, String msg) {
        log(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        log(tag, msg);
    }

    public static void logObject(String tag, Object obj) {
        log(tag, obj);
    }

    public static void printObject(Object obj) {
        log(TAG, obj);
    }

    public static void logMessage(Object msg) {
        log(TAG, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
