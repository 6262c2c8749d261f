/*
 * Renders VIP packages as rows. Each row shows the name, the price, an optional struck-through old
 * price and an optional tag. Tapping the buy button passes the item to the listener. The tag's
 * final visibility is decided only by the tag content block, which runs last.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.activity.BuyVipActivity;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class BuyVipAdapter extends BaseQuickAdapter<VipInfoResponse.VipInfo.VipPriceItem, BaseVH> {
  
  private float discountRate = 1;
  
  private BuyVipActivity.OnVipSelectListener listener;
  
  public BuyVipAdapter(BuyVipActivity.OnVipSelectListener listener) {
    super(R.layout.item_buy_vip);
    this.listener = listener;
  }
  
  @Override
  protected void convert(BaseVH helper, VipInfoResponse.VipInfo.VipPriceItem item) {
    bindItem((BaseVH) helper, (VipInfoResponse.VipInfo.VipPriceItem) item);
  }
  
  protected void bindItem(BaseVH holder, final VipInfoResponse.VipInfo.VipPriceItem item) {
    // The null check happens at click time, so a null listener only makes taps do nothing.
    ViewUtils2.setOnClick(holder.getView(R.id.btn_buy), new ClickCallback() {
      @Override
      public void onClicked(Object arg) {
        if (listener != null) listener.onVipSelected(item);
      }
    });
    
    TextView tvName = holder.getView(R.id.tv_name);
    TextView tvPrice = holder.getView(R.id.tv_price);
    TextView tvOldPrice = holder.getView(R.id.tv_old_price);
    TextView tvTag = holder.getView(R.id.tv_discount);
    TextView tvNewPrice = holder.getView(R.id.tv_original_price);
    tvName.setText(item.getName());
    tvPrice.setText("￥" + item.getPrice());
    // When the old price is empty, the tag is left alone here; the tag block below sets it either
    // way.
    if (TextUtils.isEmpty(item.getOldPrice())) {
      tvOldPrice.setVisibility(View.GONE);
    } else {
      // This may be undone below. Example: an old price of "198" with empty tag content makes the
      // tag visible here, then GONE at the tag check.
      tvTag.setVisibility(View.VISIBLE);
      tvOldPrice.setVisibility(View.VISIBLE);
      // setFlags replaces every paint flag with strike-through alone, which clears anti-aliasing;
      // the next line turns it back on.
      tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      tvOldPrice.getPaint().setAntiAlias(true);
      // A separator bar precedes the old price so it reads as a continuation of the current price.
      tvOldPrice.setText("| ￥" + item.getOldPrice());
    }
    if (TextUtils.isEmpty(item.getTagContent())) {
      tvTag.setVisibility(View.GONE);
    } else {
      tvTag.setText(item.getTagContent());
      tvTag.setVisibility(View.VISIBLE);
    }
  }
  
  public void setDiscountRate(float discountRate) {
    this.discountRate = discountRate;
  }
  
}
