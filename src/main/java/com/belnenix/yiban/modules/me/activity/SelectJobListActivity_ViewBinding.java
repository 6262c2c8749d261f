/*
 * Wires SelectJobListActivity's two view fields. The constructor finds each required view by id
 * under the given root and assigns it after a type check, and unbind sets both fields back to
 * null.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.FlowLayout;

public class SelectJobListActivity_ViewBinding implements Unbinder {
  private SelectJobListActivity target;

  @UiThread
  public SelectJobListActivity_ViewBinding(SelectJobListActivity target, View view) {
    this.target = target;

    target.lvSlide = Utils.findRequiredViewAsType(view, R.id.lv_slide, "field 'lvSlide'", ListView.class);
    target.flXq = Utils.findRequiredViewAsType(view, R.id.fl_xq, "field 'flXq'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobListActivity target = this.target;
    // A second unbind finds target already null and is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSlide = null;
    target.flXq = null;
  }
}
