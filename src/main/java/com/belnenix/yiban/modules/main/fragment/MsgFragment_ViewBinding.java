/*
 * ButterKnife view binding for MsgFragment: the constructor looks up three TextViews in the source
 * view by id and assigns them to the fragment's fields. A missing id fails at lookup. unbind
 * clears the fields and the target, so a second unbind throws IllegalStateException.
 */
package com.belnenix.yiban.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok_base, "field 'tvOk'", TextView.class);
    target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
    target.tvMessageOk = Utils.findRequiredViewAsType(source, R.id.tv_message_ok, "field 'tvMessageOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    // The null target marks bindings already cleared; this guard makes unbind callable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvTitleFour = null;
    target.tvMessageOk = null;
  }
}
