/*
 * Renders each voucher row of a BaseQuickAdapter list from item_voucher: convert hands the holder
 * to bindVoucher, which fills the name, value, type labels and validity text, then chooses a
 * highlighted or greyed style from isAvailable and isActive. Each branch sets the background, the
 * visible text colours, the label icons and the visibility of both due labels, so a recycled row
 * does not keep the previous voucher's look. The type given at construction matters only on click:
 * with type 0, tapping a row opens one of three purchase screens chosen by the voucher's action
 * code.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.VoucherListResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

public class MyVoucherAdapter extends BaseQuickAdapter<VoucherListResponse.VoucherData.Voucher, BaseVH> {
    /**
     * Supplied by the owning fragment and used only to load drawables and colours in bindVoucher;
     * the click handler navigates with the inherited mContext instead.
     */
    private Context context;
    /**
     * Only 0 lets a click navigate; the click callback is still installed for other values but
     * does nothing.
     */
    private int type;

    @Override
    protected void convert(BaseVH helper, VoucherListResponse.VoucherData.Voucher item) {
        bindVoucher((BaseVH)helper,item);
    }

    public MyVoucherAdapter(Context context, int type) {
        // Every row uses the item_voucher layout; the base adapter calls convert for each position
        // it binds.
        super(R.layout.item_voucher);
        this.context = context;
        this.type = type;
    }

    protected void bindVoucher(BaseVH holder, final VoucherListResponse.VoucherData.Voucher voucher) {
        // Both icons are loaded on every bind and shared by the three label TextViews below: on
        // for usable vouchers, off for the rest.
        Drawable on = context.getResources().getDrawable(R.mipmap.voucher_blue_on);
        Drawable off = context.getResources().getDrawable(R.mipmap.voucher_blue_off);

        TextView voucherName = holder.getView(R.id.tv_voucher_name);
        TextView voucherMoneyCount = holder.getView(R.id.tv_voucher_money_count);
        voucherName.setText(voucher.getName());
        if(voucher.getValue() == voucher.getValue()) {
            voucherMoneyCount.setText(voucher.getValue() + "");
        }else {
            voucherMoneyCount.setText(voucher.getValue() + "");
        }
        TextView voucherType = holder.getView(R.id.tv_voucher_type);//类型icon
        TextView voucherType2 = holder.getView(R.id.tv_voucher_type2);//类型icon
        TextView voucherUsefulTime = holder.getView(R.id.tv_voucher_useful_time);//使用时间
        TextView voucherDueTime = holder.getView(R.id.tv_voucher_due_time);
        voucherType.setText(voucher.getType());
        voucherType2.setText(voucher.getSubType());
        voucherUsefulTime.setText(voucher.getUsefulTime());

        // Root view of the row whose background image switches between voucher_on and voucher_off.
        View childer = holder.getView(R.id.ll_voucher_item_bg);

        TextView voucherMoneyUnit = holder.getView(R.id.tv_voucher_money_unit);
        TextView voucherDue = holder.getView(R.id.tv_voucher_due);

        // Only a voucher that is both available and active gets the highlighted style; every other
        // combination falls to the greyed branch.
        if(voucher.isAvailable() && voucher.isActive()) {
            childer.setBackgroundResource(R.mipmap.voucher_on);
            voucherMoneyCount.setTextColor(context.getResources().getColor(R.color.c_main));
            voucherMoneyUnit.setTextColor(context.getResources().getColor(R.color.c_main));
            voucherDueTime.setTextColor(context.getResources().getColor(R.color.text_555));
            voucherName.setTextColor(context.getResources().getColor(R.color.black));
            voucherType.setCompoundDrawablesWithIntrinsicBounds(on,null,null,null);
            voucherType2.setCompoundDrawablesWithIntrinsicBounds(on,null,null,null);
            voucherUsefulTime.setCompoundDrawablesWithIntrinsicBounds(on,null,null,null);
            voucherDue.setVisibility(View.GONE);

            if(voucher.isAvailable()) {
                voucherDueTime.setVisibility(View.VISIBLE);
            }else {
                voucherDueTime.setVisibility(View.GONE);
            }

            // A daysLeft of 0 shows an "expiring soon" label; any other count is put in front of
            // "days until expiry", so 3 gives "3天后过期".
            if(voucher.getDaysLeft() == 0) {
                voucherDueTime.setText("即将过期");
            }else {
                voucherDueTime.setText(voucher.getDaysLeft() + "天后过期");
            }
        }else {
            // Greyed style hides the expiry countdown and shows the status label in its place.
            childer.setBackgroundResource(R.mipmap.voucher_off);
            voucherMoneyCount.setTextColor(context.getResources().getColor(R.color.text_ccc));
            voucherMoneyUnit.setTextColor(context.getResources().getColor(R.color.text_ccc));
            voucherName.setTextColor(context.getResources().getColor(R.color.text_aaa));
            voucherType.setCompoundDrawablesWithIntrinsicBounds(off,null,null,null);
            voucherType2.setCompoundDrawablesWithIntrinsicBounds(off,null,null,null);
            voucherUsefulTime.setCompoundDrawablesWithIntrinsicBounds(off,null,null,null);
            voucherDueTime.setVisibility(View.GONE);
            voucherDue.setVisibility(View.VISIBLE);


            // Within the greyed branch, an unavailable voucher is labelled used and an available
            // but inactive one expired.
            if(!voucher.isAvailable()) {
                voucherDue.setText("已使用");
            }else {
                voucherDue.setText("已过期");
            }
        }


        // The listener is installed again on every bind, so it always captures the voucher now
        // shown in this recycled row.
        ViewUtils2.setOnClick(holder.getItemView(), new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Action 1 opens the gold purchase screen, 2 the VIP purchase screen with false
                // passed, 3 the marriage price page; any other action code does nothing.
                if (type == 0) {
                    switch (voucher.getAction()) {
                        case 1:
                            ActivityNavigator.openBuyGold(mContext);
                            break;
                        case 2:
                            ActivityNavigator.openBuyVip(mContext, false);
                            break;
                        case 3:
                            ActivityNavigator.openMarriagePrices(mContext);
                            break;
                    }
                }
            }
        });
    }
}
