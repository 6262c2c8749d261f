/*
 * Looks up the guide screen's eight views in the inflated source view and writes them into the
 * activity's fields, then clears those fields again on unbind. Each lookup is required, so a
 * layout missing any of these ids fails at bind time with an error naming the field. No click
 * listeners are attached here; only references are set, and the vBgColor entry is kept as a plain
 * View.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.DrawableCenterTextView;

import pl.droidsonroids.gif.GifTextView;

public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as already released.
   */
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.vBgColor = Utils.findRequiredView(source, R.id.v_bg_color, "field 'vBgColor'");
    target.btnOnekeyLogin = Utils.findRequiredViewAsType(source, R.id.btn_onekey_login, "field 'btnOnekeyLogin'", Button.class);
    target.btnRegist = Utils.findRequiredViewAsType(source, R.id.btn_regist, "field 'btnRegist'", Button.class);
    target.btnTourist = Utils.findRequiredViewAsType(source, R.id.btn_tourist, "field 'btnTourist'", GifTextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.dctvHwAccount = Utils.findRequiredViewAsType(source, R.id.dctv_hw_account, "field 'dctvHwAccount'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so a double release shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBgColor = null;
    target.btnOnekeyLogin = null;
    target.btnRegist = null;
    target.btnTourist = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvYinsi = null;
    target.dctvHwAccount = null;
  }
}
