// Stand-in for RongCloud IMLib 2.x RongIMClient (not served by any registry; its IM server can't be reached): the IM server and client in one, in this process.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A token connects as the user it names: the text before its first ':' (all of it when it has none); an empty token is
 * refused with RC_CONN_TOKEN_INCORRECT. Each user's messages are kept in memory; a private message is also kept, as received
 * and unread, in its target's store. Contents are decoded on reading to the type registered for their MessageTag. Every
 * message kept is handed to the receive listeners. Callbacks run on the main thread.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static final List<OnReceiveMessageListener> LISTENERS = new ArrayList<>();

    private final Map<String, List<Message>> stores = new HashMap<>();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, final ConnectCallback callback) {
        final String userId = token == null ? "" : token.split(":", 2)[0];
        if (!userId.isEmpty()) {
            INSTANCE.currentUserId = userId;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (userId.isEmpty()) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                } else {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        LISTENERS.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        LISTENERS.remove(listener);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        // Only two states are ever reported; the library's enum also has states such as
        // connecting, network unavailable and kicked offline by another client.
        return currentUserId != null ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                : ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    public void logout() {
        // Only the current user is forgotten: that user's messages stay in memory for a later
        // connect with the same ID, whereas the library also disconnects from the server and stops
        // push.
        currentUserId = null;
    }

    public void sendMessage(final Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final String userId = currentUserId;
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(userId != null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        if (userId != null) {
            if (message.getSenderUserId() == null) {
                message.setSenderUserId(userId);
            }
            store(userId).add(message);
            if (message.getConversationType() == Conversation.ConversationType.PRIVATE && !message.getTargetId().equals(userId)) {
                Message copy = Message.obtain(userId, Conversation.ConversationType.PRIVATE, message.getContent());
                copy.setSenderUserId(userId);
                copy.setMessageDirection(Message.MessageDirection.RECEIVE);
                copy.setReceivedStatus(new Message.ReceivedStatus(0));
                copy.setSentTime(message.getSentTime());
                store(message.getTargetId()).add(copy);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onAttached(message);
                    if (userId != null) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
                    }
                }
                if (userId != null) {
                    deliver(message);
                }
            }
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, final ResultCallback<Message> callback) {
        final Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setReceivedStatus(receivedStatus != null ? receivedStatus : new Message.ReceivedStatus(0));
        message.setSentTime(System.currentTimeMillis());
        final boolean kept = currentUserId != null && store(currentUserId).add(message);
        post(new Runnable() {
            @Override
            public void run() {
                if (!kept) {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                    return;
                }
                callback.onSuccess(message);
                deliver(message);
            }
        });
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> conversations = new ArrayList<>();
        for (Message message : currentUserId != null ? store(currentUserId) : Collections.<Message>emptyList()) {
            if (types.length > 0 && !Arrays.asList(types).contains(message.getConversationType())) {
                continue;
            }
            Conversation conversation = null;
            for (Conversation c : conversations) {
                if (c.getConversationType() == message.getConversationType() && c.getTargetId().equals(message.getTargetId())) {
                    conversation = c;
                }
            }
            if (conversation == null) {
                conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), null);
                conversations.add(conversation);
            }
            message.setContent(decode(message.getContent()));
            conversation.addMessage(message);
        }
        Collections.sort(conversations, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        succeed(callback, conversations);
    }

    /** 会话最新的 count 条消息，新的在前 */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        List<Message> messages = messages(type, targetId);
        Collections.reverse(messages);
        for (Message message : messages) {
            message.setContent(decode(message.getContent()));
        }
        succeed(callback, new ArrayList<>(messages.subList(0, Math.min(count, messages.size()))));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        int count = 0;
        for (Message message : messages(type, targetId)) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
                count++;
            }
        }
        succeed(callback, count);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Message message : messages(type, targetId)) {
            message.getReceivedStatus().setRead();
        }
        succeed(callback, true);
    }

    /** 告诉对方已读到 timestamp：对方发给当前用户、不晚于 timestamp 的私聊消息在对方那里记为 READ */
    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        if (type != Conversation.ConversationType.PRIVATE || currentUserId == null) {
            return;
        }
        for (Message message : store(targetId)) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND && currentUserId.equals(message.getTargetId())
                    && message.getSentTime() <= timestamp) {
                message.setSentStatus(Message.SentStatus.READ);
            }
        }
    }

    private List<Message> store(String userId) {
        List<Message> store = stores.get(userId);
        if (store == null) {
            stores.put(userId, store = new ArrayList<>());
        }
        return store;
    }

    private List<Message> messages(Conversation.ConversationType type, String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Message message : currentUserId != null ? store(currentUserId) : Collections.<Message>emptyList()) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                messages.add(message);
            }
        }
        return messages;
    }

    /** 读出时按 MessageTag 解码为当前注册的类型（同一 tag 后注册的为准）；未注册的原样 */
    private static MessageContent decode(MessageContent content) {
        Class<? extends MessageContent> type = TYPES.get(content.getClass().getAnnotation(MessageTag.class).value());
        try {
            return type != null && type != content.getClass()
                    ? type.getConstructor(byte[].class).newInstance((Object) content.encode()) : content;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deliver(Message message) {
        for (OnReceiveMessageListener listener : new ArrayList<>(LISTENERS)) {
            listener.onReceived(message, 0);
        }
    }

    private static <T> void succeed(final ResultCallback<T> callback, final T result) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(result);
                }
            });
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /**
     * No onChanged callback, and nothing registers such a listener, so changes are seen only by
     * polling getCurrentConnectionStatus; the library pushes each change to a listener set with
     * setConnectionStatusListener.
     */
    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }
}
