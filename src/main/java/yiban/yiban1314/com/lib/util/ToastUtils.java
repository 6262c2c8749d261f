/*
 * Shows toasts from any thread, using the context from AppHolder.get(). Calls made on the main
 * thread show at once, and calls from other threads are posted to a Handler on the main looper.
 * Every overload ends in show(text, duration), which skips null or empty text.
 */
package yiban.yiban1314.com.lib.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast工具，可在任意线程调用
 */
public class ToastUtils {

    public static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Comparing loopers detects whether this is the main thread; a Toast must be created on a
        // thread that has a Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppHolder.get(), text, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppHolder.get(), text, duration).show();
                }
            });
        }
    }

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The string is resolved on the calling thread and then handled like any other text.
        show(AppHolder.get().getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }
}
