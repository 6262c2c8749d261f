/*
 * Binds the views of ChattingActivity's layout to its fields by id and routes taps on the settings
 * and back icons to onViewClicked. The constructor fills every field and attaches the listeners.
 * unbind reverses this once, clearing the fields and detaching both listeners through the views
 * kept in ivSettingBaseView and ivBackBaseView. Binding needs the activity's layout in place,
 * since every view is required.
 */
package com.belnenix.yiban.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.DrawableCenterTextView;

public class ChattingActivity_ViewBinding implements Unbinder {
  private ChattingActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View ivSettingBaseView;
  private View ivBackBaseView;

  @UiThread
  public ChattingActivity_ViewBinding(final ChattingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method from
    // this text in the error.
    view = Utils.findRequiredView(source, R.id.iv_setting_base, "field 'iv_setting' and method 'onViewClicked'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting_base, "field 'iv_setting'", ImageView.class);
    ivSettingBaseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title'", TextView.class);
    target.rongContent = Utils.findRequiredViewAsType(source, R.id.rong_content, "field 'rongContent'", FrameLayout.class);
    target.dctvHelpMeet = Utils.findRequiredViewAsType(source, R.id.dctv_help_meet, "field 'dctvHelpMeet'", DrawableCenterTextView.class);
    target.dctvAddWx = Utils.findRequiredViewAsType(source, R.id.dctv_add_wx, "field 'dctvAddWx'", DrawableCenterTextView.class);
    target.tvForbiddenWordTip = Utils.findRequiredViewAsType(source, R.id.tv_forbidden_word_tip, "field 'tvForbiddenWordTip'", TextView.class);
    target.clChatHead = Utils.findRequiredViewAsType(source, R.id.cl_chat_head, "field 'clChatHead'", ConstraintLayout.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.clMidu = Utils.findRequiredViewAsType(source, R.id.cl_midu, "field 'clMidu'", ConstraintLayout.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.tvMidu = Utils.findRequiredViewAsType(source, R.id.tv_midu, "field 'tvMidu'", TextView.class);
    target.v_forbidden_limit = Utils.findRequiredView(source, R.id.v_forbidden_limit, "field 'v_forbidden_limit'");
    // The back icon has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    ivBackBaseView = view;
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
    ChattingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_setting = null;
    target.tv_title = null;
    target.rongContent = null;
    target.dctvHelpMeet = null;
    target.dctvAddWx = null;
    target.tvForbiddenWordTip = null;
    target.clChatHead = null;
    target.vLine1 = null;
    target.clMidu = null;
    target.vLine2 = null;
    target.tvMidu = null;
    target.v_forbidden_limit = null;

    // The listeners are removed so the views no longer reach the activity through them.
    ivSettingBaseView.setOnClickListener(null);
    ivSettingBaseView = null;
    ivBackBaseView.setOnClickListener(null);
    ivBackBaseView = null;
  }
}
