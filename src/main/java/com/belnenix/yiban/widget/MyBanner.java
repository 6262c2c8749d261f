/*
 * An image carousel: a ViewPager filling the frame, with a row of indicator points laid over its
 * bottom edge. setViews loads the pages, rebuilds one point per page and installs a new adapter;
 * setPages and setData forward to it. Page changes enable only the current point, and page taps
 * report the page index to the listener from setCurrentPageClick. A positive proportion fixes the
 * height to that share of the width.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：翻页 + 底部指示点 + 点击回调
 */
public class MyBanner extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout pointLayout;
    private final List<View> views = new ArrayList<>();
    private double proportion;
    private OnPageClickListener pageClickListener;

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointLayout = new LinearLayout(context);
        int margin = (int) (getResources().getDisplayMetrics().density * 8);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.setMargins(margin, margin, margin, margin);
        // The points are added after the pager, so they are drawn on top of it.
        addView(pointLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pointLayout.getChildCount(); i++) {
                    // Only the selected point is enabled, so a point drawable with an enabled
                    // state marks the current page.
                    pointLayout.getChildAt(i).setEnabled(i == position);
                }
            }
        });
    }

    /**
     * @param pages         轮播的页面
     * @param pointGravity  指示点位置：1 居中，2 靠右
     * @param proportion    高宽比（0 则按布局高度）
     * @param pointDrawable 指示点背景（enabled 为当前页）
     */
    public void setViews(List<View> pages, int pointGravity, double proportion, int pointDrawable) {
        this.proportion = proportion;
        views.clear();
        pointLayout.removeAllViews();
        int size = (int) (getResources().getDisplayMetrics().density * 6);
        for (int i = 0; i < pages.size(); i++) {
            final int position = i;
            View page = pages.get(i);
            // A view can have only one parent, so each page is detached from any previous parent
            // before the pager adds it.
            if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set before or after setViews.
                    if (pageClickListener != null) pageClickListener.onPageClick(position);
                }
            });
            views.add(page);
            View point = new View(getContext());
            point.setBackgroundResource(pointDrawable);
            // onPageSelected is not called for the first page shown, so point 0 starts enabled
            // here.
            point.setEnabled(i == 0);
            LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(size, size);
            // Points are 6dp squares with a 3dp gap before each one.
            plp.leftMargin = size / 2;
            pointLayout.addView(point, plp);
        }
        // No points are shown for zero or one page.
        pointLayout.setVisibility(pages.size() > 1 ? VISIBLE : GONE);
        ((LayoutParams) pointLayout.getLayoutParams()).gravity = Gravity.BOTTOM | (pointGravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Requests a new measure so that a changed proportion and the point gravity take effect.
        requestLayout();
    }

    public void setPages(List<View> pages, int pointGravity, double proportion, int pointDrawable) {
        setViews(pages, pointGravity, proportion, pointDrawable);
    }

    public void setData(List<View> pages, int pointGravity, double proportion, int pointDrawable) {
        setViews(pages, pointGravity, proportion, pointDrawable);
    }

    public void setCurrentPageClick(OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (proportion > 0) {
            // A width of 1080 with proportion 0.5 forces an exact height of 540; otherwise the
            // parent's height spec is used.
            int height = (int) (MeasureSpec.getSize(widthMeasureSpec) * proportion);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
