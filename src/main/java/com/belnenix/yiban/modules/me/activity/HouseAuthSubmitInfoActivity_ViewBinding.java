/*
 * Butter Knife binding for HouseAuthSubmitInfoActivity: the constructor finds the message, address
 * and auth-layout views in the root view and assigns them to the activity's fields, and unbind
 * clears them.
 */
package com.belnenix.yiban.modules.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.contransLayout.AuthContransLayout;

public class HouseAuthSubmitInfoActivity_ViewBinding implements Unbinder {
  private HouseAuthSubmitInfoActivity target;

  @UiThread
  public HouseAuthSubmitInfoActivity_ViewBinding(HouseAuthSubmitInfoActivity target, View source) {
    this.target = target;

    // Throws if a view id is absent from the layout or the view has a different type.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.acl = Utils.findRequiredViewAsType(source, R.id.acl, "field 'acl'", AuthContransLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAuthSubmitInfoActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvHouseInfo = null;
    target.acl = null;
  }
}
