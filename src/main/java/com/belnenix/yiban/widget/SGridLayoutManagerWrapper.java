/*
 * A staggered grid layout manager that lays out children as usual. It catches an
 * IndexOutOfBoundsException thrown during a layout pass, prints its stack trace and drops that
 * pass instead of crashing.
 */
package com.belnenix.yiban.widget;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局，数据刷新时忽略 RecyclerView 的下标越界异常
 */
public class SGridLayoutManagerWrapper extends StaggeredGridLayoutManager {

    public SGridLayoutManagerWrapper(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
