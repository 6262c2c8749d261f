/*
 * A FrameLayout that draws its children through a rounded-rectangle clip, with a separate radius
 * for each corner. The radii come from XML, as a shared radius plus per-corner overrides, or from
 * setRaius. dispatchDraw rebuilds the clip path from the current size on every draw, so size
 * changes and new radii take effect on the next frame.
 */
package yiban.yiban1314.com.lib.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import yiban.yiban1314.com.lib.R;

/**
 * 圆角FrameLayout：按四个角的半径裁剪子View
 */
public class RoundAngleFrameLayout extends FrameLayout {

    private final Path path = new Path();
    private float radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;

    public RoundAngleFrameLayout(Context context) {
        this(context, null);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When created from code without attributes, all radii stay 0, so nothing is rounded until
        // setRaius is called.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);
            float radius = ta.getDimension(R.styleable.RoundAngleFrameLayout_radius, 0);
            // Each corner falls back to the shared radius, which itself defaults to 0.
            radiusTopLeft = ta.getDimension(R.styleable.RoundAngleFrameLayout_topLeftRadius, radius);
            radiusTopRight = ta.getDimension(R.styleable.RoundAngleFrameLayout_topRightRadius, radius);
            radiusBottomLeft = ta.getDimension(R.styleable.RoundAngleFrameLayout_bottomLeftRadius, radius);
            radiusBottomRight = ta.getDimension(R.styleable.RoundAngleFrameLayout_bottomRightRadius, radius);
            ta.recycle();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();
        // addRoundRect takes x/y pairs clockwise from the top-left corner, so bottom-right comes
        // before bottom-left.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CW);
        int saved = canvas.save();
        // Clipping inside dispatchDraw affects only the children; the layout's own background is
        // drawn earlier and keeps square corners.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring drops the clip so that later drawing on the same canvas is not cut.
        canvas.restoreToCount(saved);
    }

    /**
     * 设置四个角的圆角半径
     */
    public void setRaius(float radius) {
        radiusTopLeft = radiusTopRight = radiusBottomLeft = radiusBottomRight = radius;
        // invalidate reruns dispatchDraw, which rebuilds the path with the new radii.
        invalidate();
    }
}
