/*
 * Connects the activity's view fields to views in the inflated layout and routes clicks on the
 * back icon and next button to onViewClicked. The constructor performs every lookup at once.
 * unbind reverses it by clearing the fields and the two click listeners, and it may run only once
 * per binding.
 */
package com.belnenix.yiban.modules.loginregist.activity;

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

public class RegOneNewActivity_ViewBinding implements Unbinder {
  private RegOneNewActivity target;

  private View ivBackView;
  private View btnNextView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails with an exception
   * naming the field, so the layout and these fields must stay in step. ivBack and btnNext are
   * also kept in fields so unbind can detach their listeners.
   */
  @UiThread
  public RegOneNewActivity_ViewBinding(RegOneNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listeners. Views declared as plain View are fetched with
    // findRequiredView and need no cast.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.tvReg = Utils.findRequiredViewAsType(source, R.id.tv_reg, "field 'tvReg'", TextView.class);
    target.tvRegTip = Utils.findRequiredViewAsType(source, R.id.tv_reg_tip, "field 'tvRegTip'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvYiji = Utils.findRequiredViewAsType(source, R.id.tv_yiji, "field 'tvYiji'", TextView.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.tvCodeErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_error_msg, "field 'tvCodeErrorMsg'", TextView.class);
    target.tvHasAccountToLogin = Utils.findRequiredViewAsType(source, R.id.tv_has_account_to_login, "field 'tvHasAccountToLogin'", TextView.class);
    target.vYibanTop = Utils.findRequiredView(source, R.id.v_yiban_top, "field 'vYibanTop'");
  }

  /**
   * Nulling target first makes a second call throw "Bindings already cleared." Afterwards the
   * activity's view fields are null, which is why its countdown callbacks check tvGetCode.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegOneNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.btnNext = null;
    target.tvAgreement = null;
    target.tvYinsi = null;
    target.clMain = null;
    target.tvReg = null;
    target.tvRegTip = null;
    target.ivPhoto = null;
    target.vLine1 = null;
    target.ivCode = null;
    target.vLine2 = null;
    target.tvYiji = null;
    target.vTop = null;
    target.tvCodeErrorMsg = null;
    target.tvHasAccountToLogin = null;
    target.vYibanTop = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity, from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
