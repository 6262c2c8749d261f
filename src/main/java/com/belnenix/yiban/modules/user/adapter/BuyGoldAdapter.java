/*
 * Renders gold-coin packages as rows. Each row shows an optional discount label, an optional
 * struck-through old price, the new price on the buy button, the coin count and an icon chosen by
 * the row's position. Tapping buy hands the row's price item to the listener.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.activity.BuyGoldActivity;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class BuyGoldAdapter extends BaseQuickAdapter<VipInfoResponse.VipInfo.VipPriceItem, BaseVH> {
  
  /**
   * May be null; taps are then ignored.
   */
  BuyGoldActivity.ItemSelectListener listener;
  /**
   * Indexed by row position. Rows beyond the fourth reuse the last icon.
   */
  private static final int[] goldIcons = new int[] {
    R.mipmap.ic_gold_1, R.mipmap.ic_gold_2, R.mipmap.ic_gold_3, R.mipmap.ic_gold_4
  };
  
  public BuyGoldAdapter(BuyGoldActivity.ItemSelectListener listener) {
    super(R.layout.item_buy_gold);
    this.listener = listener;
  }
  
  @Override
  protected void convert(BaseVH helper, VipInfoResponse.VipInfo.VipPriceItem item) {
    bindItem((BaseVH) helper, (VipInfoResponse.VipInfo.VipPriceItem) item);
  }
  
  protected void bindItem(BaseVH holder, final VipInfoResponse.VipInfo.VipPriceItem item) {
    TextView tvFake = holder.getView(R.id.tv_discount);
    TextView tvDesc = holder.getView(R.id.tv_desc);
    // TextUtils.isEmpty treats null and "" alike, so a missing discount hides the label rather
    // than showing empty text.
    if (TextUtils.isEmpty(item.getDiscount())) {
      tvFake.setVisibility(View.GONE);
    } else {
      tvFake.setVisibility(View.VISIBLE);
      tvFake.setText(item.getDiscount());
    }
    // Old price is hidden or shown in both branches, so a recycled row never keeps the previous
    // item's state.
    if (TextUtils.isEmpty(item.getOldPrice())) {
      tvDesc.setVisibility(View.GONE);
    } else {
      tvDesc.setVisibility(View.VISIBLE);
      tvDesc.setText("￥" + item.getOldPrice());
    }
    Button btnBuy = holder.getView(R.id.btn_buy);
    TextView tvCoin = holder.getView(R.id.tv_gold);
    btnBuy.setText("￥" + item.getNewPrice());
    tvCoin.setText(item.getNum() + "金币");
    ImageView ivGold = holder.getView(R.id.iv_gold);
    // Example: positions 0 to 3 get ic_gold_1 to ic_gold_4, while position 6 falls to the else
    // branch and gets ic_gold_4.
    if (holder.getAdapterPosition() < goldIcons.length) {
      ivGold.setImageResource(goldIcons[holder.getAdapterPosition()]);
    } else {
      ivGold.setImageResource(goldIcons[goldIcons.length - 1]);
    }
    
    // Applied whether or not the old price is visible, so every row's old-price view carries the
    // strike-through.
    tvDesc.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    
    ViewUtils2.setOnClick(btnBuy, new ClickCallback() {
      @Override
      public void onClicked(Object arg) {
        // The listener is checked at click time, not at bind time.
        if (listener != null) listener.onItemSelected(item);
      }
    });
    
  }
}
