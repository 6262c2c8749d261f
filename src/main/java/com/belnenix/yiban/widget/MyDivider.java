/*
 * A plain divider view that keeps any background set in XML and falls back to a light grey fill
 * only when none is given.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分割线（未设置背景时为浅灰色）
 */
public class MyDivider extends View {

    public MyDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
    }
}
