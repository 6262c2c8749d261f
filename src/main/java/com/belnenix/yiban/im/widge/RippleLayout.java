/*
 * Draws concentric rings centred in a RelativeLayout that repeatedly grow and fade, giving a
 * ripple effect. init reads the XML attributes, builds the shared paint and child size, then adds
 * rippleCount circle views, each with three endlessly repeating animators staggered so one ring
 * starts every duration/rippleCount milliseconds. The combined AnimatorSet starts when the view is
 * attached to a window and is cancelled when detached. Each circle draws with the outer class's
 * paint and strokeWidth.
 */
package com.belnenix.yiban.im.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

import java.util.ArrayList;

public class RippleLayout extends RelativeLayout {
    private static final int defaultColor = Color.rgb(51, 153, 204);
    private int rippleColor = defaultColor;
    private float strokeWidth = 0;
    private float radius = 100;
    private int duration;
    private int rippleCount;
    private int delay;
    private float maxScale;
    private AnimatorSet animatorSet;
    private ArrayList<com.nineoldandroids.animation.Animator> animators;
    private Paint paint;
    private boolean running = false;
    private RelativeLayout.LayoutParams circleParams;

    public RippleLayout(Context context) {
        super(context);
        init(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, final AttributeSet attrs) {
        animators = new ArrayList<>();
        animatorSet = new AnimatorSet();
        paint = new Paint();
        // In the layout editor it stops here, so only the empty animator list, set and paint exist
        // and no circles are added.
        if (isInEditMode()) return;
        // Without attributes duration and rippleCount stay 0, so startAnimation adds no circles
        // and onAttachedToWindow never starts the set.
        if (null != attrs) {
            loadAttributes(context, attrs);
        }
        initPaint();
        createLayoutParams();
        startAnimation();
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray styleAtt = context.obtainStyledAttributes(attrs, R.styleable.rippleLayout);
        rippleColor = styleAtt.getColor(0, defaultColor);
        strokeWidth = styleAtt.getDimension(5, 0);
        radius = styleAtt.getDimension(2, 100);
        // Replaces the radius attribute read above, so the ring radius is always 40dp in pixels
        // whatever the XML says.
        radius = ViewUtils.dp2px(context, 40);
        // Attributes are read by index into the rippleLayout styleable; defaults are 3000ms
        // duration, 5 rings and a final scale of 4.
        duration = styleAtt.getInt(1, 3000);
        rippleCount = styleAtt.getInt(3, 5);
        maxScale = styleAtt.getFloat(4, 4f);
        styleAtt.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Fixed at 2, replacing any attribute value; createLayoutParams and onDraw use this value.
        strokeWidth = 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(rippleColor);
    }

    private void createLayoutParams() {
        // Each circle view is a square of twice radius plus stroke; with radius 80px and stroke 2
        // it is 164 by 164 pixels, centred in the parent.
        int width = (int) ((radius + strokeWidth) * 2);
        int height = (int) ((radius + strokeWidth) * 2);
        circleParams = new LayoutParams(width, height);
        circleParams.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);
    }

    private void computeDelay() {
        // Spreads ring starts evenly over one cycle: 3000ms and 5 rings give 600ms between rings,
        // and zero rings gives zero instead of dividing by zero.
        delay = rippleCount > 0 ? duration / rippleCount : 0;
    }

    private void startAnimation() {
        computeDelay();
        configureAnimatorSet();
        // All circles share the same params, and every animator is collected before playTogether
        // so the set holds them all.
        for (int i = 0; i < rippleCount; i++) {
            RippleCircleView rippleCircleView = new RippleCircleView(getContext());
            addView(rippleCircleView, circleParams);
            rippleCircleView.setVisibility(View.VISIBLE);
            createAnimators(rippleCircleView, i);
        }
        animatorSet.playTogether(animators);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts only when not already running and there are animators to play; detaching resets
        // running so a later attach restarts the set.
        if (!running && !animators.isEmpty()) {
            animatorSet.start();
            running = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        animatorSet.cancel();
        running = false;
        super.onDetachedFromWindow();
    }

    private void configureAnimatorSet() {
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    // Each circle gets scale and fade animators, staggered by its index
    private void createAnimators(RippleCircleView rippleCircleView, int i) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircleView, "scaleX", 1.0f, maxScale);
        // Repeat count -1 repeats forever and mode 1 restarts each cycle from scale 1; ring i
        // waits delay times i before its first cycle, e.g. 1200ms for i = 2 with a 600ms delay.
        scaleXAnimator.setRepeatCount(-1);
        scaleXAnimator.setRepeatMode(1);
        scaleXAnimator.setStartDelay(delay * i);
        scaleXAnimator.setDuration((long) duration);
        animators.add(scaleXAnimator);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircleView, "scaleY", 1.0f, maxScale);
        scaleYAnimator.setRepeatMode(1);
        scaleYAnimator.setRepeatCount(-1);
        scaleYAnimator.setStartDelay(delay * i);
        scaleYAnimator.setDuration((long) duration);
        animators.add(scaleYAnimator);

        // Fades from opaque to transparent over the same duration and delay as the scaling, so
        // each ring vanishes as it reaches maxScale.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircleView, "alpha", 1.0f, 0f);
        alphaAnimator.setRepeatMode(1);
        alphaAnimator.setRepeatCount(-1);
        alphaAnimator.setDuration((long) duration);
        alphaAnimator.setStartDelay(i * delay);
        animators.add(alphaAnimator);
    }

    private class RippleCircleView extends View {

        public RippleCircleView(Context context) {
            // Starts invisible; startAnimation makes each circle visible right after adding it.
            super(context);
            this.setVisibility(View.INVISIBLE);
        }


        @Override
        protected void onDraw(Canvas canvas) {
            int width = this.getWidth();
            int height = this.getHeight();
            // Centres on (radius, radius) of the square view and shrinks by strokeWidth so the
            // ring stays inside its bounds; a 164px view draws a ring of radius 80.
            int radius = Math.min(width, height) / 2;
            canvas.drawCircle(radius, radius, radius - strokeWidth, paint);
        }

    }

}
