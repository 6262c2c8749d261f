/*
 * Binds the letter upload screen's image, text field, confirm label and tips view into the
 * activity and routes three views to its onViewClicked method. Two of those clickable views, the
 * image picker row and the back icon, have no activity field; they exist only in this binding, so
 * unbind can detach them. Every lookup is required, so the layout must contain all seven ids.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.BottomTipsView;

public class LetterUploadActivity_ViewBinding implements Unbinder {
  private LetterUploadActivity target;

  /**
   * Kept for unbind; the activity's ivLetterDel field is nulled separately.
   */
  private View ivLetterDelView;

  private View selectImgView;

  private View backView;

  @UiThread
  public LetterUploadActivity_ViewBinding(final LetterUploadActivity target, View source) {
    this.target = target;

    View view;
    target.ivLetterImg = Utils.findRequiredViewAsType(source, R.id.iv_letter_img, "field 'ivLetterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_letter_del, "field 'ivLetterDel' and method 'onViewClicked'");
    target.ivLetterDel = Utils.castView(view, R.id.iv_letter_del, "field 'ivLetterDel'", ImageView.class);
    ivLetterDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLetterContent = Utils.findRequiredViewAsType(source, R.id.et_letter_content, "field 'etLetterContent'", EditText.class);
    // The confirm label uses the id tv_ok_base and gets no listener here.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
    target.btmTips = Utils.findRequiredViewAsType(source, R.id.btm_tips, "field 'btmTips'", BottomTipsView.class);
    // Bound by method only: the description names no field because the activity keeps no reference
    // to this view.
    view = Utils.findRequiredView(source, R.id.ll_letter_select_img, "method 'onViewClicked'");
    selectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onViewClicked'");
    backView = view;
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
    LetterUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLetterImg = null;
    target.ivLetterDel = null;
    target.etLetterContent = null;
    target.tvOk = null;
    target.btmTips = null;

    // Detached after the fields are nulled; these three references are the only remaining way to
    // reach the clickable views.
    ivLetterDelView.setOnClickListener(null);
    ivLetterDelView = null;
    selectImgView.setOnClickListener(null);
    selectImgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
