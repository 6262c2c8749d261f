/*
 * Fills RegStepHeadView's four view fields by id from the inflated layout, and clears them again
 * on unbind. The constructor throws if any id is missing or has the wrong type, and unbind works
 * only once.
 */
package com.belnenix.yiban.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class RegStepHeadView_ViewBinding implements Unbinder {
  private RegStepHeadView target;

  @UiThread
  public RegStepHeadView_ViewBinding(RegStepHeadView target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the view is missing or
    // of the wrong type.
    target.ivRegHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_reg_head_back, "field 'ivRegHeadBack'", ImageView.class);
    target.tvRegType = Utils.findRequiredViewAsType(source, R.id.tv_reg_type, "field 'tvRegType'", TextView.class);
    target.tvRegStep = Utils.findRequiredViewAsType(source, R.id.tv_reg_step, "field 'tvRegStep'", TextView.class);
    target.tvTopNext = Utils.findRequiredViewAsType(source, R.id.tv_top_next, "field 'tvTopNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegStepHeadView target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegHeadBack = null;
    target.tvRegType = null;
    target.tvRegStep = null;
    target.tvTopNext = null;
  }
}
