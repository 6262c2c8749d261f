/*
 * Renders each letter comment with its text, time, like count and like icon, and sends taps on the
 * icon to the presenter given at construction. The presenter's result comes back through
 * updateLikeCount, which adjusts the stored count and redraws that row.
 */
package com.belnenix.yiban.modules.love_letter.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.presenter.LetterLikePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 情书的感受（留言）列表
 */
public class LoveLetterMsgAdapter extends BaseQuickAdapter<LoveLetterListResult.LoveLetterListData.LoveLetterItem, BaseViewHolder> {

    private LetterLikePresenter presenter;

    public LoveLetterMsgAdapter(LetterLikePresenter presenter) {
        super(R.layout.item_love_letter_msg);
        this.presenter = presenter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final LoveLetterListResult.LoveLetterListData.LoveLetterItem item) {
        helper.setText(R.id.tv_msg_content, item.getMsgX());
        helper.setText(R.id.tv_msg_time, item.getCreateTime());
        helper.setText(R.id.tv_msg_like_count, item.getLikeShowNum() + "");
        ((ImageView) helper.getView(R.id.iv_msg_zan)).setImageResource(item.getIsLike() == 1 ? R.mipmap.ic_zan_select : R.mipmap.ic_zan_normal);
        helper.getView(R.id.iv_msg_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting the header count turns the holder's adapter position into a data
                // index: with one header, row 4 becomes item 3.
                presenter.setLikeStatus(item.getId(), 1, helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    /**
     * 留言点赞结果
     */
    public void updateLikeCount(int msgId, int type, int isLike, int position) {
        LoveLetterListResult.LoveLetterListData.LoveLetterItem item = getItem(position);
        // Skips when there is no item or the slot now holds a different message, for example after
        // the list changed while the request ran.
        if (item == null || item.getId() != msgId) {
            return;
        }
        // isLike 1 adds one and any other value subtracts one; the stored like flag then follows
        // isLike.
        item.setLikeShowNum(item.getLikeShowNum() + (isLike == 1 ? 1 : -1));
        item.setIsLike(isLike);
        // Adds the header count back, so data index 3 with one header redraws row 4.
        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
