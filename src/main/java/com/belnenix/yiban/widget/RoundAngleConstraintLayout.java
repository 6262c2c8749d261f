/*
 * A ConstraintLayout that rounds each of its four corners with its own radius. dispatchDraw draws
 * the children into an offscreen layer, paints the area outside each corner arc with a DST_OUT
 * paint that erases those pixels from the layer, and restore blends the result back. Only the
 * children are clipped: the view's own background is drawn before dispatchDraw and stays square.
 * Radii come from the RoundAngleFrameLayout styleable of the imported library R, and can be
 * changed with setRaius or setRadii.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import yiban.yiban1314.com.lib.R;

/**
 * 圆角ConstraintLayout。
 * 如果提供的圆角半径布满所有的View，此时会裁剪成圆形图片样式的View，因此不需要额外提供CircleView、RoundImageView等
 *
 */

public class RoundAngleConstraintLayout extends ConstraintLayout {

    private Paint fillPaint;
    private Paint layerPaint;
    private float radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;

    public RoundAngleConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundAngleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attrs all radii stay 0, so nothing is clipped until a setter is called.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleFrameLayout);

            // Every corner attribute falls back to this shared radius. Example: a radius of 8dp
            // with only one corner set to 0 gives three rounded corners.
            float radius = ta.getDimension(2, 0);
            radiusTopLeft = ta.getDimension(3, radius);
            radiusTopRight = ta.getDimension(4, radius);
            radiusBottomLeft = ta.getDimension(0, radius);
            radiusBottomRight = ta.getDimension(1, radius);
            ta.recycle();
        }
        fillPaint = new Paint();
        // With DST_OUT only the paint's alpha matters, so an opaque fill of any color fully erases
        // the covered pixels.
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        //擦除圆角外的区域
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // A plain paint, so the layer blends back onto the canvas normally.
        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Without the layer, DST_OUT would also erase what the canvas already held under the
        // corners, not just this view's children.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                layerPaint, Canvas.ALL_SAVE_FLAG);
        // The children must be drawn first and the corners erased after. In the reverse order the
        // children would not be clipped.
        super.dispatchDraw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        // This restore blends the layer, with its corners erased, back onto the canvas.
        canvas.restore();
    }

    private void drawTopLeftCorner(Canvas canvas) {
        // Traces the area outside the arc: from (0,r) to the origin to (r,0), then along the oval
        // (0,0,2r,2r) from -90° sweeping -90° back to (0,r). Example: with r=20 it fills the
        // curved wedge between the corner and the quarter circle.
        if (radiusTopLeft > 0) {
            Path path = new Path();
            path.moveTo(0, radiusTopLeft);
            path.lineTo(0, 0);
            path.lineTo(radiusTopLeft, 0);
            path.arcTo(new RectF(0, 0, radiusTopLeft * 2, radiusTopLeft * 2), -90, -90);
            path.close();
            canvas.drawPath(path, fillPaint);
        }

    }

    private void drawTopRightCorner(Canvas canvas) {
        // The top-right wedge: top edge, right edge down to (w,r), then the arc from 0° sweeping
        // -90° to (w-r,0).
        if (radiusTopRight > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - radiusTopRight, 0);
            path.lineTo(width, 0);
            path.lineTo(width, radiusTopRight);
            path.arcTo(new RectF(
                    width - radiusTopRight * 2, 0, width, radiusTopRight * 2), 0, -90);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        // The bottom-left wedge: the arc starts at 90°, the point (r,h), and sweeps +90° to
        // (0,h-r).
        if (radiusBottomLeft > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - radiusBottomLeft);
            path.lineTo(0, height);
            path.lineTo(radiusBottomLeft, height);
            path.arcTo(new RectF(0, height - radiusBottomLeft * 2,
                    radiusBottomLeft * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    private void drawBottomRightCorner(Canvas canvas) {
        // The bottom-right wedge: the path is at (w,h-r), the 0° point, and sweeps +90° to
        // (w-r,h).
        if (radiusBottomRight > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - radiusBottomRight, height);
            path.lineTo(width, height);
            path.lineTo(width, height - radiusBottomRight);
            path.arcTo(new RectF(width - radiusBottomRight * 2, height - radiusBottomRight * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }

    /**
     * 设置圆角大小
     *
     * @param radius 圆角半径
     */
    public void setRaius(float radius) {
        // Sets all four corners to the same radius. invalidate then redraws the view with the new
        // radius.
        this.radiusTopLeft = radius;
        this.radiusTopRight = radius;
        this.radiusBottomLeft = radius;
        this.radiusBottomRight = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 设置圆角大小
     *
     * @param radiusLeftTop     左上角半径
     * @param radiusRightTop    右上角半径
     * @param radiusRightBottom 右下角半径
     * @param radiusLeftBottom  左下角半径
     */
    public void setRadii(float radiusLeftTop, float radiusRightTop, float radiusRightBottom, float radiusLeftBottom) {
        // The arguments run clockwise from the top left, which is not the order the fields are
        // declared in.
        this.radiusTopLeft = radiusLeftTop;
        this.radiusTopRight = radiusRightTop;
        this.radiusBottomRight = radiusRightBottom;
        this.radiusBottomLeft = radiusLeftBottom;
        requestLayout();
        invalidate();
    }
}
