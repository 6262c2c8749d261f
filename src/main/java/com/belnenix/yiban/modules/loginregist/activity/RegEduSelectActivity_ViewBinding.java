/*
 * Binds the education-selection screen's views into the activity. The constructor looks up the
 * grid and the step header in the inflated layout and stores them in the activity's fields, and
 * unbind() clears those fields again.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RegStepHeadView;

/**
 * 完善个人资料 学历选择
 */

public class RegEduSelectActivity_ViewBinding implements Unbinder {
  private RegEduSelectActivity activity;

  @UiThread
  public RegEduSelectActivity_ViewBinding(RegEduSelectActivity activity, View source) {
    this.activity = activity;
    activity.gvEdu = Utils.findRequiredViewAsType(source, R.id.gv_edu, "field 'gvEdu'", GridView.class);
    activity.regStep = Utils.findRequiredViewAsType(source, R.id.reg_step, "field 'regStep'", RegStepHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegEduSelectActivity target = this.activity;
    // The activity reference is nulled on the first call, so calling unbind() a second time throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.gvEdu = null;
    target.regStep = null;
  }
}
