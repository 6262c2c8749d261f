// Stand-in for RongCloud IMKit 2.x UIConversation (not served by any registry): a conversation as the list shows it.
package io.rong.imkit.model;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    private final Conversation conversation;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    /** 名字：融云用户信息里的，否则会话标题，否则 targetId */
    public String getUIConversationTitle() {
        UserInfo user = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        return user != null ? user.getName() : conversation.getConversationTitle() != null
                ? conversation.getConversationTitle() : conversation.getTargetId();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public Message.SentStatus getSentStatus() {
        return conversation.getSentStatus();
    }
}
