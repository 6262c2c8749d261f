// Stand-in for RongCloud IMLib 2.x Conversation (not served by any registry): a conversation as RongIMClient lists it, with its latest message and unread count.
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private Message latest;
    private int unreadMessageCount;

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        Conversation conversation = new Conversation();
        conversation.conversationType = type;
        conversation.targetId = targetId;
        conversation.conversationTitle = title;
        return conversation;
    }

    /** 按时间顺序计入一条消息 */
    public void addMessage(Message message) {
        latest = message;
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
            unreadMessageCount++;
        }
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latest != null ? latest.getContent() : null;
    }

    public String getSenderUserId() {
        return latest != null ? latest.getSenderUserId() : null;
    }

    public Message.SentStatus getSentStatus() {
        return latest != null ? latest.getSentStatus() : null;
    }

    public long getSentTime() {
        return latest != null ? latest.getSentTime() : 0;
    }

    /**
     * Only PRIVATE and SYSTEM exist in this stub; the IMLib enum also has GROUP, CHATROOM and
     * other types.
     */
    public enum ConversationType {
        PRIVATE("private"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
