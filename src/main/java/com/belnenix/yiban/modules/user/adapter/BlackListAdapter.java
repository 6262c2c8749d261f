/*
 * Lists blocked visitors, showing each one's head image, nickname and block time. Tapping a row's
 * relieve area opens a confirm dialog. Confirming records that row's position and passes the
 * visitor's id to the presenter's setDefault. removeSelected then drops the recorded row, so it
 * should be called only after a confirmation.
 */
package com.belnenix.yiban.modules.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.VisitorListResponse.VisitorPage.Visitor;
import com.belnenix.yiban.modules.user.presenter.ActionPresenter;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class BlackListAdapter extends BaseQuickAdapter {

    private ActionPresenter listener;
    /**
     * Written only on confirmation; it stays 0 before any confirm, so an early removeSelected
     * would remove the first row.
     */
    private int selectedPosition;

    public BlackListAdapter(ActionPresenter l) {
        super(R.layout.item_black_list);
        listener = l;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Builds BaseVH holders so convert can cast every holder it receives.
        return new BaseVH(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so every item must be a Visitor or this cast throws.
        bindItem((BaseVH) helper, (Visitor) item);
    }

    protected void bindItem(final BaseVH holder, final Visitor visitor) {
        ViewUtils2.loadImage(mContext, (ImageView) holder.getView(R.id.iv_head), visitor.getHeadImg());
        ((TextView) holder.getView(R.id.tv_name)).setText(visitor.getNickName());
        ((TextView) holder.getView(R.id.tv_relieve_time)).setText("拉黑时间: " + visitor.getUpdateTime());

        ViewUtils2.setOnClick(holder.getView(R.id.ll_relieve), new ClickCallback() {
            @Override
            public void onClicked(Object v) {
                DialogUtils.showConfirmDialogResIds(mContext, R.string.tip, R.string.relieve_list_tip, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != listener) {
                            // The position is read when the user confirms, not when the row is
                            // bound, so it reflects inserts or removals since binding. With no
                            // listener, nothing is recorded or sent.
                            selectedPosition = holder.getAdapterPosition();
                            listener.setDefault(visitor.getId());
                        }
                    }
                });
            }
        });
    }

    /**
     * Nothing resets the recorded position, so a second call removes whatever row now sits there.
     */
    public void removeSelected() {
        remove(selectedPosition);
    }
}
