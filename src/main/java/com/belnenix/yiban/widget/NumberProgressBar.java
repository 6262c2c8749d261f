/*
 * A thin bar whose filled width follows a 0 to 100 progress value, and which hides itself once
 * progress reaches 100.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度条（0-100），加载完成后隐藏
 */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF5C8A"));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 130 becomes 100 and -5 becomes 0. Any value under 100
        // shows the bar again.
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 400 at progress 25 fills 100 pixels from the left.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
