package com.belnenix.yiban.modules.user.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

/**
 * Binds the four gift row views onto GiftSendAdapter.ViewHolder. unbind() nulls them.
 */
public class GiftSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftSendAdapter.ViewHolder target;

  @UiThread
  public GiftSendAdapter$ViewHolder_ViewBinding(GiftSendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCbGift = Utils.findRequiredViewAsType(source, R.id.iv_cb_gift, "field 'ivCbGift'", ImageView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSendAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCbGift = null;
    target.ivGift = null;
    target.tvGiftName = null;
    target.tvGiftPrice = null;
  }
}
