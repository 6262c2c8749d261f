/*
 * Renders gold-coin packages in a dialog-style list. Each row shows the coin count, a discount
 * badge with a red shaped background when a discount exists, and the price on a red shaped
 * background. Tapping the price passes the item to the listener.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.dailog.GoldCoinShorDialogActivity;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

public class GoldCoinShorDialogAdapter extends BaseQuickAdapter<VipInfoResponse.VipInfo.VipPriceItem, BaseVH> {
  
  private GoldCoinShorDialogActivity.GoldCoinShorDialogListener listener;
  
  public GoldCoinShorDialogAdapter(GoldCoinShorDialogActivity.GoldCoinShorDialogListener listener) {
    super(R.layout.item_gold_coin_shor_dialog);
    this.listener = listener;
  }
  
  @Override
  protected void convert(BaseVH helper, VipInfoResponse.VipInfo.VipPriceItem item) {
    bindItem((BaseVH) helper, (VipInfoResponse.VipInfo.VipPriceItem) item);
  }
  
  protected void bindItem(BaseVH holder, final VipInfoResponse.VipInfo.VipPriceItem item) {
    TextView tvGoldCoinCount = holder.getView(R.id.tv_gold_coin_count);
    tvGoldCoinCount.setText(item.getNum()+"金币");
    
    TextView tvDiscount = holder.getView(R.id.tv_discount);
    // A null or empty discount hides the badge, and its background is built only when it is shown.
    if (TextUtils.isEmpty(item.getDiscount())) {
      tvDiscount.setVisibility(View.GONE);
    } else {
      tvDiscount.setVisibility(View.VISIBLE);
      tvDiscount.setText(item.getDiscount());
      // The shaped background uses color c_ff5757 and 7dp converted to pixels for the current
      // screen density.
      ShapeBackgrounds.setSolidBackground(tvDiscount, mContext.getResources().getColor(R.color.c_ff5757), ViewUtils.dpToPx(mContext, 7));
    }
  
    TextView tvPrice = holder.getView(R.id.tv_price);
    tvPrice.setText("¥ "+item.getNewPrice());
    // Rebuilt on every bind, using the same red color and 2dp converted to pixels.
    ShapeBackgrounds.setStrokeSolidBackground(tvPrice, 1, mContext.getResources().getColor(R.color.c_ff5757), 0, ViewUtils.dpToPx(mContext, 2));
  
    // This goes through ClickUtils rather than ViewUtils2; a null listener makes the tap do
    // nothing.
    ClickUtils.setOnClick(tvPrice, new ClickCallback() {
      @Override
      public void onClicked(Object arg) {
        if (listener != null) listener.onItemSelected(item);
      }
    });
  }
}
