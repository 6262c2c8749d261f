/*
 * Lists members with their avatar, name, VIP marker and hide time, plus a button on each row to
 * cancel hiding. Confirming the button's dialog records the row's position and asks the presenter
 * to cancel. removeSelectedItem then removes the recorded row. It must therefore follow the
 * matching cancelHide call and come before another confirmation overwrites the position.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.MemberPageResult;
import com.belnenix.yiban.modules.me.presenter.ItemRemovePresenter;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.widge.dialog.DialogHelper;

public class UserHideListAdapter extends BaseQuickAdapter {

    private ItemRemovePresenter presenter;
    /**
     * Holds the adapter position of the row whose cancel was last confirmed; removeSelectedItem
     * reads it.
     */
    private int selectedPosition;

    public UserHideListAdapter(ItemRemovePresenter presenter) {
        super(R.layout.item_black_list);
        this.presenter = presenter;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((BaseVH) holder, (MemberPageResult.MemberPage.MemberItem) item);
    }

    protected void bindItem(final BaseVH holder, final MemberPageResult.MemberPage.MemberItem item) {
        ViewUtils2.loadImage(mContext, (ImageView) holder.getView(R.id.iv_head), item.getAvatar());
        holder.bindText(R.id.tv_name, item.getNickname());
        holder.bindVip(R.id.iv_vip, item.getVip());
        ((TextView) holder.getView(R.id.tv_relieve_time)).setText("隐身时间: " + item.getHideTime());
        holder.bindText(R.id.tv_relieve, "取消隐身");
        ViewUtils2.setOnClick(holder.getView(R.id.ll_relieve), new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                DialogHelper.showConfirm(mContext, R.string.tip, R.string.close_ys_dialog_tip, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no presenter the confirmation does nothing, and selectedPosition
                        // keeps its earlier value.
                        if (presenter != null) {
                            // The position is read at confirm time rather than bind time, so it
                            // accounts for rows removed after this row was bound.
                            selectedPosition = holder.getAdapterPosition();
                            presenter.cancelHide(item.getUserId());
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes the row at selectedPosition; if no cancel has been confirmed yet, the default of 0
     * applies.
     */
    public void removeSelectedItem() {
        remove(selectedPosition);
    }
}
