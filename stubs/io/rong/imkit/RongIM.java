// Stand-in for RongCloud IMKit 2.x RongIM (not served by any registry): the kit's entry over RongIMClient (see there how a token connects and where messages go).
package io.rong.imkit;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds the message type and provider registries, the user info cache (emptied on connecting; a user missing from it is
 * asked once of the app's user info provider, which may answer later through refreshUserInfoCache: the lists shown then
 * are redrawn), the conversation list's click listener, the send interceptor and the unread observers (told when they
 * register, when the connection is made, when a message is kept and when a conversation's unread is cleared). Callbacks
 * run on the main thread.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> TEMPLATES = new HashMap<>();
    private static final Map<String, IContainerItemProvider<UIConversation>> CONVERSATION_TEMPLATES = new HashMap<>();

    private static final PrivateConversationProvider DEFAULT_CONVERSATION_TEMPLATE = new PrivateConversationProvider();

    private final Map<String, UserInfo> userInfos = new HashMap<>();
    private final DataSetObservable userInfoViews = new DataSetObservable();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new HashMap<>();
    private OnSendMessageListener sendMessageListener;
    private UserInfoProvider userInfoProvider;
    private ConversationListBehaviorListener conversationListBehaviorListener;

    private RongIM() {
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                notifyUnreadObservers();
                return false;
            }
        });
    }

    /** 注册内置的文本消息及其显示 */
    public static void init(Context context) {
        // Only the text type and its provider are set up here; the kit's init also registers its
        // other built-in message types, such as images and voice, with their providers.
        registerMessageType(TextMessage.class);
        registerMessageTemplate(new TextMessageItemProvider());
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        INSTANCE.userInfos.clear();
        INSTANCE.notifyUnreadObservers();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // The isCacheUserInfo flag is ignored: every answer is kept in the in-memory map until the
        // next connect, whatever the caller passes.
        INSTANCE.userInfoProvider = provider;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        INSTANCE.conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return INSTANCE.conversationListBehaviorListener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        TEMPLATES.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<? extends MessageContent> type) {
        return TEMPLATES.get(type);
    }

    /** 会话列表里某类会话的显示，按其 ConversationProviderTag 的 conversationType 注册 */
    public static void registerConversationTemplate(IContainerItemProvider<UIConversation> provider) {
        CONVERSATION_TEMPLATES.put(provider.getClass().getAnnotation(ConversationProviderTag.class).conversationType(), provider);
    }

    public static IContainerItemProvider<UIConversation> getConversationTemplate(Conversation.ConversationType type) {
        IContainerItemProvider<UIConversation> provider = CONVERSATION_TEMPLATES.get(type.getName());
        return provider != null ? provider : DEFAULT_CONVERSATION_TEMPLATE;
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfos.put(userInfo.getUserId(), userInfo);
        userInfoViews.notifyChanged();
    }

    /** 替身的会话列表在此登记，用户信息刷新时重画 */
    public DataSetObservable getUserInfoViews() {
        return userInfoViews;
    }

    public UserInfo getUserInfo(String userId) {
        if (!userInfos.containsKey(userId) && userInfoProvider != null) {
            userInfos.put(userId, userInfoProvider.getUserInfo(userId));
        }
        return userInfos.get(userId);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /** 先经发送拦截（返回 null 则不发），发完再告诉拦截者结果 */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final OnSendMessageListener listener = sendMessageListener;
        if (listener != null && (message = listener.onSend(message)) == null) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (listener != null) {
                    listener.onSent(message, null);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (listener != null) {
                    // Every failure reaches the interceptor as UNKNOWN, whatever the IM error code
                    // was; the kit's enum has further codes, such as for a sender rejected by a
                    // blacklist or not in the group.
                    listener.onSent(message, SentMessageErrorCode.UNKNOWN);
                }
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, RongIMClient.ResultCallback<List<Message>> callback) {
        RongIMClient.getInstance().getLatestMessages(type, targetId, count, callback);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(type, targetId, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        notifyUnreadObservers();
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        unreadObservers.put(observer, types);
        countUnread(observer, types);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.remove(observer);
    }

    private void notifyUnreadObservers() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : new HashMap<>(unreadObservers).entrySet()) {
            countUnread(entry.getKey(), entry.getValue());
        }
    }

    private void countUnread(final IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                int count = 0;
                for (Conversation conversation : conversations) {
                    count += conversation.getUnreadMessageCount();
                }
                if (unreadObservers.containsKey(observer)) {
                    observer.onCountChanged(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** 会话列表的点击：返回 true 表示 App 已处理，否则打开该会话 */
    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public interface OnSendMessageListener {
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public enum SentMessageErrorCode {
        UNKNOWN
    }
}
