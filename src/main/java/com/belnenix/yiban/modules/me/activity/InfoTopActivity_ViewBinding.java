/*
 * Generated ButterKnife binder that copies the button and two image views from the source view
 * into the activity's fields. The constructor must run before the activity reads those fields, and
 * unbind clears them again.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class InfoTopActivity_ViewBinding implements Unbinder {
  private InfoTopActivity target;

  @UiThread
  public InfoTopActivity_ViewBinding(InfoTopActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong view
    // class. The quoted string names the field in that error.
    target.btnGoInfoTop = Utils.findRequiredViewAsType(source, R.id.btn_go_info_top, "field 'btnGoInfoTop'", Button.class);
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTopActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoInfoTop = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
  }
}
