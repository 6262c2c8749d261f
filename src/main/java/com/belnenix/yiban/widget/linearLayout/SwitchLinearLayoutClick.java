/*
 * A LinearLayout whose children can be cut off from touches at runtime: while noChildClick is true
 * it intercepts every event, otherwise LinearLayout's default interception applies.
 */
package com.belnenix.yiban.widget.linearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 可切换子视图是否可点击（不可点击时事件由自身处理）
 */
public class SwitchLinearLayoutClick extends LinearLayout {

    private boolean noChildClick;

    public SwitchLinearLayoutClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoChildClick(boolean noChildClick) {
        this.noChildClick = noChildClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return noChildClick || super.onInterceptTouchEvent(ev);
    }
}
