/*
 * A ViewPager whose height is its width times a height-to-width ratio. The ratio defaults to 0.58,
 * is read from a styled attribute and can be changed with setProportion.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.belnenix.yiban.R;

/**
 * 等比例ViewPager
 *
 */

public class ProportionViewPager extends ViewPager {

    /**
     * 高度:宽度
     */
    private double proportion = 0.58d;

    public ProportionViewPager(Context context) {
        super(context);
    }

    public ProportionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadProportion(attrs);
    }

    private void loadProportion(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProportionViewPager);
        proportion = ta.getFloat(0, 0.58f);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Only an exact width is used. Otherwise both the measured width and the height are 0.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : 0;

        // super.onMeasure still runs with the original specs, so ViewPager does its own measuring
        // before its size is replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a width of 1000 px with ratio 0.58 gives a height of 580 px.
        setMeasuredDimension(widthSize, (int) (widthSize * proportion));
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
        requestLayout();
    }
}
