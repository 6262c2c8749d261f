/*
 * A form row built in code: a dark title on the left, taken from the android:text attribute, and a
 * grey value on the right that starts as the R.string.noinput text. Both are 15sp TextViews added
 * by createText. The setters and getters act only on the right one, and disableEdit or
 * disableSelect turn off the row's clicks.
 */
package com.belnenix.yiban.widget.frameLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnenix.yiban.R;

/**
 * 资料选择项：左边标题（android:text），右边选中的内容（默认"未填写"）
 */
public class CommonSelectInfoFrameLayout extends FrameLayout {

    private final TextView tvInfoContent;

    public CommonSelectInfoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 0 of the returned array is android:text because it is the only attribute
        // requested; the array is recycled right after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView tvTitle = createText(Gravity.START | Gravity.CENTER_VERTICAL, Color.parseColor("#333333"));
        tvTitle.setText(a.getText(0));
        a.recycle();
        tvInfoContent = createText(Gravity.END | Gravity.CENTER_VERTICAL, Color.parseColor("#999999"));
        tvInfoContent.setText(R.string.noinput);
    }

    private TextView createText(int gravity, int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return tv;
    }

    public TextView getTvInfoContent() {
        return tvInfoContent;
    }

    /**
     * Returns whatever is displayed, so before any setRightText call it returns the placeholder
     * text.
     */
    public String getRightContent() {
        return tvInfoContent.getText().toString();
    }

    public void setRightText(String text) {
        tvInfoContent.setText(text);
    }

    public void setRightText(int resId) {
        tvInfoContent.setText(resId);
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setRightTextColor(int colorRes) {
        tvInfoContent.setTextColor(getResources().getColor(colorRes));
    }

    /**
     * 不可修改：不再响应点击
     */
    public void disableEdit() {
        setEnabled(false);
        setClickable(false);
    }

    public void disableSelect() {
        disableEdit();
    }
}
