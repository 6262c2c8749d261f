/*
 * A ScrollView that reports each change of scroll position to one optional listener, after the
 * normal scroll handling has run.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的ScrollView
 */
public class ObservableScrollView extends ScrollView {

    private OnScrollChangedListener scrollViewListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept; a new one replaces the old one, and null stops the reports.
     */
    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Adds no methods, so any ScrollViewListener can be passed to setScrollViewListener.
     */
    public interface ScrollViewListener extends OnScrollChangedListener {
    }
}
