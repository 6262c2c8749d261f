/*
 * Sets the pace of a RecyclerView's smooth scrolling to a speed chosen by the caller. It does this
 * by swapping the default smooth scroller for one whose time per pixel comes from the speed given
 * at construction.
 */
package com.belnenix.yiban.modules.message.bean;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    private float speed;

    public SmoothScrollLayoutManager(Context context, float speed) {
        super(context);
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

        // A new scroller is built on each call, so changing speed later only affects scrolls
        // started after the change.
        LinearSmoothScroller needLinearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, so speed works as milliseconds per inch: with
                // speed 100 on a 480 dpi screen each pixel takes about 0.21 ms, and 1000 pixels
                // take about 208 ms, so larger values scroll slower.
                return speed / displayMetrics.densityDpi;
            }
        };

        needLinearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(needLinearSmoothScroller);
    }
}
