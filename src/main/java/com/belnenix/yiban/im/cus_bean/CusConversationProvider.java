/*
 * Shows a read-receipt icon in each private conversation row of the chat list, on top of the
 * standard private row. After the base class binds the row, it checks whether the last message was
 * sent by the current user and picks an icon from that message's send status. For a SENT status it
 * asks the chat client for the newest stored message and sets the icon in the callback, which may
 * run after this method returns.
 */
package com.belnenix.yiban.im.cus_bean;

import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * 会话列表
 */
@ConversationProviderTag(
        conversationType = "private",
        portraitPosition = 1
)
public class CusConversationProvider extends PrivateConversationProvider {

    @Override
    public void bindView(View view, int position, UIConversation data) {
        super.bindView(view, position, data);
        // The ViewHolder is read from the view tag, where the superclass bindView is expected to
        // have stored it, so this cast depends on super.bindView running first.
        final ViewHolder holder = (ViewHolder) view.getTag();
        LogUtils.logObject("bindView", data);

        // Rows with no data, no sender, or a last message from the other user never show the icon;
        // hiding it here also clears an icon left on a recycled row.
        if (data == null || data.getConversationSenderId() == null || !data.getConversationSenderId().equals(RongIM.getInstance().getCurrentUserId())) {
            holder.readStatus.setVisibility(View.GONE);
            return;
        }

        // With no send status the icon keeps whatever visibility the recycled view already had.
        if (data.getSentStatus() == null) {
            return;
        } else if (data.getSentStatus() == Message.SentStatus.FAILED || data.getSentStatus() == Message.SentStatus.SENDING) {
            holder.readStatus.setVisibility(View.GONE);
        } else if (data.getSentStatus() == Message.SentStatus.SENT) {
            // For SENT, one newest message of this private conversation is fetched, and its own
            // status decides between the read and the sent icon.
            RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, data.getConversationTargetId(), 1, new RongIMClient.ResultCallback() {
                public void onSuccess(Object o) {
                    handleLatestMessages((List<Message>) o);
                }

                public void handleLatestMessages(List<Message> list) {
                    if (ViewUtils.isNotEmpty(list) && list.size() > 0) {
                        if (list.get(0).getSentStatus() == Message.SentStatus.READ) {
                            holder.readStatus.setImageResource(R.mipmap.ic_msg_read_big);
                        } else {
                            holder.readStatus.setImageResource(R.mipmap.ic_msg_sent_big);
                        }
                        holder.readStatus.setVisibility(View.VISIBLE);
                    }
                }

                // On error nothing changes, so the icon keeps its previous state.
                public void onError(RongIMClient.ErrorCode e) {

                }
            });
        } else if (data.getSentStatus() == Message.SentStatus.READ) {
            holder.readStatus.setImageResource(R.mipmap.ic_msg_read_big);
            holder.readStatus.setVisibility(View.VISIBLE);
        }
    }
}
