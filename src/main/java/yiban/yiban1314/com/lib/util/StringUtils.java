/*
 * Small stateless helpers: inflating a layout, checking connectivity, and turning server text that
 * contains HTML and newlines into styled text.
 */
package yiban.yiban1314.com.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 字符串与View的常用方法
 */
public class StringUtils {

    /**
     * 加载布局，不添加到parent中
     */
    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        // The parent supplies layout params for the root view, but the view is not attached to it;
        // the caller must add it.
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 服务器返回的文字可带html标签与换行
     */
    public static CharSequence formatText(String text) {
        // HTML ignores raw newlines, so each one becomes <br> before parsing; null or empty text
        // gives "".
        return TextUtils.isEmpty(text) ? "" : Html.fromHtml(text.replace("\n", "<br>"));
    }
}
