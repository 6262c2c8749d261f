/*
 * Binds the introduction editor's text field, confirm button and bottom tips view to
 * MyIntroductionActivity, and sends taps on the confirm and back views to its onClick. unbind
 * clears the three fields and both listeners, and it may be called only once.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.BottomTipsView;

public class MyIntroductionActivity_ViewBinding implements Unbinder {
  private MyIntroductionActivity target;

  private View viewIvBackBase;

  private View viewTvOkBase;

  @UiThread
  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntroductionActivity_ViewBinding(final MyIntroductionActivity target, View source) {
    this.target = target;

    View view;
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // The confirm view is both a field and a click target. The back view below is click-only, so
    // viewIvBackBase is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_ok_base, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
    viewTvOkBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btmTips = Utils.findRequiredViewAsType(source, R.id.btm_tips, "field 'btmTips'", BottomTipsView.class);
    // Bound for its click only; unbind detaches it through viewIvBackBase.
    view = Utils.findRequiredView(source, R.id.iv_back_base, "method 'onClick'");
    viewIvBackBase = view;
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
    MyIntroductionActivity target = this.target;
    // Guards against a second unbind, which would otherwise call into the click views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.tvOk = null;
    target.btmTips = null;

    viewIvBackBase.setOnClickListener(null);
    viewIvBackBase = null;
    viewTvOkBase.setOnClickListener(null);
    viewTvOkBase = null;
  }
}
