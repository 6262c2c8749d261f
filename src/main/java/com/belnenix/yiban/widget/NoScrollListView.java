/*
 * Adds nothing to ScrollListView; it only passes its constructor arguments through.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 展开全部内容的ListView（同 ScrollListView）
 */
public class NoScrollListView extends ScrollListView {
    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
