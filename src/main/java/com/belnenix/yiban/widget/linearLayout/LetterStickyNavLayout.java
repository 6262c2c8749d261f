/*
 * A vertical layout that scrolls itself by up to the first child's height before the last child
 * takes over the gesture. onMeasure makes it one header taller than its viewport, and the touch
 * methods decide when to take a drag from the children. scrollTo keeps the offset in range, and
 * onScrollChanged reports when the header becomes fully hidden or shown again.
 */
package com.belnenix.yiban.widget.linearLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 情书详情：上滑时先把顶部内容（第一个子视图）滑走，再滚动下面的列表（最后一个子视图）
 */
public class LetterStickyNavLayout extends LinearLayout {

    private final int touchSlop;
    private float lastY;
    private boolean dragging;
    private boolean scrolled;
    private OnScrollListener onScrollListener;

    public LetterStickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private int getTopHeight() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 1) {
            // 列表占满整个高度，顶部滑走后正好铺满
            View content = getChildAt(getChildCount() - 1);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = MeasureSpec.getSize(heightMeasureSpec);
            // The first pass gives the header height; the second forces an exact total. A viewport
            // of 1000 with a 300 header measures 1300 tall, so the scroll range is 0 to 300.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getTopHeight() + lp.height, MeasureSpec.EXACTLY));
        }
    }

    private boolean contentAtTop() {
        return !getChildAt(getChildCount() - 1).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) > touchSlop && getChildCount() > 1
                        && ((dy < 0 && getScrollY() < getTopHeight()) || (dy > 0 && getScrollY() > 0 && contentAtTop()))) {
                    dragging = true;
                    // Resetting lastY here stops the first scroll step from jumping by the slop
                    // distance.
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE && dragging) {
            // A finger moving up 20 pixels scrolls by +20, so the content follows the finger.
            scrollBy(0, (int) (lastY - ev.getY()));
            lastY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy goes through here too, so with a 300 header a request for 350 stays at 300 and
        // a request for -10 stays at 0.
        super.scrollTo(x, Math.max(0, Math.min(y, getTopHeight())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        boolean nowScrolled = getTopHeight() > 0 && t >= getTopHeight();
        // The listener fires only when the hidden state flips, not on every pixel.
        if (nowScrolled != scrolled) {
            scrolled = nowScrolled;
            if (onScrollListener != null) onScrollListener.onScrollChanged(scrolled);
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(boolean isScrolled);
    }
}
