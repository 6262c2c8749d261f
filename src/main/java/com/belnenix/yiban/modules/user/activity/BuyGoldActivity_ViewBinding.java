/*
 * Binds the six annotated view fields of BuyGoldActivity. The constructor finds each view by id in
 * the given source view, and unbind sets all of them back to null.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class BuyGoldActivity_ViewBinding implements Unbinder {
  private BuyGoldActivity target;

  @UiThread
  public BuyGoldActivity_ViewBinding(BuyGoldActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view is
    // of another type, so a layout mismatch shows up at bind time.
    target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.srrv_datas, "field 'srrvDatas'", SwipeRecyclerview.class);
    target.v_gift_gold = Utils.findRequiredView(source, R.id.v_gift_gold, "field 'v_gift_gold'");
    target.ll_gift_gold = Utils.findRequiredViewAsType(source, R.id.ll_gift_gold, "field 'll_gift_gold'", LinearLayout.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_gold = Utils.findRequiredViewAsType(source, R.id.tv_gift_gold, "field 'tv_gift_gold'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGoldActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srrvDatas = null;
    target.v_gift_gold = null;
    target.ll_gift_gold = null;
    target.tv_gift_name = null;
    target.tv_gift_gold = null;
    target.tv_wallet = null;
  }
}
