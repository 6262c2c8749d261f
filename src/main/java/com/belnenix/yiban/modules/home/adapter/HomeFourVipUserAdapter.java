/*
 * Shows a list of VIP users, each with avatar, nickname and an age/height line. A click passes the
 * user's id to a position listener, but only after a VIP access check.
 */
package com.belnenix.yiban.modules.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.home.bean.HomeListResult;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class HomeFourVipUserAdapter extends BaseQuickAdapter<HomeListResult.DataBean.VipUserListBean, BaseVH> {
    /**
     * This listener is optional; clicks are ignored when it is null.
     */
    private HomeAdapter.PositionListener listener;

    /**
     * Hands each row to bindItem; the item type is already fixed by the adapter's generic
     * parameters.
     */
    @Override
    protected void convert(BaseVH baseViewHolder, HomeListResult.DataBean.VipUserListBean item) {
        bindItem((BaseVH) baseViewHolder, (HomeListResult.DataBean.VipUserListBean) item);
    }

    public HomeFourVipUserAdapter(List<HomeListResult.DataBean.VipUserListBean> list,
                                  HomeAdapter.PositionListener listener) {
        super(R.layout.item_home_four_vip_item, list);
        this.listener = listener;
    }

    protected void bindItem(BaseVH vh, final HomeListResult.DataBean.VipUserListBean item) {
        // The avatar is loaded only when the item has a head record.
        if (item.getHead() != null) {
            ImageLoaderHelper.displayImage2((ImageView) vh.getView(R.id.iv_head), item.getHead().getUrl());
        }
        vh.setTextValue(R.id.tv_name, item.getUserInfo().getNickname());
        // Apps of type 5 give each row the c_f8 background colour.
        if (AppConfig.isAppType5()) {
            vh.getView(R.id.cl_main).setBackgroundColor(mContext.getResources().getColor(R.color.c_f8));
        }

        // Builds the info line from two spans. For example, age 28 and height 170 give "28岁  •
        // 170CM".
        SpanUtils.builder()
                .defaultSpan(item.getUserInfo().getAge() + "岁  •  ")
                .defaultSpan(item.getUserInfo().getHeight() + "CM")
                .into(((TextView) vh.getView(R.id.tv_info)));

        // A click reaches the listener only when checkVipAccess returns true, and the listener
        // then receives the user id.
        ViewUtils2.setOnClick(vh.getItemView(), new ClickCallback() {
            @Override
            public void onClick(Object data) {
                if(DialogUtils2.checkVipAccess(mContext, true)) {
                    if (listener != null) {
                        listener.onPositionSelected(item.getUserInfo().getUserId());
                    }
                }
            }
        });
    }
}
