/*
 * Butter Knife binding for EduAuthSubmitInfoActivity: the constructor finds the four bound views
 * in the given root view and stores them in the activity's fields, and unbind clears those fields
 * again.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

public class EduAuthSubmitInfoActivity_ViewBinding implements Unbinder {
  private EduAuthSubmitInfoActivity target;

  @UiThread
  public EduAuthSubmitInfoActivity_ViewBinding(EduAuthSubmitInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, naming the field in the message.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvEduContent = Utils.findRequiredViewAsType(source, R.id.tv_edu_content, "field 'tvEduContent'", TextView.class);
    target.acl = Utils.findRequiredViewAsType(source, R.id.acl, "field 'acl'", AuthContransLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduAuthSubmitInfoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvSchoolName = null;
    target.tvEduContent = null;
    target.acl = null;
  }
}
