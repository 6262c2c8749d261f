/*
 * Binds each ChatUser from the presenter's response to a row with avatar, nickname and unread
 * text. Every row sends the user to the VIP purchase page instead of opening the chat.
 */
package com.belnenix.yiban.im.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.bean.ConversationListResponse;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 非 VIP 的招呼会话：点开需开通会员
 */
public class GreetsNoVipChatListAdapter extends BaseQuickAdapter<ConversationListResponse.ChatUser, BaseViewHolder> {

    public GreetsNoVipChatListAdapter() {
        super(R.layout.item_greets_no_vip_chat);
    }

    @Override
    protected void convert(final BaseViewHolder helper, ConversationListResponse.ChatUser item) {
        ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.iv_avatar), item.getHeadImg());
        helper.setText(R.id.tv_name, item.getNickName());
        // Unread text appears only for counts above 0; for example, 3 fills the mc_unread_count
        // format with 3. A count of 0 clears the text, so a recycled row shows nothing.
        helper.setText(R.id.tv_unread, item.getUnreadNum() > 0
                ? helper.getItemView().getContext().getString(R.string.mc_unread_count, item.getUnreadNum()) : "");
        // The listener does not depend on item; it is set on each bind, so a recycled row always
        // carries this one.
        helper.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openBuyVip(v.getContext(), true);
            }
        });
    }
}
