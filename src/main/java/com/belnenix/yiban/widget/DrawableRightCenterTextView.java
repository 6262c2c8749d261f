/*
 * A TextView that slides its text and its right icon together so they sit centered horizontally.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 右侧图标与文字一起居中显示的TextView
 */
public class DrawableRightCenterTextView extends TextView {

    public DrawableRightCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null) {
            float bodyWidth = getPaint().measureText(getText().toString()) + right.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Shifts left so the right edge lands at the centered body's end: width 300, body 100
            // and paddingRight 20 give -80, moving the edge from 280 to 200.
            canvas.translate(-(getWidth() - bodyWidth) / 2 + getPaddingRight(), 0);
        }
        super.onDraw(canvas);
    }
}
