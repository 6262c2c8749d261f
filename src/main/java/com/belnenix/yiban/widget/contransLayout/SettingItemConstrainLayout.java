/*
 * Renders one row of a settings list: a title with an optional left icon, optional right-side
 * text, a left red dot, a "new" flag and an optional bottom divider. XML attributes are read into
 * fields, then the layout is inflated into this view and configured from them. Public setters
 * later change the right text, its colour and size, the new flag and the left dot. When built in
 * code without attributes, the fields keep Java defaults. The bottom line is then hidden and the
 * right text size is 0, not the XML fallbacks of shown and 12.
 */
package com.belnenix.yiban.widget.contransLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;

public class SettingItemConstrainLayout extends ConstraintLayout {

    private int leftIconRes;
    private String title; //标题

    private boolean showBottomLine; //底部是否显示线

    private String rightContent; //右边的文字

    private View bottomLine;
    private TextView leftTitleView;
    private TextView rightTextView;
    private ImageView leftRedDot;
    private ImageView rightRedDot;

    private TextView newFlagView;
    private int titleStyle;
    private int rightTextSize;

    public SettingItemConstrainLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public SettingItemConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemConstrainLayout);
            // Indices are 0 icon, 1 title, 2 title style, 3 bottom line, 4 right text and 5 right
            // text size, and they must match the declared attribute order. Unset attributes fall
            // back to no icon, a visible line, style 0 and 12sp.
            title = typedArray.getString(1);
            rightContent = typedArray.getString(4);

            leftIconRes = typedArray.getResourceId(0, 0);
            showBottomLine = typedArray.getBoolean(3, true);
            titleStyle = typedArray.getInt(2, 0);
            rightTextSize = typedArray.getInt(5, 12);
            typedArray.recycle();
        }

        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this);

        newFlagView = (TextView) rootView.findViewById(R.id.tv_new_flag);

        leftTitleView = (TextView) rootView.findViewById(R.id.tv_left_img_title);
        leftTitleView.setText(title);
        // A resource id of 0 means no drawable, so a row without an icon shows only the title.
        leftTitleView.setCompoundDrawablesWithIntrinsicBounds(leftIconRes, 0, 0, 0);

        rightTextView = (TextView) rootView.findViewById(R.id.tv_right);

        rightRedDot = (ImageView) rootView.findViewById(R.id.iv_right_red);
        leftRedDot = (ImageView) rootView.findViewById(R.id.iv_left_red);
        bottomLine = rootView.findViewById(R.id.line_bottom);
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        // Runs after rightTextView has been found, so the attribute text is applied during init.
        setRightContent(rightContent);

        // Style 1 fakes bold through the text paint. Any other value keeps normal weight.
        if (titleStyle == 1) leftTitleView.getPaint().setFakeBoldText(true);
        // The size is taken as sp. For example, the default 12 gives 12sp text.
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTextSize);
    }

    public void setNewTag(boolean show) {
        newFlagView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightContent(String content) {
        // Empty or null content is ignored, so whatever text was shown before stays.
        if (!TextUtils.isEmpty(content) && rightTextView != null) {
            rightTextView.setText(content);
        }
    }

    public void setRightTextColor(int color) {
        if (rightTextView != null) rightTextView.setTextColor(color);
    }

    public void setRightTextSize(int size) {
        if (rightTextView != null) rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public TextView getRightTextView() {
        return this.rightTextView;
    }

    public void setLeftRedDotVisible(boolean isShow) {
        if (leftRedDot != null) leftRedDot.setVisibility(isShow ? VISIBLE : GONE);
    }

}
