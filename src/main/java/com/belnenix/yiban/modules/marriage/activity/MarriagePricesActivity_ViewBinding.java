/*
 * Binds the nine views of MarriagePricesActivity in Butterknife style. The constructor looks up
 * each required view by id and casts it to the field's type, and unbind clears those fields.
 * unbind can run only once.
 */
package com.belnenix.yiban.modules.marriage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

public class MarriagePricesActivity_ViewBinding implements Unbinder {
  private MarriagePricesActivity target;

  @UiThread
  public MarriagePricesActivity_ViewBinding(MarriagePricesActivity target, View source) {
    this.target = target;

    // Each lookup passes the field's name, which names the field when the view is missing or has
    // the wrong type.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.nslvMarriageDatas = Utils.findRequiredViewAsType(source, R.id.nslv_marriage_datas, "field 'nslvMarriageDatas'", RecyclerView.class);
    target.btnNowBuy = Utils.findRequiredViewAsType(source, R.id.btn_now_buy, "field 'btnNowBuy'", Button.class);
    target.tvVipService = Utils.findRequiredViewAsType(source, R.id.tv_vip_service, "field 'tvVipService'", TextView.class);
    target.tvTopService = Utils.findRequiredViewAsType(source, R.id.tv_top_service, "field 'tvTopService'", TextView.class);
    target.tvVisitService = Utils.findRequiredViewAsType(source, R.id.tv_visit_service, "field 'tvVisitService'", TextView.class);
    target.tvUserStatusService = Utils.findRequiredViewAsType(source, R.id.tv_user_status_service, "field 'tvUserStatusService'", TextView.class);
    target.ivMatcherDescBanner = Utils.findRequiredViewAsType(source, R.id.iv_matcher_desc_banner, "field 'ivMatcherDescBanner'", ImageView.class);
    target.tvYinshenFunction = Utils.findRequiredViewAsType(source, R.id.tv_yinshen_function, "field 'tvYinshenFunction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarriagePricesActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.nslvMarriageDatas = null;
    target.btnNowBuy = null;
    target.tvVipService = null;
    target.tvTopService = null;
    target.tvVisitService = null;
    target.tvUserStatusService = null;
    target.ivMatcherDescBanner = null;
    target.tvYinshenFunction = null;
  }
}
