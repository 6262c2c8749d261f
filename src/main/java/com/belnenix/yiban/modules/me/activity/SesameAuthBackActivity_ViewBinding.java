/*
 * Wires SesameAuthBackActivity's four result views. The constructor looks up each one by id under
 * the source view and fails if one is missing or has another type. unbind drops all four
 * references so the activity no longer holds them.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class SesameAuthBackActivity_ViewBinding implements Unbinder {
  private SesameAuthBackActivity target;

  @UiThread
  public SesameAuthBackActivity_ViewBinding(SesameAuthBackActivity target, View source) {
    this.target = target;

    target.ivSesameResult = Utils.findRequiredViewAsType(source, R.id.iv_sesame_result, "field 'ivSesameResult'", ImageView.class);
    target.tvAuthResult = Utils.findRequiredViewAsType(source, R.id.tv_auth_result, "field 'tvAuthResult'", TextView.class);
    target.tvSesameResultTip = Utils.findRequiredViewAsType(source, R.id.tv_sesame_result_tip, "field 'tvSesameResultTip'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SesameAuthBackActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's own fields are nulled, not just this holder's reference.
    target.ivSesameResult = null;
    target.tvAuthResult = null;
    target.tvSesameResultTip = null;
    target.btnSure = null;
  }
}
