/*
 * Binds the five view fields of VIPPrivilegeInstructionsActivity from a source hierarchy. Every
 * lookup is required, so a layout that lacks one of these ids fails in the constructor. There are
 * no click handlers, so unbind only nulls the fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class VIPPrivilegeInstructionsActivity_ViewBinding implements Unbinder {
  private VIPPrivilegeInstructionsActivity target;

  @UiThread
  public VIPPrivilegeInstructionsActivity_ViewBinding(VIPPrivilegeInstructionsActivity target,
      View source) {
    this.target = target;

    target.ivVipId = Utils.findRequiredViewAsType(source, R.id.iv_vip_id, "field 'ivVipId'", ImageView.class);
    target.ivVipId2 = Utils.findRequiredViewAsType(source, R.id.iv_vip_id2, "field 'ivVipId2'", ImageView.class);
    target.tvVipId = Utils.findRequiredViewAsType(source, R.id.tv_vip_id, "field 'tvVipId'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
    target.llVipId = Utils.findRequiredViewAsType(source, R.id.ll_vip_id, "field 'llVipId'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPPrivilegeInstructionsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.ivVipId = null;
    target.ivVipId2 = null;
    target.tvVipId = null;
    target.tvVipDesc = null;
    target.llVipId = null;
  }
}
