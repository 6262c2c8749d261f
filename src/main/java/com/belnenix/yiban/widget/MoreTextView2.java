/*
 * Same collapse and expand behaviour as ExceptedTextView, with nothing added.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 内心独白：收起时显示前几行，点击展开/收起（同 ExceptedTextView）
 */
public class MoreTextView2 extends ExceptedTextView {

    public MoreTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
