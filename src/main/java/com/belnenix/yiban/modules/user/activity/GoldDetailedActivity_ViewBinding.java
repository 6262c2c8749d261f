/*
 * Wires the activity's wallet text view on construction and releases it on unbind.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class GoldDetailedActivity_ViewBinding implements Unbinder {
  private GoldDetailedActivity target;

  @UiThread
  public GoldDetailedActivity_ViewBinding(GoldDetailedActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout lacks this id or the view is not a TextView.
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldDetailedActivity target = this.target;
    // Unbinding twice is rejected, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWallet = null;
  }
}
