/*
 * Fills each RecyclerView child's offset rect with gaps chosen from the flags its constructor set.
 * The grid mode spaces two-column grids and single-column lists, and the centered mode gives equal
 * outer and inner column gaps. Otherwise the adapter type decides: a staggered two-column rule for
 * HomeAdapter when AppConfig.isAppType3() holds, a right gap for MoodLikeAdapter, and a single
 * vertical gap for the rest.
 */
package com.belnenix.yiban.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.modules.home.adapter.HomeAdapter;
import com.belnenix.yiban.modules.mood.adapter.MoodLikeAdapter;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels; the halves and thirds below use integer division, so 15 / 2 gives 7.
     */
    private int spacing;
    /**
     * Column count; the centered mode uses it as a modulus divisor, so it must not be 0 there.
     */
    private int spanCount;
    private boolean centered = false;
    private boolean gridLayout = false;
    private boolean topOnly = false;
    private Context context;

    public SpacingItemDecoration(int spacing, int spanCount, boolean gridLayout) {
        this.gridLayout = gridLayout;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /**
     * Sets neither grid nor centered, so only the adapter-type branches run and spanCount stays
     * unused.
     */
    public SpacingItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }

    public SpacingItemDecoration(boolean centered, int spacing, int spanCount) {
        this.centered = centered;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (gridLayout) {
            if (spanCount >= 2) {
                if (spanCount == 2) {
                    // no bottom gap for the last row of two items
                    if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1 && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 2) {
                        rect.bottom = spacing;
                    }
                    // (position + 1) % 2 is 1 for the left column and 0 for the right; position 4
                    // gives 1, so it gets a right half gap and its neighbor a left half gap, which
                    // add up to one spacing.
                    switch ((parent.getChildLayoutPosition(view) + 1) % spanCount) {
                        case 0:
                            rect.left = spacing / 2;
                            break;
                        case 1:
                            rect.right = spacing / 2;
                            break;
                        default:
                            break;
                    }
                }
            } else {
                if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                    rect.bottom = spacing;
                }
            }
        } else {
            if (centered) {
                rect.bottom = spacing;
                // first row also gets a top gap
                if (parent.getChildLayoutPosition(view) < spanCount) {
                    rect.top = spacing;
                }
                // With spanCount 3 and spacing 30, remainders 1, 2 and 0 give left/right of 30/10,
                // 20/20 and 10/30, so both edges and both inner gaps are 30.
                switch ((parent.getChildLayoutPosition(view) + 1) % spanCount) {
                    case 0:
                        rect.right = spacing;
                        if (spanCount == 2) {
                            rect.left = spacing / 2;
                        } else if (spanCount == 3) {
                            rect.left = spacing / 3;
                        }
                        break;
                    case 1:
                        rect.left = spacing;
                        if (spanCount == 2) {
                            rect.right = spacing / 2;
                        } else if (spanCount == 3) {
                            rect.right = spacing / 3;
                        }
                        break;
                    case 2:
                        rect.left = spacing * 2 / 3;
                        rect.right = spacing * 2 / 3;
                        break;
                    default:
                        break;
                }
            } else if (AppConfig.isAppType3() && parent.getAdapter() instanceof HomeAdapter) {
                // getSpanIndex gives the column the item actually landed in, which in a staggered
                // grid need not follow the adapter position.
                final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                rect.top = spacing;
                // Spacing 20 gives 20/10 for the left column and 10/20 for the right, so the
                // shared gap is 20, like the edges.
                if (layoutParams.getSpanIndex() % 2 == 0) { // 0,2,4,6
                    rect.left = spacing;
                    rect.right = spacing / 2;
                } else { // 1,3,5,7
                    rect.left = spacing / 2;
                    rect.right = spacing;
                }
                HomeAdapter adapter = (HomeAdapter) parent.getAdapter();
                if (adapter.getHeaderLayoutCount() > 0 && layoutParams.getViewAdapterPosition() == 0) {
                    rect.right = spacing;
                }
                // A footer in the last position gets full side gaps plus a bottom gap that closes
                // the list.
                if (adapter.getFooterLayoutCount() > 0 && layoutParams.getViewAdapterPosition() == parent.getAdapter().getItemCount() - 1) {
                    rect.left = spacing;
                    rect.right = spacing;
                    rect.bottom = spacing;
                }
            } else if (parent.getAdapter() instanceof MoodLikeAdapter) {
                rect.right = spacing;
            } else {
                if (topOnly) {
                    rect.top = spacing;
                } else {
                    rect.bottom = spacing;
                }
            }
        }
    }
}
