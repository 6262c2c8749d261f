/*
 * Binds EduAuthActivity's message, school, education and save views from a source view. Clicks on
 * tv_edu_power and btn_auth go through debouncing listeners to onViewClicked, and unbind reverses
 * all of this once.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class EduAuthActivity_ViewBinding implements Unbinder {
  private EduAuthActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's fields are nulled.
   */
  private View viewTvEduPower;

  private View viewBtnAuth;

  @UiThread
  public EduAuthActivity_ViewBinding(final EduAuthActivity target, View source) {
    this.target = target;

    View view;
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_edu_power, "field 'tvEduPower' and method 'onViewClicked'");
    target.tvEduPower = Utils.castView(view, R.id.tv_edu_power, "field 'tvEduPower'", TextView.class);
    viewTvEduPower = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // btn_auth has no activity field, so viewBtnAuth is its only reference.
    view = Utils.findRequiredView(source, R.id.btn_auth, "method 'onViewClicked'");
    viewBtnAuth = view;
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
    EduAuthActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.etSchool = null;
    target.tvEduPower = null;
    target.btnSave = null;

    // Each listener captures the activity, so it is removed to let the activity be released.
    viewTvEduPower.setOnClickListener(null);
    viewTvEduPower = null;
    viewBtnAuth.setOnClickListener(null);
    viewBtnAuth = null;
  }
}
