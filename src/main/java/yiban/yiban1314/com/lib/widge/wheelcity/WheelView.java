/*
 * A vertical picker that shows the selected adapter item with two rows above and two below. It
 * rebuilds all five child views whenever the selection or the adapter changes. Vertical drags move
 * the selection one item per full row height travelled, clamped to the adapter's range, and each
 * real change is reported to every listener with the old and new index.
 */
package yiban.yiban1314.com.lib.widge.wheelcity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.widge.like.DpUtils;
import yiban.yiban1314.com.lib.widge.wheelcity.adapter.AbstractWheelTextAdapter;

/**
 * 滚轮选择：显示当前项及上下各两项，上下拖动切换当前项
 */
public class WheelView extends LinearLayout {

    /**
     * Rows shown on each side of the current item, giving five rows in all.
     */
    private static final int HALF_VISIBLE = 2;
    /**
     * Row height in pixels; it is also the drag distance that counts as one step.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    /**
     * Y position where the last step was counted; it advances only by whole steps, so any leftover
     * drag carries over to the next move.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        itemHeight = DpUtils.dp2px(context, 40);
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Keeps the old index but clamps it to the new adapter's range. With an empty adapter, min
        // gives -1 and max lifts it to 0. Listeners are not told even if the index moves.
        currentItem = Math.max(0, Math.min(currentItem, viewAdapter.getItemsCount() - 1));
        rebuild();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Out-of-range requests are clamped; for example, 12 with 10 items becomes 9. If the
        // clamped index equals the current one, nothing is rebuilt and no listener fires.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // The rows are rebuilt before the listeners run, so a listener that reads this wheel
            // sees the new selection.
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = currentItem - HALF_VISIBLE; i <= currentItem + HALF_VISIBLE; i++) {
            // Indexes outside the adapter give null, and an empty View then fills that row so the
            // selected item stays in the middle; at item 0 the top two rows are blank.
            View item = viewAdapter == null ? null : viewAdapter.getItem(i, null, this);
            if (item == null) {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps parents such as scroll containers from taking over the gesture once it
                // starts on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates toward zero, so only whole rows count: with 80 px rows, a 170
                // px drag down gives 2 steps and leaves 10 px pending.
                int steps = (int) ((event.getY() - lastY) / itemHeight);
                if (steps != 0) {
                    lastY += steps * itemHeight;
                    // Dragging down (positive steps) selects earlier items, since the list follows
                    // the finger.
                    setCurrentItem(currentItem - steps);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
