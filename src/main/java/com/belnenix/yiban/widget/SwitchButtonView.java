/*
 * An image-only toggle that swaps between a selected image and a normal image, and always measures
 * to a fixed 48×28 dp. The first state comes from a styled attribute (default selected). Each
 * click flips the state, updates the image and calls the SelectClickListener. setSelectState
 * changes the state from code without calling the listener. The image is set only by updateImage,
 * so until the first click or setSelectState the view shows whatever source the layout gives.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

/**
 * @ 类名:SwitchButtonView
 * 描述:自定义切换按钮
 */

public class SwitchButtonView extends AppCompatImageView {
    private Context context;
    //切换按钮状态
    private boolean selected;
    private SelectClickListener selectClickListener;

    public boolean getSelectState() {
        return selected;
    }

    public void setSelectState(boolean selected) {
        // Updates the image but does not call the listener.
        this.selected = selected;
        updateImage();
    }

    public SwitchButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SwitchButtonView);
        //读取初始选中状态
        selected = attributes.getBoolean(0, true);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called after the state and image change, so getSelectState
                // already returns the new value. A listener must be set before the first click.
                selected = !selected;
                updateImage();
                selectClickListener.onSelectClick(v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure's result is always replaced, so layout sizes have no effect. Example: at
        // density 2.0 the view measures 96×56 px.
        int mw = ViewUtils.dip2px(context, 48);
        int mh = ViewUtils.dip2px(context, 28);
        this.setMeasuredDimension(mw, mh);
    }

    private void updateImage() {
        if (selected) {
            setImageResource(R.mipmap.btn_new_msg_select);
        } else {
            setImageResource(R.mipmap.btn_new_msg_normal);
        }
    }

    /**
     * 获取需要的回调
     *
     * @return 点击监听器
     */
    public SelectClickListener getOnSelectClickListener() {
        return selectClickListener;
    }

    /**
     * 设置点击回调
     *
     * @param selectClickListener 点击监听器
     */
    public void setOnSelectClickListener(SelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    /**
     * 点击监听器
     */
    public interface SelectClickListener {
        /**
         * 回调函数
         *
         * @param v 控件本身
         */
        void onSelectClick(View v);
    }
}
