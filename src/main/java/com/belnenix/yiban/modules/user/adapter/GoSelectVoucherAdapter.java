/*
 * Lists vouchers for a selection screen. Each row shows name, amount, usage conditions, expiry
 * date and days left, styled on or off by availability. A row's radio is checked only when it is
 * available and its id matches the current selection. Tapping a row records it. If that voucher is
 * available, a UserWrapper carrying it is posted on the default EventBus and the host
 * GoSelectVoucherActivity finishes; otherwise a toast appears. selectedVoucher is also set while
 * binding the matching row, so getSelectedVoucher returns null until that row is bound or some row
 * is tapped.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.event.UserWrapper;
import com.belnenix.yiban.modules.user.activity.GoSelectVoucherActivity;
import com.belnenix.yiban.modules.user.model.VoucherResponse.VoucherInfo.Voucher;
import com.belnenix.yiban.util.ViewUtils2;

import org.greenrobot.eventbus.EventBus;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class GoSelectVoucherAdapter extends BaseQuickAdapter<Voucher, BaseVH> {

    private Context context;
    /**
     * Starts as the id passed in and is overwritten on every tap, including taps on unavailable
     * vouchers.
     */
    private int selectedVoucherId;
    /**
     * Filled either by binding the matching available row or by a tap; left null when no available
     * voucher matches.
     */
    Voucher selectedVoucher;

    public GoSelectVoucherAdapter(Context context, int currentVoucherId) {
        super(R.layout.item_select_voucher);
        selectedVoucherId = currentVoucherId;
        this.context = context;
    }

    public Voucher getSelectedVoucher() {
        return selectedVoucher;
    }

    @Override
    protected void convert(BaseVH helper, Voucher item) {
        bindItem((BaseVH) helper, (Voucher) item);
    }

    protected void bindItem(BaseVH holder, final Voucher item) {
        RadioButton checkBox = (RadioButton) holder.getView(R.id.iv_voucher_used);

        // An unavailable voucher stays unchecked even when its id matches, and it is not recorded
        // as selected.
        if (item.isAvailable()) {
            if (item.getId() == selectedVoucherId) {
                selectedVoucher = item;
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }

        // Both icons are loaded for every row because the availability branch below picks one.
        Drawable drawableOn = context.getResources().getDrawable(R.mipmap.voucher_blue_on);
        Drawable drawableOff = context.getResources().getDrawable(R.mipmap.voucher_blue_off);

        TextView voucherName = (TextView)holder.getView(R.id.tv_voucher_name);
        voucherName.setText(item.getName());

        TextView voucherMoneyCount = (TextView)holder.getView(R.id.tv_voucher_money_count);
        // Whole amounts drop the fraction. Example: a price of 20.0 shows "20", while 19.5 shows
        // "19.5".
        if (item.getPrice() == (int) item.getPrice()) {
            voucherMoneyCount.setText((int) item.getPrice() + "");
        } else {
            voucherMoneyCount.setText(item.getPrice() + "");
        }

        TextView voucherType = (TextView)holder.getView(R.id.tv_voucher_type);
        TextView voucherType2 = (TextView)holder.getView(R.id.tv_voucher_type2);
        TextView voucherUsefulTime = (TextView)holder.getView(R.id.tv_voucher_useful_time);
        TextView voucherDueTime = (TextView)holder.getView(R.id.tv_voucher_due_time);

        voucherType.setText(item.getUseDesc());
        voucherType2.setText(item.getPayBasePriceDesc());
        voucherUsefulTime.setText(item.getExprieDate());
        // The remaining-days count is followed by a days-until-expiry suffix.
        voucherDueTime.setText(item.getRestEffectiveDays() + "天后过期");

        TextView moneyUint = (TextView)holder.getView(R.id.tv_voucher_money_unit);
        // Same view id as voucherName above, so both variables refer to one TextView.
        TextView voucherNameTv = (TextView)holder.getView(R.id.tv_voucher_name);

        final View llVoucherItemBg = holder.getView(R.id.ll_voucher_item_bg);
        // Both branches set the background, text colors and left icons, so a recycled row takes no
        // styling from its previous voucher.
        if (item.isAvailable()) {
            llVoucherItemBg.setBackgroundResource(R.mipmap.voucher_on);
            voucherMoneyCount.setTextColor(context.getResources().getColor(R.color.c_main));
            moneyUint.setTextColor(context.getResources().getColor(R.color.c_main));
            voucherDueTime.setTextColor(context.getResources().getColor(R.color.c_main));
            voucherNameTv.setTextColor(context.getResources().getColor(R.color.black));
            voucherType.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null);
            voucherType2.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null);
            voucherUsefulTime.setCompoundDrawablesWithIntrinsicBounds(drawableOn, null, null, null);
        } else {
            llVoucherItemBg.setBackgroundResource(R.mipmap.voucher_off);
            voucherMoneyCount.setTextColor(context.getResources().getColor(R.color.text_aaa));
            moneyUint.setTextColor(context.getResources().getColor(R.color.text_aaa));
            voucherNameTv.setTextColor(context.getResources().getColor(R.color.text_ccc));
            voucherType.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null);
            voucherType2.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null);
            voucherUsefulTime.setCompoundDrawablesWithIntrinsicBounds(drawableOff, null, null, null);
            voucherDueTime.setTextColor(context.getResources().getColor(R.color.text_aaa));
        }

        ViewUtils2.setOnClick(llVoucherItemBg, new ClickCallback() {
            @Override
            public void onClicked(Object arg) {
                // Selection is updated before the availability check, so tapping an unavailable
                // voucher still changes what getSelectedVoucher returns. The list is not
                // refreshed, so no radio is redrawn.
                selectedVoucherId = item.getId();
                selectedVoucher = item;
                if (selectedVoucher.isAvailable()) {
                    // Posted before finishing, so subscribers receive the voucher while the screen
                    // is closing.
                    EventBus.getDefault().post(new UserWrapper(selectedVoucher));
                    // Only finishes when the context is that activity; under any other host the
                    // list stays open after a selection.
                    if (context instanceof GoSelectVoucherActivity) {
                        ((GoSelectVoucherActivity) context).finish();
                    }
                } else {
                    ToastUtils.showToast(context.getString(R.string.voucher_disable));
                }
            }
        });
    }
}
