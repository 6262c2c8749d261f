// Stand-in for RongCloud IMKit 2.x Event (not served by any registry): the events the conversation list handles.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class Event {
    public static class OnReceiveMessageEvent {
        private final Message message;

        public OnReceiveMessageEvent(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }
    }

    public static class ConversationUnreadEvent {
        public ConversationUnreadEvent(Conversation.ConversationType type, String targetId) {
        }
    }
}
