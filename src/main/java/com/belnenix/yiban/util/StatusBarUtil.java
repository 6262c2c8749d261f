/*
 * Adjusts the status bar per API level. On 21+ it uses Window status-bar color and system UI
 * flags. On 19–20 it falls back to FLAG_TRANSLUCENT_STATUS, and setStatusBarColor2 also adds a
 * colored view the height of the status bar and pads the content. getStatusBarHeight reads the
 * platform "status_bar_height" dimension and feeds both that padding and addStatusBarPadding.
 */
package com.belnenix.yiban.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import yiban.yiban1314.com.lib.util.VUtils;

public class StatusBarUtil {


    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity context) {
        // On 21+, clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for setStatusBarColor to take effect. The LAYOUT flags let content draw under the
        // now transparent bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = context.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = context.getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    public static void setStatusBarColor2(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View statusBarView = new View(activity);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(color);

            ViewGroup decorView = (ViewGroup) window.getDecorView();
            decorView.addView(statusBarView);

            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            rootView.setPadding(0, getStatusBarHeight(activity), 0, 0);
        }
    }


    /**
     * Lays content out under a transparent bar on 21+, or under a translucent one on 19–20.
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Looks the dimension up by name in the "android" package and returns its pixel offset.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelOffset(resourceId);
        return height;
    }


    /**
     * Adds the status-bar height on top of the view's existing top padding, keeping the other
     * sides. It applies on API 23+ or when VUtils.needsStatusBarPadding() is true; each call adds
     * the height again.
     */
    public static void addStatusBarPadding(Activity activity, View vv) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || VUtils.needsStatusBarPadding()) {
            vv.setPadding(vv.getPaddingLeft(),
                    getStatusBarHeight(activity) + vv.getPaddingTop(),
                    vv.getPaddingRight(), vv.getPaddingBottom());
        }
    }


}
