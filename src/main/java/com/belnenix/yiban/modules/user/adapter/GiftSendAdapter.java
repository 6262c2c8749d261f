package com.belnenix.yiban.modules.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.GiftListResponse.GiftInfo.GiftPrice;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

/**
 * Gift grid. The selected gift is the one whose isDefault is 1.
 */
public class GiftSendAdapter extends BaseAdapter {
  
  private List<GiftPrice> gifts;
  private Context context;
  private GiftPrice selectedGift;
  
  public GiftSendAdapter(Context context, List<GiftPrice> gifts) {
    this.gifts = gifts;
    this.context = context;
  }
  
  @Override
  public int getCount() {
    return gifts.size();
  }
  
  @Override
  public Object getItem(int position) {
    return getGift(position);
  }
  
  @Override
  public long getItemId(int position) {
    return 0;
  }
  
  public GiftPrice getGift(int position) {
    return gifts.get(position);
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // Inflates only when there is no view to recycle. The holder is cached in the view's tag.
    if (convertView == null) {
      convertView = ViewUtils.inflate(context, R.layout.item_gv_gift_mall, parent);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    ImageLoaderHelper.displayImage2(viewHolder.ivGift, getGift(position).getImg());
    viewHolder.tvGiftName.setText(getGift(position).getGiftName());
    viewHolder.tvGiftPrice.setText(String.valueOf(getGift(position).getGold()));
    // Binding a row with isDefault 1 records that gift as selectedGift. Until that row is drawn,
    // getSelectedGift returns whatever was set before.
    if (getGift(position).getIsDefault() == 1) {
      viewHolder.ivCbGift.setImageResource(R.mipmap.gift_mall_select);
      setSelectedGift(getGift(position));
    } else {
      viewHolder.ivCbGift.setImageResource(R.mipmap.gift_mall_normal);
    }
    // The listener captures the gift id, not the position, and is replaced on every bind of a
    // recycled view.
    convertView.setOnClickListener(new GiftClickListener(getGift(position).getId()));
    return convertView;
  }
  
  public GiftPrice getSelectedGift() {
    return selectedGift;
  }
  
  public void setSelectedGift(GiftPrice selectedGift) {
    this.selectedGift = selectedGift;
  }
  
  static class ViewHolder {
    @BindView(R.id.iv_cb_gift)
    ImageView ivCbGift;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_gift_price)
    TextView tvGiftPrice;
    
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
  
  private class GiftClickListener implements View.OnClickListener {
    private int giftId;
    
    private GiftClickListener(int giftId) {
      this.giftId = giftId;
    }
    
    @Override
    public void onClick(View v) {
      // The clicked id gets isDefault 1 and every other gift gets 0. Redrawing then updates the
      // checkmarks and selectedGift.
      for (GiftPrice g : gifts) {
        if (g.getId() == giftId) {
          g.setIsDefault(1);
        } else {
          g.setIsDefault(0);
        }
      }
      notifyDataSetChanged();
    }
  }
}
