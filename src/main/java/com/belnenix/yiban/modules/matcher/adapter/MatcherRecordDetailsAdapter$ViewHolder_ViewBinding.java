/*
 * Connects the MatcherRecordDetailsAdapter.ViewHolder fields to the views of one inflated row. The
 * constructor looks up all nine ids in the source view and stores them on the holder, and unbind
 * sets the same fields back to null. Every lookup is required, so a layout that lacks one of the
 * ids fails at bind time with a message naming the field.
 */
package com.belnenix.yiban.modules.matcher.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MatcherRecordDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MatcherRecordDetailsAdapter.ViewHolder target;

    @UiThread
    public MatcherRecordDetailsAdapter$ViewHolder_ViewBinding(MatcherRecordDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.vLineSpot1 = Utils.findRequiredView(source, R.id.v_line_spot_1, "field 'vLineSpot1'");
        // The typed lookup also checks the found view against the given class, so an id placed on
        // a different widget type fails here instead of at first use.
        target.ivSpot1 = Utils.findRequiredViewAsType(source, R.id.iv_spot_1, "field 'ivSpot1'", ImageView.class);
        target.ivSpot2 = Utils.findRequiredViewAsType(source, R.id.iv_spot_2, "field 'ivSpot2'", ImageView.class);
        target.vLineSpot2 = Utils.findRequiredView(source, R.id.v_line_spot_2, "field 'vLineSpot2'");
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.llLickSee = Utils.findRequiredViewAsType(source, R.id.ll_lick_see, "field 'llLickSee'", LinearLayout.class);
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
        target.llSeeExplain = Utils.findRequiredViewAsType(source, R.id.ll_see_explain, "field 'llSeeExplain'", LinearLayout.class);
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MatcherRecordDetailsAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call clears target before it releases the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLineSpot1 = null;
        target.ivSpot1 = null;
        target.ivSpot2 = null;
        target.vLineSpot2 = null;
        target.tvDescribe = null;
        target.llLickSee = null;
        target.tvExplain = null;
        target.llSeeExplain = null;
        target.vLine2 = null;
    }
}
