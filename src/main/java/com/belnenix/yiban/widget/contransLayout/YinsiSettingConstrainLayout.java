/*
 * Shows a settings block with a title, an explanation line that ends in a clickable rule link, and
 * a tappable "go open" label. Attributes are read, then the layout is inflated into this view.
 * Both click targets forward to a RuleExplainListener that the host sets through
 * setRuleExplainClick. setGoOpenStyle changes the label's text and colour later.
 */
package com.belnenix.yiban.widget.contransLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.util.SpanUtils;

public class YinsiSettingConstrainLayout extends ConstraintLayout {
    private String title; //标题
    private String ruleText;
    private String goText;

    private TextView goOpenView;

    private RuleExplainListener ruleExplainListener;

    public YinsiSettingConstrainLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public YinsiSettingConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YinsiSettingConstrainLayout);
            // Index 1 is the title, 0 the rule link text and 2 the label text, matching the
            // declared attribute order.
            title = typedArray.getString(1);
            ruleText = typedArray.getString(0);
            goText = typedArray.getString(2);
            typedArray.recycle();
        }

        initViews(context);
    }


    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_yinsi_setting, this);
        TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleText.setText(title);
        TextView ruleTextView = (TextView) rootView.findViewById(R.id.tv_explain);
        // A fixed prefix string is followed by the rule text as a clickable span in a colour
        // resource, and SpanUtils writes the result into the explanation view.
        SpanUtils.builder().append(context.getString(R.string.see_detailed))
                .appendClickable(ruleText, context.getResources().getColor(R.color.c_586b95), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the click happens, so setRuleExplainClick must
                        // run before the user can tap.
                        ruleExplainListener.onRuleExplainClick();
                    }
                })
                .into(ruleTextView);

        goOpenView = (TextView) rootView.findViewById(R.id.tv_go_open);
        goOpenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same listener field serves both click targets, so one host object handles
                // the link and the label.
                ruleExplainListener.onGoOpenClick();
            }
        });

    }

    /**
     * text is a string resource id, while color is a resolved colour value, not a resource id.
     */
    public void setGoOpenStyle(int text, int color) {
        goOpenView.setText(text);
        goOpenView.setTextColor(color);
    }

    public void setRuleExplainClick(RuleExplainListener ruleExplainListener) {
        this.ruleExplainListener = ruleExplainListener;
    }

    public interface RuleExplainListener {
        void onRuleExplainClick();
        void onGoOpenClick(); //前往开启
    }
}
