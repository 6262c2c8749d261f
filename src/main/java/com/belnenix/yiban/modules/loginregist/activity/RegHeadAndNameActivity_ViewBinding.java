/*
 * Binds the avatar-and-name screen's five views into the activity. The step header, avatar image,
 * name input, label and submit button are each looked up by id, cast to their field type and
 * assigned. unbind() nulls every one of them.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.RegStepHeadView;

/**
 * description: 上传头像和姓氏
 */

public class RegHeadAndNameActivity_ViewBinding implements Unbinder {
  private RegHeadAndNameActivity activity;

  @UiThread
  public RegHeadAndNameActivity_ViewBinding(RegHeadAndNameActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // message names the field involved.
    activity.regStep = Utils.findRequiredViewAsType(source, R.id.reg_step, "field 'regStep'", RegStepHeadView.class);
    activity.ivAddHead = Utils.findRequiredViewAsType(source, R.id.iv_add_head, "field 'ivAddHead'", ImageView.class);
    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvSubmitInfo = Utils.findRequiredViewAsType(source, R.id.tv_submit_info, "field 'tvSubmitInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegHeadAndNameActivity target = this.activity;
    // The reference is cleared after use, so a second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.regStep = null;
    target.ivAddHead = null;
    target.etName = null;
    target.tvName = null;
    target.tvSubmitInfo = null;
  }
}
