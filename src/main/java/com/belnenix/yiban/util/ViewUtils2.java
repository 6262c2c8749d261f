/*
 * View helpers that tolerate a null view. They set text only when it is non-empty, load a circular
 * image, bind click or long-press consumers, and toggle visibility.
 */
package com.belnenix.yiban.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import yiban.yiban1314.com.lib.util.ClickCallback;


public class ViewUtils2 {


    /**
     * Null or empty text leaves the previous text in place rather than clearing it.
     */
    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)&& textView != null) {
            textView.setText(text);
        }
    }

    /**
     * The context is only null-checked and not passed on. An empty int array is given as the extra
     * options.
     */
    public static void loadImage(Context context, ImageView imageView, String picture) {
        if (context != null && imageView != null) {
            ImageLoaderHelper.displayCircle(imageView, picture, new int[0]);
        }
    }

    /**
     * Goes through ClickUtils, so the consumer gets the 500 ms per-view debounce.
     */
    public static void setOnClick(View view, io.reactivex.functions.Consumer observer) {
        if (view != null) {
            ClickUtils.setOnClick(view, observer);
        }
    }
    /**
     * Binds a long press, not a delayed click. Returning true consumes it, so no ordinary click
     * fires when the finger lifts.
     */
    public static void setOnClickDelayed(View view, io.reactivex.functions.Consumer observer) {
        if (view != null) {
            //长按：同一个 View 的单击另有用处（如评论单击回复、长按删除）
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    try {
                        observer.accept(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });

        }
    }

    /**
     * Hidden views use GONE, so they give up their layout space. The flag is returned unchanged
     * even for a null view, so callers can use it in conditions.
     */
    public static boolean setVisible(View view, boolean state) {
        if (view != null) {
            view.setVisibility(state ? View.VISIBLE : View.GONE);

        }
        return state;
    }



    /**
     * ClickCallback is routed through the Consumer overload above and is debounced the same way.
     */
    public static void bindClick(View view, ClickCallback callback) {
        setOnClick(view, callback);
    }

}
