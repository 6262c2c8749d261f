/*
 * Renders account record rows in one of two layouts, fixed for the whole adapter by the type given
 * at construction. Type 1 shows a name, a signed count colored by sign and the creation time. Any
 * other type shows a subject, a money string, a status message and a display time.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.ExpenseRecordResponse;

import java.text.DecimalFormat;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

/**
 * 充值消费记录
 */
public class GoldDetailAdapter extends BaseQuickAdapter<ExpenseRecordResponse.ExpenseRecordPage.ExpenseRecord, BaseVH> {
  
  /**
   * With this pattern, numbers print without decimals or grouping, and negatives keep their minus
   * sign. Example: 1500.0 prints "1500" and -5 prints "-5"; fractions are rounded half-even, so
   * 2.5 prints "2".
   */
  private DecimalFormat formatter = new DecimalFormat("######");
  
  public GoldDetailAdapter(int type) {
    super(R.layout.item_gold_buy_detailed);
    this.type = type;
  }
  
  @Override
  protected void convert(BaseVH helper, ExpenseRecordResponse.ExpenseRecordPage.ExpenseRecord item) {
    bindItem((BaseVH) helper, (ExpenseRecordResponse.ExpenseRecordPage.ExpenseRecord) item);
  }
  
  private int type;
  
  protected void bindItem(BaseVH holder, ExpenseRecordResponse.ExpenseRecordPage.ExpenseRecord item) {
    TextView tvName = holder.getView(R.id.tv_name);
    TextView tvCost = holder.getView(R.id.tv_num);
    TextView tvTime = holder.getView(R.id.tv_time);
    // Every row of one adapter takes the same branch because type never changes after
    // construction.
    if(type==1){
      tvName.setText(item.getName());
      // Example: -5 shows red "-5个". 3 shows "+3个" in the main color. 0 falls to the else branch
      // and shows "+0个".
      if (item.getNum() < 0) {
        tvCost.setTextColor(mContext.getResources().getColor(R.color.red));
        tvCost.setText(String.valueOf(formatter.format(item.getNum()))+"个");
      } else {
        tvCost.setTextColor(mContext.getResources().getColor(R.color.c_main));
        tvCost.setText("+" + formatter.format(item.getNum())+"个");
      }
      tvTime.setText(item.getCreateTime());
    }else {
      // The status line is filled only in this mode, and the cost text color is never set here.
      TextView tvDesc = holder.getView(R.id.tv_desc);
      tvName.setText(item.getSubject());
      tvCost.setText(item.getMoney());
      tvDesc.setText(item.getStatusMsg());
      tvTime.setText(item.getDisplayTime());
    }
  
  }
}
