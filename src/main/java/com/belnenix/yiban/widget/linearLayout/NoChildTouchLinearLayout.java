/*
 * Intercepts every touch from the first down event, so no child is touched and the whole layout
 * acts as one click target.
 */
package com.belnenix.yiban.widget.linearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 子视图不接收触摸事件，整体作为一个点击区域
 */
public class NoChildTouchLinearLayout extends LinearLayout {

    public NoChildTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
