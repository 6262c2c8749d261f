/*
 * Binds RegBirthdayActivity's pager, tab strip and step header from source into the activity's
 * fields with Butterknife. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls the same three fields.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RegStepHeadView;

public class RegBirthdayActivity_ViewBinding implements Unbinder {
  private RegBirthdayActivity target;

  @UiThread
  public RegBirthdayActivity_ViewBinding(RegBirthdayActivity target, View source) {
    this.target = target;

    target.vpRegBirth = Utils.findRequiredViewAsType(source, R.id.vp_reg_birth, "field 'vpRegBirth'", ViewPager.class);
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.regStep = Utils.findRequiredViewAsType(source, R.id.reg_step, "field 'regStep'", RegStepHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegBirthdayActivity target = this.target;
    // A second unbind throws because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpRegBirth = null;
    target.stlTitle = null;
    target.regStep = null;
  }
}
