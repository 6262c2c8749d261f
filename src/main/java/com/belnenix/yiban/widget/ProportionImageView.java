/*
 * An ImageView whose height follows its width through a width-to-height ratio. The ratio is read
 * from a styled attribute (default 5.8) and can be changed later with setProportion, which asks
 * for a new layout.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belnenix.yiban.R;

/**
 * 等比例ImageView
 *
 */

public class ProportionImageView extends ImageView {

    /**
     * 宽度:高度
     */
    private double proportion = 5.8d;

    /**
     * This constructor reads no attributes, so the field default of 5.8 applies.
     */
    public ProportionImageView(Context context) {
        super(context);
    }

    public ProportionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadProportion(attrs);

    }

    public ProportionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadProportion(attrs);
    }

    private void loadProportion(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ProportionImageView);
        // Falls back to 5.8 when the attribute is absent.
        proportion = ta.getFloat(0, 5.8f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only an exact width is used. Under wrap_content or an unspecified spec the width becomes
        // 0, and so does the height.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : 0;
        heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : 0;
        // A zero ratio keeps the size from super.onMeasure and avoids dividing by zero.
        if (proportion != 0) {
            // The height spec plays no part. Example: a width of 580 px with ratio 5.8 gives a
            // height of 100 px.
            setMeasuredDimension(widthSize, (int) ((double) widthSize / proportion));
        }
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
        requestLayout();
    }
}
