/*
 * Wires LetterMsgActivity's fields and click handling to the views of an inflated layout, and
 * undoes this on unbind. The submit text and the back icon both route their clicks to the
 * activity's single onClick through ButterKnife's debouncing listener, which drops clicks that
 * arrive too close together. The findRequired lookups throw if a view id is missing from the
 * layout.
 */
package com.belnenix.yiban.modules.love_letter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class LetterMsgActivity_ViewBinding implements Unbinder {
  private LetterMsgActivity target;

  private View tvOkView;

  private View backView;

  @UiThread
  public LetterMsgActivity_ViewBinding(final LetterMsgActivity target, View source) {
    this.target = target;

    View view;
    // One view feeds both the tvOk field and the click handler, so it is kept in tvOkView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok_base, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_my_feeling = Utils.findRequiredViewAsType(source, R.id.et_my_feeling, "field 'et_my_feeling'", EditText.class);
    target.tv_letter_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_letter_msg_count, "field 'tv_letter_msg_count'", TextView.class);
    // The back icon has no field; it is kept only so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterMsgActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.et_my_feeling = null;
    target.tv_letter_msg_count = null;

    // Listeners are removed so the views no longer hold the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
