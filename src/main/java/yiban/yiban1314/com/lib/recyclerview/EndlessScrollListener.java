/*
 * A scroll listener that calls onLoadMore when scrolling stops with the last item visible. The
 * constructor classifies the layout manager once. On each idle state, onScrollStateChanged asks
 * that manager for the last visible position, taking the largest across spans for staggered grids,
 * and compares it with the item count. Subclasses override onLoadMore, which does nothing here.
 */
package yiban.yiban1314.com.lib.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 列表监听基类
 */

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {


    /**
     * A buffer for the last position of each span, reused on every idle event. Its length is fixed
     * by the span count at the first use.
     */
    private int[] spanPositions;
    private RecyclerView.LayoutManager layoutManager;
    protected LayoutType layoutType;
    private int lastVisiblePosition;

    public enum LayoutType {
        LinearLayout, StaggeredGridLayout, GridLayout
    }

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutType == null) {
            // GridLayoutManager extends LinearLayoutManager, so grid managers match this first
            // branch. Both answer findLastVisibleItemPosition the same way. Any other manager type
            // throws here, at construction time.
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = LayoutType.LinearLayout;
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = LayoutType.GridLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = LayoutType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //滚动停止时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            switch (layoutType) {
                case LinearLayout:
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case GridLayout:
                    lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case StaggeredGridLayout:
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    if (spanPositions == null)
                        spanPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(spanPositions);
                    // Each span of a staggered grid reports its own last position, and the largest
                    // one is the bottom-most item. For example, spans reporting 17 and 19 give 19.
                    lastVisiblePosition = findMaxPosition(spanPositions);
                    break;
            }
            //如果列表总数大于0,说明列表有数据,然后通过lastVisiblePosition和列表的数量的比较,来判断List有没有滚到底;
            //如果lastVisiblePosition大于或者等于列表的总数-1,则说明已经滚到底部了.
            if (layoutManager.getChildCount() > 0 && lastVisiblePosition >= layoutManager.getItemCount() - 1) {
                onLoadMore(recyclerView);
            }
        }
    }

    //找到位置的最大值
    private int findMaxPosition(int[] positions) {
        // The array must have at least one element. A span with no visible item reports -1, and
        // any real position is larger than that.
        int maxPosition = positions[0];
        for (int position : positions) {
            maxPosition = position > maxPosition ? position : maxPosition;
        }
        return maxPosition;
    }

    public void onLoadMore(View view) {

    }
}
