/*
 * Connects ForgetPasswdNewActivity to its inflated layout. The constructor looks up each of the
 * activity's @BindView ids in source, checks it against the field's type and stores it on the
 * activity. It also routes clicks on the five ids named in @OnClick to onViewClicked. unbind
 * reverses all of this once, clearing every field and detaching the listeners. Both layouts chosen
 * in onCreate must contain all of these ids, because every lookup is required.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.PowerfulEditText;

public class ForgetPasswdNewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so null afterwards marks this binding as already released.
   */
  private ForgetPasswdNewActivity target;

  /**
   * The five clickable views are also kept here, separately from the activity's fields, so unbind
   * can still remove their listeners after clearing those fields.
   */
  private View viewTvOk;

  private View viewTvGetCode;

  private View viewIvBack;

  private View viewBtnNext;

  private View viewTvChangPhone;

  /**
   * Runs on the UI thread. findRequiredView fails with the quoted description when the id is
   * absent, and castView fails when the view has another class. A layout mismatch therefore
   * surfaces here instead of as a null later on.
   */
  @UiThread
  public ForgetPasswdNewActivity_ViewBinding(ForgetPasswdNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    viewTvOk = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to onViewClicked,
    // which switches on the view id. All five listeners forward the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", PowerfulEditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // The three dividers are bound as plain View, so they need no cast.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYiji = Utils.findRequiredViewAsType(source, R.id.tv_yiji, "field 'tvYiji'", TextView.class);
    target.clTitleHead = Utils.findRequiredViewAsType(source, R.id.cl_title_head, "field 'clTitleHead'", ConstraintLayout.class);
    target.tvCodeErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_error_msg, "field 'tvCodeErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chang_phone, "field 'tvChangPhone' and method 'onViewClicked'");
    target.tvChangPhone = Utils.castView(view, R.id.tv_chang_phone, "field 'tvChangPhone'", TextView.class);
    viewTvChangPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswdNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code that runs later, such as countdown
    // callbacks, has to check them.
    target.tv_ok = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPass = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvYinsi = null;
    target.clMain = null;
    target.ivBack = null;
    target.ivPhoto = null;
    target.vLine1 = null;
    target.ivCode = null;
    target.vLine2 = null;
    target.ivLock = null;
    target.vLine3 = null;
    target.btnNext = null;
    target.tvYiji = null;
    target.clTitleHead = null;
    target.tvCodeErrorMsg = null;
    target.tvChangPhone = null;

    // Removing the listeners stops these views from calling back into the activity after it is
    // unbound.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvChangPhone.setOnClickListener(null);
    viewTvChangPhone = null;
  }
}
