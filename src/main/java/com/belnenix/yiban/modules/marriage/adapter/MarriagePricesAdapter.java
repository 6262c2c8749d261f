/*
 * Lists the purchasable products as selectable cards, and the product whose isDefault flag is 1 is
 * the selected one. Binding the selected card records its position and passes the product to the
 * listener. Tapping an unselected card moves the flag to it from the recorded one and redraws the
 * list, and that redraw reports the new choice. Cards get the extra backgrounds and the
 * lowest-price suffix only when AppConfig.isAppType4 is true.
 */
package com.belnenix.yiban.modules.marriage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.marriage.activity.MarriagePricesActivity;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class MarriagePricesAdapter extends BaseQuickAdapter<VipInfoResponse.VipInfo.VipProduct, BaseVH> {

    private MarriagePricesActivity.ServiceSelectListener listener;

    public MarriagePricesAdapter(MarriagePricesActivity.ServiceSelectListener listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseVH helper, VipInfoResponse.VipInfo.VipProduct item) {
        bindItem(helper, item);
    }

    /**
     * Adapter position of the product last bound with isDefault 1, or -1 before any such bind. The
     * click handler uses it to clear the old selection.
     */
    private int selectedPosition = -1;

    protected void bindItem(BaseVH vh, final VipInfoResponse.VipInfo.VipProduct vipProduct) {
        ((TextView) vh.getView(R.id.tv_price)).setText("￥" + vipProduct.getPrice());
        TextView tvTag = vh.getView(R.id.tv_tag);
        if (!TextUtils.isEmpty(vipProduct.getTag())) {
            tvTag.setText(vipProduct.getTag());
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }

        if (vipProduct.getIsDefault() == 1) {
            ((ImageView) vh.getView(R.id.iv_buy_select)).setImageResource(R.mipmap.buy_star_privilege_select);
            selectedPosition = vh.getAdapterPosition();

            // This runs on every bind of the selected card, so the listener can receive the same
            // product again each time the list is redrawn.
            listener.onServiceSelected(vipProduct);

            if (AppConfig.isAppType4()) {
                ViewUtils.setStrokedBackground(vh.getView(R.id.cl_item), mContext.getResources().getColor(R.color.white),
                        ViewUtils.dp2px(mContext, 8.0F), mContext.getResources().getColor(R.color.c_ddb174),
                        ViewUtils.dp2px(mContext, 2.0F));
            }
        } else {
            ((ImageView) vh.getView(R.id.iv_buy_select)).setImageResource(R.mipmap.buy_star_privilege_no_select);

            if (AppConfig.isAppType4()) {
                ViewUtils.setSolidBackground(vh.getView(R.id.cl_item), mContext.getResources().getColor(R.color.c_f6), ViewUtils.dp2px(mContext, 8.0F));
            }
        }

        if (AppConfig.isAppType4()) {
            TextView textViewNum = vh.getView(R.id.tv_num);
            if (!TextUtils.isEmpty(vipProduct.getLowestPrice())) {
                // Shows the count, then "，低至", then the lowest price in red. When there is no
                // lowest price, only the count is shown.
                SpanUtils.builder().append(vipProduct.getNum() + "，低至")
                        .appendColor(vipProduct.getLowestPrice(), mContext.getResources().getColor(R.color.red))
                        .into(textViewNum);
            } else {
                textViewNum.setText(vipProduct.getNum());
            }
        } else {
            ((TextView) vh.getView(R.id.tv_num)).setText(vipProduct.getNum());
        }

        ViewUtils2.setOnClick(vh.getView(R.id.cl_item), new ClickCallback() {
            @Override
            public void onClick(Object param) {
                // Tapping the card that is already selected does nothing. Example: product 0 is
                // selected and product 2 is tapped. Product 0's flag becomes 0 and product 2's
                // becomes 1. The full refresh then rebinds product 2, which sets selectedPosition
                // to 2 and notifies the listener.
                if (vipProduct.getIsDefault() == 0) {
                    if (selectedPosition != -1) {
                        getItem(selectedPosition).setIsDefault(0);
                    }
                    vipProduct.setIsDefault(1);

                    notifyDataSetChanged();
                }
            }
        });
    }
}
