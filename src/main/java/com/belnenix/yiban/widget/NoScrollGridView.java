/*
 * Adds nothing to ScrollGridView; it only passes its constructor arguments through.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 展开全部内容的GridView（同 ScrollGridView）
 */
public class NoScrollGridView extends ScrollGridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
