/*
 * Binds the views of a VIP purchase screen to fields of a BuyVipActivity. The constructor looks up
 * each view by id inside the source view and assigns it to the target's field, and unbind() clears
 * the same fields. ButterKnife's Utils.findRequiredViewAsType throws when an id is absent from the
 * layout or the view has another type, and its string argument names the field in that error. A
 * binding can be unbound only once.
 */
package com.belnenix.yiban.modules.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.AutoScrollRecyclerView;
import com.belnenix.yiban.widget.DrawableCenterTextView;
import com.belnenix.yiban.widget.MyBanner;
import com.belnenix.yiban.widget.NoScrollGridView;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); null afterwards marks the binding as cleared.
   */
  private BuyVipActivity target;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target, View source) {
    this.target = target;

    target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
    target.mybannerVip = Utils.findRequiredViewAsType(source, R.id.mybanner_vip, "field 'mybannerVip'", MyBanner.class);
    // Field name and id differ here: srrvDatas is bound to R.id.nslv_datas, so renaming either
    // side needs the other checked.
    target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.nslv_datas, "field 'srrvDatas'", RecyclerView.class);
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.llShowPriceDialog = Utils.findRequiredViewAsType(source, R.id.ll_show_price_dialog, "field 'llShowPriceDialog'", LinearLayout.class);
    target.rlShowPriceDialog = Utils.findRequiredViewAsType(source, R.id.rl_show_price_dialog, "field 'rlShowPriceDialog'", RelativeLayout.class);
    target.tvYestodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_price, "field 'tvYestodayPrice'", TextView.class);
    target.tvYestodayPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_price_date, "field 'tvYestodayPriceDate'", TextView.class);
    target.tvTodayPrice = Utils.findRequiredViewAsType(source, R.id.tv_today_price, "field 'tvTodayPrice'", TextView.class);
    target.tvTodayPriceDate = Utils.findRequiredViewAsType(source, R.id.tv_today_price_date, "field 'tvTodayPriceDate'", TextView.class);
    target.llTodayPrice = Utils.findRequiredViewAsType(source, R.id.ll_today_price, "field 'llTodayPrice'", LinearLayout.class);
    target.tvTodayPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_today_price2, "field 'tvTodayPrice2'", TextView.class);
    target.tvTodayPriceDate2 = Utils.findRequiredViewAsType(source, R.id.tv_today_price_date2, "field 'tvTodayPriceDate2'", TextView.class);
    target.llTodayPrice2 = Utils.findRequiredViewAsType(source, R.id.ll_today_price2, "field 'llTodayPrice2'", LinearLayout.class);
    // Bound as a plain View with findRequiredView, so no type cast is made for this field.
    target.vBgTop = Utils.findRequiredView(source, R.id.v_bg_top, "field 'vBgTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Custom widget types such as AutoScrollRecyclerView, NoScrollGridView and
    // DrawableCenterTextView must match the view class declared in the layout, or the lookup fails
    // with an exception.
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", AutoScrollRecyclerView.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.tvVipPriceTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_time, "field 'tvVipPriceTime'", TextView.class);
    target.gvVip = Utils.findRequiredViewAsType(source, R.id.gv_vip, "field 'gvVip'", NoScrollGridView.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTip'", TextView.class);
    target.slVip = Utils.findRequiredViewAsType(source, R.id.sl_vip, "field 'slVip'", ScrollView.class);
    target.tvNoDisplay = Utils.findRequiredViewAsType(source, R.id.tv_no_display, "field 'tvNoDisplay'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first, so the fields below can still be cleared after
    // this.target is set to null.
    BuyVipActivity target = this.target;
    // A second unbind() finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbind. Every field
    // set in the constructor is cleared here, so adding a binding above needs a matching line
    // below.
    target.tvDiscountTip = null;
    target.mybannerVip = null;
    target.srrvDatas = null;
    target.tvCustomerService = null;
    target.llShowPriceDialog = null;
    target.rlShowPriceDialog = null;
    target.tvYestodayPrice = null;
    target.tvYestodayPriceDate = null;
    target.tvTodayPrice = null;
    target.tvTodayPriceDate = null;
    target.llTodayPrice = null;
    target.tvTodayPrice2 = null;
    target.tvTodayPriceDate2 = null;
    target.llTodayPrice2 = null;
    target.vBgTop = null;
    target.tvTitle = null;
    target.rlvContent = null;
    target.clMain = null;
    target.tvVipPriceTime = null;
    target.gvVip = null;
    target.tvVipTip = null;
    target.slVip = null;
    target.tvNoDisplay = null;
  }
}
