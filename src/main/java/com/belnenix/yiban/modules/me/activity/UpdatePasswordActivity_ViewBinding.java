/*
 * Binds UpdatePasswordActivity to its layout by looking up eleven views by id and writing them
 * into the activity's fields. The back image and the next button also get click listeners that
 * call onViewClicked(View). Those two views are kept here so unbind() can remove their listeners
 * after every activity field is cleared. A missing id or a wrong view type throws while binding,
 * and calling unbind() twice throws too.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View viewIvBack;

  private View viewBtnNext;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one call. It is used for the views that need
    // no listener.
    target.etOldPw = Utils.findRequiredViewAsType(source, R.id.et_old, "field 'etOldPw'", EditText.class);
    target.etNewPw = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etNewPw'", EditText.class);
    target.etNewPwOk = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'etNewPwOk'", EditText.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.clTitleHead = Utils.findRequiredViewAsType(source, R.id.cl_title_head, "field 'clTitleHead'", ConstraintLayout.class);
    // Views that take a listener are found and cast in two steps, so the untyped View can be kept
    // in viewIvBack for unbind().
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The divider lines are plain View fields, so no cast is needed.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // A null target means this binder was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPw = null;
    target.etNewPw = null;
    target.etNewPwOk = null;
    target.clMain = null;
    target.clTitleHead = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.vLine3 = null;
    target.btnNext = null;

    // Only the two views that got a listener are stored, so only they are detached here, after the
    // fields are cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
