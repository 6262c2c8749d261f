/*
 * Adds a sent or read icon to each message the user sent in a private chat, after the base adapter
 * has bound the row. A row gets the icon only when its message provider's ProviderTag allows a
 * read state.
 */
package com.belnenix.yiban.im.adapter;

import android.content.Context;
import android.view.View;

import com.belnenix.yiban.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 私聊中自己发出的消息标出已发送、已读
 */
public class SentStatusMessageListAdapter extends MessageListAdapter {

    public SentStatusMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIMessage data) {
        // The base binding runs first, so the ViewHolder is already in the view's tag and the
        // row's default state is set before the receipt icon is changed.
        super.bindView(v, position, data);
        ViewHolder holder = (ViewHolder) v.getTag();
        Message message = data.getMessage();
        // All three conditions must hold. Group, system or incoming messages, and providers whose
        // tag turns showReadState off, keep whatever the base binding set.
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                && message.getMessageDirection() == Message.MessageDirection.SEND
                && holder.provider.getClass().getAnnotation(ProviderTag.class).showReadState()) {
            // A READ status picks the read icon. Any other sent status, such as SENT or FAILED,
            // picks the sent icon.
            holder.readReceipt.setImageResource(message.getSentStatus() == Message.SentStatus.READ
                    ? R.mipmap.ic_msg_read_big : R.mipmap.ic_msg_sent_big);
            holder.readReceipt.setVisibility(View.VISIBLE);
        }
    }
}
