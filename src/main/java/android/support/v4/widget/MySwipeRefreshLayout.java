/*
 * Swipe-to-refresh layout whose pull gesture can be switched off through the protected
 * isNoCanRefresh flag.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭下拉刷新手势的SwipeRefreshLayout（isNoCanRefresh 为 true 时不响应下拉）
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    protected boolean isNoCanRefresh;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When isNoCanRefresh is true the touch is never intercepted, so children receive it and
        // no pull starts; the superclass is not even consulted.
        return !isNoCanRefresh && super.onInterceptTouchEvent(ev);
    }
}
