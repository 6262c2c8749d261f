/*
 * Builds a vertical list of small grey tip lines from a ListResponse, one TextView per entry,
 * optionally numbered from 1. bindTips, show and showTips all forward to setTips.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnenix.yiban.model.response.ListResponse;

/**
 * 页面底部的注意事项列表
 */
public class BottomTipsView extends LinearLayout {

    public BottomTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * @param showIndex 是否在每条提示前加序号
     */
    public void setTips(ListResponse response, boolean showIndex) {
        // Old rows are removed first, so repeated calls replace the tips instead of appending to
        // them.
        removeAllViews();
        // A missing response or data list hides the view; an empty list leaves it visible with no
        // rows.
        if (response == null || response.getData() == null) {
            setVisibility(GONE);
            return;
        }
        for (int i = 0; i < response.getData().size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setLineSpacing(0, 1.2f);
            // With showIndex the first entry reads "1." followed by the tip, the second "2.", and
            // so on.
            tv.setText(showIndex ? (i + 1) + "." + response.getData().get(i) : response.getData().get(i));
            addView(tv);
        }
        setVisibility(VISIBLE);
    }

    public void bindTips(ListResponse response, boolean showIndex) {
        setTips(response, showIndex);
    }

    public void show(ListResponse response, boolean showIndex) {
        setTips(response, showIndex);
    }

    public void showTips(ListResponse response, boolean showIndex) {
        setTips(response, showIndex);
    }
}
