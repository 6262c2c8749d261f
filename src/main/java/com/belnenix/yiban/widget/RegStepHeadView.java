/*
 * A registration header with a back button, a title with a description line, a "step/total"
 * counter and an optional next button. The values come from styled attributes when the view is
 * inflated, and setHeadInfo draws them with span styling; it can be called again later to change
 * the header. Back and next taps go to the listeners set with setMonitorBackClick and
 * setNextClick.
 */
package com.belnenix.yiban.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class RegStepHeadView extends ConstraintLayout {


    @BindView(R.id.iv_reg_head_back)
    ImageView ivRegHeadBack;
    @BindView(R.id.tv_reg_type)
    TextView tvRegType;
    @BindView(R.id.tv_reg_step)
    TextView tvRegStep;
    @BindView(R.id.tv_top_next)
    TextView tvTopNext;

    public RegStepHeadView(Context context) {
        this(context, null);
    }

    public RegStepHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        // Without attrs these defaults stay: empty text, step 1 of 7, next hidden. With attrs,
        // getString returns null for any string not given.
        String tVtype = "", tVdesc = "";
        int tVstep = 1, tVall = 7;
        boolean isNextVisible = false;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RegStepHeadView);
            tVtype = a.getString(3);
            tVdesc = a.getString(4);
            tVstep = a.getInt(2, 1);
            tVall = a.getInt(1, 7);
            isNextVisible = a.getBoolean(0, false);
            a.recycle();
        }
        // Padding is converted from dp to pixels: 22 left, 24 top, 24 right and none at the
        // bottom.
        setPadding(ViewUtils.dp2px(getContext(), 22), ViewUtils.dp2px(getContext(), 24), ViewUtils.dp2px(getContext(), 24), 0);
        // Inflating with this view as root attaches the layout's children directly under this
        // ConstraintLayout. ButterKnife then fills the four fields through
        // RegStepHeadView_ViewBinding.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_reg_head_desc, this);
        ButterKnife.bind(this, view);

        // The step and total numbers are turned into strings because setHeadInfo takes text.
        setHeadInfo(tVtype, tVdesc, tVstep + "", tVall + "", isNextVisible);

        ViewUtils2.setOnClick(ivRegHeadBack, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // The listener is looked up at tap time, so it may be set after construction but
                // has to be set before the first back tap.
                monitorBackClickListener.onBackClick();
            }
        });

        ViewUtils2.setOnClick(tvTopNext, new ClickCallback() {
            @Override
            public void onClick(Object object) {
                // The same rule applies here: the next listener has to be set before the first tap
                // on the next button.
                nextClickListener.onNextClick();
            }
        });
    }

    private MonitorBackClickListener monitorBackClickListener;

    public interface MonitorBackClickListener {
        void onBackClick();
    }

    public void setMonitorBackClick(MonitorBackClickListener backListener) {
        this.monitorBackClickListener = backListener;
    }

    private NextClickListener nextClickListener;

    public interface NextClickListener {
        void onNextClick();
    }

    public void setNextClick(NextClickListener nextListener) {
        this.nextClickListener = nextListener;
    }


    public void setHeadInfo(final String type, final String desc, final String step, final String all, boolean isNextVisible) {

        // The title shows type at 30 dp in c_22, with desc on a new line below. The counter shows
        // step in the main color followed by "/all" in a second color, for example "3" then "/7".
        SpanUtils.builder()
                .appendSizeColor(type, ViewUtils.dp2px(getContext(), 30), getResources().getColor(R.color.c_22))
                .append("\n" + desc)
                .into(tvRegType);

        SpanUtils.builder()
                .appendColor(step, getResources().getColor(R.color.c_main))
                .appendColor("/" + all, getResources().getColor(R.color.c_cfebee))
                .into(tvRegStep);

        if (isNextVisible) {
            // The outlined background is applied only when the button is shown. GONE also removes
            // the button from the layout.
            ShapeBackgrounds.setStrokeSolidBackground((View) tvTopNext, 1, getResources().getColor(R.color.c_22), 0, (float) ViewUtils.dip2px(getContext(), 25));
            tvTopNext.setVisibility(VISIBLE);
        } else {
            tvTopNext.setVisibility(GONE);
        }
    }


}
