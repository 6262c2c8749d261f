/*
 * Binds a horizontal row of VIP users, each with avatar, nickname and age/height tags. Only the
 * last item shows a right-side spacer. On app type 2 the VIP badge image is replaced. A click
 * sends the user id to the listener once the VIP access check passes.
 */
package com.belnenix.yiban.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.home.bean.HomeListResult;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * Raw adapter type. createBaseViewHolder returns BaseVH so that the cast in convert holds, and
 * each element must be a VipUserListBean.
 */
public class HomeVipUserAdapter extends BaseQuickAdapter {
    private HomeAdapter.PositionListener listener;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem((BaseVH) baseViewHolder, (HomeListResult.DataBean.VipUserListBean) item);
    }

    public HomeVipUserAdapter(List<HomeListResult.DataBean.VipUserListBean> list, HomeAdapter.PositionListener listener) {
        super(R.layout.item_home_two_vip_item, list);
        this.listener = listener;
    }

    protected void bindItem(BaseVH vh, final HomeListResult.DataBean.VipUserListBean item) {
        // The avatar and the user-info fields are each bound only when their object is non-null.
        if (item.getHead() != null) {
            ImageLoaderHelper.displayImage2((ImageView) vh.getView(R.id.iv_vip_head), item.getHead().getUrl());
        }
        if (item.getUserInfo() != null) {
            UserInfo2 userInfo = item.getUserInfo();
            vh.setTextValue(R.id.tv_vip_name, userInfo.getNickname());
            // The age and height are rendered into ll_tags using the item_home_tab layout.
            vh.bindAgeAndHeight(mContext, R.id.ll_tags, userInfo.getAge(), userInfo.getHeight(), R.layout.item_home_tab);
        }
        // Only the final item shows the right spacer. For example, with 5 items only position 4
        // shows it. Both branches set visibility because holders are reused.
        if (vh.getAdapterPosition() == getData().size() - 1) {
            vh.getView(R.id.v_vip_right).setVisibility(View.VISIBLE);
        } else {
            vh.getView(R.id.v_vip_right).setVisibility(View.GONE);
        }

        // App type 2 swaps in the formal_home_vip_icon badge.
        if(AppConfig.isAppType2()){
            ImageView ivVip = (ImageView) vh.getView(R.id.iv_vip);
            ivVip.setImageResource(R.mipmap.formal_home_vip_icon);
        }

        ViewUtils2.setOnClick(vh.getItemView(), new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // The click handler reads getUserInfo without the null check used during binding,
                // and calls the listener only after checkVipAccess passes.
                if(DialogUtils2.checkVipAccess(mContext, true)) {
                    if (listener != null) {
                        listener.onPositionSelected(item.getUserInfo().getUserId());
                    }
                }
            }
        });
    }
}
