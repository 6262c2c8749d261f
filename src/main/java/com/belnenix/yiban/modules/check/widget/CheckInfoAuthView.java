/*
 * Text view used as an auth row. Its text and color show a status, and its right-hand compound
 * icon can be removed.
 */
package com.belnenix.yiban.modules.check.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 审核模式资料页的认证项：右侧显示认证状态
 */
public class CheckInfoAuthView extends AppCompatTextView {

    public CheckInfoAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightText(int resId) {
        setText(resId);
    }

    public void setRightTextColor(int colorResId) {
        // Takes a color resource id, not a color value, and looks it up in the view's resources.
        setTextColor(getResources().getColor(colorResId));
    }

    public void clearRightIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Compound drawables are ordered left, top, right, bottom. Passing null at index 2 removes
        // only the right icon and keeps the rest.
        setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }
}
