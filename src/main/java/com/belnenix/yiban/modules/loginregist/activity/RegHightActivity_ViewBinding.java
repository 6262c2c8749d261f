/*
 * Binds the height screen's views into the activity. The constructor looks up the scrollable
 * height list and the step header by id, casts them to their field types and assigns them.
 * unbind() sets both fields back to null.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RegStepHeadView;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

/**
 * description: 身高
 */

public class RegHightActivity_ViewBinding implements Unbinder {
  private RegHightActivity activity;

  @UiThread
  public RegHightActivity_ViewBinding(RegHightActivity activity, View source) {
    this.activity = activity;
    activity.srrvDatas = Utils.findRequiredViewAsType(source, R.id.srrv_datas, "field 'srrvDatas'", SwipeRecyclerview.class);
    activity.regStep = Utils.findRequiredViewAsType(source, R.id.reg_step, "field 'regStep'", RegStepHeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegHightActivity target = this.activity;
    // The binding drops its activity reference on the first call, so any repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.srrvDatas = null;
    target.regStep = null;
  }
}
