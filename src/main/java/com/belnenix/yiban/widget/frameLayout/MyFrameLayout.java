/*
 * A CommonSelectInfoFrameLayout with two extra getter names: getDctv_right returns the right
 * TextView and getRightText returns its text.
 */
package com.belnenix.yiban.widget.frameLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 资料编辑项（同 CommonSelectInfoFrameLayout）
 */
public class MyFrameLayout extends CommonSelectInfoFrameLayout {

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getDctv_right() {
        return getTvInfoContent();
    }

    public String getRightText() {
        return getRightContent();
    }
}
