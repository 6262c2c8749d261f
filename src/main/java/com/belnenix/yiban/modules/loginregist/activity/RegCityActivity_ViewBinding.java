/*
 * Binds RegCityActivity's step header and three text views from source into the activity with
 * Butterknife. Each lookup throws if the id is absent or the view has another type. No listeners
 * are set, so unbind only nulls the four fields and throws if called twice.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RegStepHeadView;

public class RegCityActivity_ViewBinding implements Unbinder {
  private RegCityActivity target;

  @UiThread
  public RegCityActivity_ViewBinding(RegCityActivity target, View source) {
    this.target = target;

    target.regStep = Utils.findRequiredViewAsType(source, R.id.reg_step, "field 'regStep'", RegStepHeadView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regStep = null;
    target.tvCity = null;
    target.tvModify = null;
    target.tvNext = null;
  }
}
