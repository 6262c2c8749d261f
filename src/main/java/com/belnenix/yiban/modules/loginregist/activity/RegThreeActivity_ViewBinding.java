/*
 * Butter Knife binding for RegThreeActivity. The constructor looks up each annotated view by id in
 * the source view, assigns it to the matching field, and attaches debounced click listeners that
 * forward to onViewClicked for the invitation, back and look-over views. unbind nulls those fields
 * and detaches the listeners, and may run only once.
 */
package com.belnenix.yiban.modules.loginregist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class RegThreeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private RegThreeActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewInvitation;

  private View viewBack;

  private View viewLookOver;

  @UiThread
  public RegThreeActivity_ViewBinding(final RegThreeActivity target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    viewInvitation = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRegisterThreeText = Utils.findRequiredViewAsType(source, R.id.iv_register_three_text, "field 'ivRegisterThreeText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_look_over, "field 'btnLookOver' and method 'onViewClicked'");
    target.btnLookOver = Utils.castView(view, R.id.btn_look_over, "field 'btnLookOver'", Button.class);
    viewLookOver = view;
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
    // The target is cleared before the fields are nulled, so a repeated call fails fast with
    // IllegalStateException rather than touching the fields twice.
    RegThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvPrice = null;
    target.tvPrice1 = null;
    target.btnNext = null;
    target.tvInvitation = null;
    target.ivBack = null;
    target.ivRegisterThreeText = null;
    target.btnLookOver = null;

    viewInvitation.setOnClickListener(null);
    viewInvitation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLookOver.setOnClickListener(null);
    viewLookOver = null;
  }
}
