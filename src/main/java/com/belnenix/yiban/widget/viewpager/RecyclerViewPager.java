/*
 * RecyclerView with a PagerSnapHelper attached at construction, so scrolling settles on one item;
 * getCurrentPosition returns the adapter position of the snapped child.
 */
package com.belnenix.yiban.widget.viewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 按页停靠的横向列表
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public int getCurrentPosition() {
        View snapView = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        // Returns 0 when there is no layout manager or no snap view, and NO_POSITION (-1) is
        // clamped to 0.
        return snapView == null ? 0 : Math.max(0, getChildAdapterPosition(snapView));
    }
}
