/*
 * Opens conversation screens and drives the RongIM SDK. The conversation methods build a
 * conversation URI and fire a VIEW intent. Connecting uses the token cached in UserPrefs2, or
 * fetches one through ImUserService first. CacheUtils maps between numeric user IDs and IM target
 * IDs. Batch sending is a loop split across sendMessagesBatch, the SDK callbacks and
 * sendMessagesDelayed: each message sent removes the head of the shared list, and the loop ends by
 * dismissing the dialog once the list is empty. Conversation-list loading and read receipts report
 * back through callbacks.
 */
package com.belnenix.yiban.im;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.im.remote.ImUserService;
import com.belnenix.yiban.im.view.UnreadView;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.CacheUtils;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.mcenter.events.TCPConnectedEvent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import yiban.yiban1314.com.lib.util.LogUtils;

/**
 * 管理类
 * 打开会话界面
 * 发送消息、构建会话
 */

public class ChatManager {

    /**
     * Builds a URI of the form conversation/<type name in lower case> with targetId, title and
     * type as query parameters, then asks the system to view it.
     */
    public static void startConversation(Context context, Conversation.ConversationType
            conversationType, String targetId, String title, int type) {
        // A null context, a null type or an empty targetId is rejected before any URI is built;
        // title is passed through unchecked.
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            throw new IllegalArgumentException();
        }

        // The type name is lower-cased with Locale.US so the path does not change with the device
        // locale, for example the Turkish dotless i.
        Uri uri = Uri.parse("rong://com.dongfanghn.com")
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .appendQueryParameter("type", String.valueOf(type))
                .build();

        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     * Builds the same URI as startConversation with one extra lockState query parameter, so both
     * methods must change together if the URI layout changes.
     */
    public static void startConversationWithLock(Context context, Conversation.ConversationType
            conversationType, String targetId, String title, int type, int lockState) {
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            throw new IllegalArgumentException();
        }

        Uri uri = Uri.parse("rong://com.dongfanghn.com")
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("lockState", String.valueOf(lockState))
                .build();

        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    /**
     *
     * @param id 系统消息ID
     * @param title 系统消息标题
     */
    public static Conversation createSystemConversation(String id, int title) {
        // The title is a string resource id, resolved to text through the application context at
        // call time.
        return Conversation.obtain(Conversation.ConversationType.SYSTEM, id,
                MyApplication.getInstance().getString(title));
    }


    /**
     * 连接融云
     */
    public static void connectRongIM() {
        // When ViewUtils.isAvailable reports false for the application, no token lookup or
        // connection is tried.
        if (!ViewUtils.isAvailable(MyApplication.getInstance())) {
            return;
        }
        // A cached token is used directly; otherwise a non-forced fetch runs, and on success it
        // stores the new token before connecting, so the next call finds it in the cache.
        if (!TextUtils.isEmpty(UserPrefs2.getToken())) {
            connectWithToken(UserPrefs2.getToken(), null);
        } else {
            new ImUserService().fetchImToken(false, new UserIdCallback() {
                @Override
                public void onTokenReceived(String token) {
                    ChatManager.connectWithToken(token, null);
                }
            });
        }
    }

    /**
     * Connects only when the current process name equals the fixed string, so any other process of
     * the app skips the SDK connect.
     */
    private static void connectWithToken(String token, TokenFailCallback callback) {
        if ("com.dongfanghn.com".equals(MyApplication.getCurrentProcessName(MyApplication.getInstance()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    // On success the id returned by the SDK is saved as the target id, and only
                    // then is TCPConnectedEvent posted.
                    UserPrefs.setTargetId(s);
                    BaseUtils.post(new TCPConnectedEvent());
                }

                @Override
                public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                    // Only an incorrect-token error is handled: the optional callback is told,
                    // then a forced token refresh runs with no callback, which saves the new token
                    // but does not reconnect.
                    if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                        if (callback != null) {
                            callback.onTokenInvalid();
                        }
                        new ImUserService().fetchImToken(true, null);
                    }
                }

                @Override
                public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                }
            });
        }
    }

    /**
     * 检测融云SDK连接状态
     */
    public static boolean isConnected() {
        // Returns true only for CONNECTED; connecting, disconnected and every other status return
        // false.
        return RongIM.getInstance().getCurrentConnectionStatus()
                .equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
    }

    public static void logoutRongIM() {
        // Logout is skipped when the SDK has no instance.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
    }

    /**
     * targetId转换为用户ID
     */
    public static int getCachedInt(String key) {
        // An empty key returns 0 without a lookup; a looked-up value that fails to parse as an int
        // is logged and also yields 0.
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        try {
            return Integer.parseInt(CacheUtils.toUserId(key, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 用户ID转换为targetId
     */
    public static String getCachedString(int key) {
        // Non-positive ids return an empty string without a lookup; a lookup exception is logged
        // and also gives the empty string.
        if (key <= 0) {
            return "";
        }
        String fromId = "";
        try {
            // The int is turned into its decimal text before the lookup, for example 123 becomes
            // "123".
            fromId = CacheUtils.toTargetId(key + "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fromId;
    }

    /**
     * 自定义会话（myCus.*）按本地标记更新：有新动态时发一条系统消息使其置顶，否则清除其未读
     */
    public static void updateCusConversation(String targetId) {
        // The flag is read from ConfigStore under the same targetId that is then messaged or
        // cleared.
        if (ConfigStore.isShown(targetId)) {
            sendSystemMessage(targetId);
        } else {
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, targetId, null);
        }
    }

    public static void sendSystemMessage(String fromUserId) {
        // These three ids never get a system message, even when their flag is set.
        if (fromUserId.equals("myCus.heart_beat") || fromUserId.equals("myCus.auth_invite")
                || fromUserId.equals("myCus.wechat_download")) {
            return;
        }
        if (fromUserId.contains("")) {
            //发送消息
            Message message = new Message();
            // Sender and target are the same id, and the text body is the id itself, so the
            // message lands in that id's SYSTEM conversation.
            message.setSenderUserId(fromUserId);
            message.setTargetId(fromUserId);
            message.setConversationType(Conversation.ConversationType.SYSTEM);
            message.setContent(TextMessage.obtain(fromUserId));

            // Every send callback is empty, so a failed send is neither retried nor reported.
            RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message message) {

                }

                @Override
                public void onSuccess(Message message) {

                }

                @Override
                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    /**
     * 多人群发消息
     */
    public static void sendMessagesBatch(final List<Integer> count, final String msg, final AlertDialog dialog, final UnreadView unreadView) {
        // Handles only the head of count, which must be a mutable list because it is shrunk with
        // remove(0). The unread status of the private conversation is cleared first, then the text
        // is sent. For example, [5, 9] sends to the target of 5, leaving [9], then to the target
        // of 9, leaving [], and the dialog is dismissed.
        if (count.size() > 0) {
            final String targetId = ChatManager.getCachedString(count.get(0));

            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback() {
                @Override
                public void onSuccess(Object o) {
                    // The Boolean result is cast but not looked at; the send starts whether it is
                    // true or false.
                    onUnreadCleared((Boolean) o);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // Error 20604 keeps the head and retries it after a 500 ms pause; any other
                    // error drops that user and moves on without a pause.
                    if (errorCode.getValue() == 20604) {
                        ChatManager.sendMessagesDelayed(count, msg, dialog, true, unreadView);
                    } else {
                        count.remove(0);
                        ChatManager.sendMessagesDelayed(count, msg, dialog, false, unreadView);
                    }
                }

                public void onUnreadCleared(Boolean aBoolean) {
                    //发送消息
                    Message message = new Message();
                    message.setTargetId(targetId);
                    message.setConversationType(Conversation.ConversationType.PRIVATE);
                    message.setContent(TextMessage.obtain(msg));

                    RongIM.getInstance().sendMessage(message, "", "", new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            if (unreadView != null) {
                                // Reads the head before removing it, so the view is told the user
                                // id that was just messaged.
                                unreadView.onCountChanged(count.get(0));
                            }
                            count.remove(0);
                            ChatManager.sendMessagesDelayed(count, msg, dialog, false, unreadView);
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            if (errorCode.getValue() == 20604) {
                                ChatManager.sendMessagesDelayed(count, msg, dialog, true, unreadView);
                            } else {
                                count.remove(0);
                                ChatManager.sendMessagesDelayed(count, msg, dialog, false, unreadView);
                            }
                        }
                    });
                }
            });
        } else {
            // The dialog is dismissed here and in sendMessagesDelayed once the list is empty, so
            // it must not be null.
            dialog.dismiss();
        }
    }

    /**
     * 发消息
     * 是否进行延时控制
     */
    public static void sendMessagesDelayed(List<Integer> count, String msg, AlertDialog dialog, boolean b, UnreadView unreadView) {
        // If b is true, the calling thread sleeps 500 ms before the next batch step. An interrupt
        // is logged, and sending goes on anyway.
        if (ViewUtils.isNotEmpty(count)) {
            if (b) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            sendMessagesBatch(count, msg, dialog, unreadView);
        } else {
            dialog.dismiss();
        }
    }

    public static String formatConversationDate(long mills) {
        // Formats the timestamp through RongDateUtils, using the application context.
        return RongDateUtils.getConversationFormatDate(mills, MyApplication.getInstance());
    }
    /**
     * load conversation list
     */
    public static void loadConversationList(final ConversationListCallback callback) {
        // Asks for private conversations only and reduces them to a list of target ids for the
        // callback.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                loadConversations((List<Conversation>) o);
            }

            // The callback may be null; an SDK error and an empty list both end in onFailure.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onFailure();
                }
            }

            public void loadConversations(List<Conversation> conversations) {
                if (ViewUtils.isNotEmpty(conversations)) {
                    final List<String> data = new ArrayList<>();
                    for (int i = 0; i < conversations.size(); i++) {
                        if (!conversations.get(i).getTargetId().contains("") &&
                                !conversations.get(i).getTargetId().contains("")) {
                            data.add(conversations.get(i).getTargetId());
                        }
                    }
                    if (callback != null) {
                        callback.onLoaded(data);
                    }
                } else if (callback != null) {
                    callback.onFailure();
                }
            }
        }, Conversation.ConversationType.PRIVATE);
    }
    public static void sendReadReceipt(final String targetId) {
        // Fetches only the single latest message of the private conversation with targetId.
        RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1, new
                RongIMClient.ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        loadLatest((List<Message>) o);
                    }

                    // A failed lookup is ignored, so no receipt is sent.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }

                    public void loadLatest(List<Message> messages) {
                        if (ViewUtils.isNotEmpty(messages)) {
                            LogUtils.debug("chatlog", "chatlog5\t" + messages.size() + "\t" + messages.get(0).getSentStatus());
                        }
                        // A receipt is sent only when the latest message is not already READ, and
                        // it carries that message's sent time as the read point.
                        if (ViewUtils.isNotEmpty(messages) && messages.size() > 0 && messages.get(0).getSentStatus() != Message
                                .SentStatus.READ) {
                            RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE,
                                    targetId, messages.get(0).getSentTime());
                        }
                    }
                });
    }
    /**
     * @description token无效回调
     */
    public interface TokenFailCallback {
        /**
         * Called by connectWithToken when the SDK rejects the token, before the forced refresh is
         * started.
         */
        void onTokenInvalid();
    }
    /**
     * @description 接口回调
     */
    public interface UserIdCallback {
        /**
         * Receives a non-empty token that ImUserService has already saved to UserPrefs2.
         */
        void onTokenReceived(String token);
    }

    public interface ConversationListCallback {
        /**
         * Receives the target ids of the private conversations; onFailure covers both an SDK error
         * and an empty conversation list.
         */
        void onLoaded(List<String> data);

        void onFailure();
    }
}
