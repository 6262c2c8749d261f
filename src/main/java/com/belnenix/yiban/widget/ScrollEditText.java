/*
 * An EditText that, on touch down and move, asks its parent chain not to intercept the gesture. A
 * scrolling container then does not take over drags that begin in the field, so the text can
 * scroll or be selected.
 */
package com.belnenix.yiban.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * @类名:ScrollEditText
 * @类路径：com.belnenix.yiban.widget.ScrollEditText
 * @描述：解决滚动冲突EditText
 */


public class ScrollEditText extends EditText {

    private ScrollEditText selfRef = this;

    public ScrollEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context) {
        super(context);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asking on DOWN matters because a parent may intercept on the first MOVE. The parent
        // resets the request when each new gesture begins, which is why it is made again on every
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

        }
        return super.onTouchEvent(event);
    }


}
