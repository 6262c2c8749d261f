/*
 * Binds VIP users into a grid of items that show an avatar and nickname. A click passes the user
 * id to the listener only after the VIP access check passes.
 */
package com.belnenix.yiban.modules.home.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.modules.home.bean.HomeListResult;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;

/**
 * The adapter uses the raw BaseQuickAdapter type. createBaseViewHolder supplies BaseVH holders so
 * the casts in convert hold, and every list element must be a VipUserListBean.
 */
public class HomeThreeVipUserAdapter extends BaseQuickAdapter{
    private HomeAdapter.PositionListener listener;

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Returning BaseVH here is what lets convert cast the holder to BaseVH.
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem((BaseVH) baseViewHolder, (HomeListResult.DataBean.VipUserListBean) item);
    }

    public HomeThreeVipUserAdapter(@Nullable List<HomeListResult.DataBean.VipUserListBean> list,
                                   HomeAdapter.PositionListener listener) {
        super(R.layout.item_home_three_vip_item, list);
        this.listener = listener;
    }

    protected void bindItem(BaseVH vh, final HomeListResult.DataBean.VipUserListBean item) {
        // The head record is read directly here, with no null check.
        ImageLoaderHelper.displayImage2((ImageView) vh.getView(R.id.iv_head), item.getHead().getUrl());
        vh.setTextValue(R.id.tv_name, item.getUserInfo().getNickname());
        ViewUtils2.setOnClick(vh.getItemView(), new ClickCallback() {
            @Override
            public void onClick(Object data) {
                // checkVipAccess runs first; the listener, if set, then gets the user id.
                if(DialogUtils2.checkVipAccess(mContext, true)) {
                    if (listener != null) {
                        listener.onPositionSelected(item.getUserInfo().getUserId());
                    }
                }
            }
        });
    }
}
