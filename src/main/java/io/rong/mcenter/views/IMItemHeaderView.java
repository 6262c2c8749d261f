package io.rong.mcenter.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.MCAccountInfoManager;
import io.rong.mcenter.R;

import java.util.List;

/**
 * 消息中心里的聊天消息入口：私聊（不含 H、V 号）的最新一条和未读总数
 */
public class IMItemHeaderView extends LinearLayout {
    private final TextView tvContent;
    private final TextView tvUnread;

    public IMItemHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(R.string.mc_im_messages);
        addView(tvTitle);
        addView(tvContent = new TextView(context));
        addView(tvUnread = new TextView(context));
        initItemView();
    }

    public void initItemView() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(List<Conversation> conversations) {
                int unread = 0;
                MessageContent latest = null;
                for (Conversation conversation : conversations) {
                    if (MCAccountInfoManager.isHAccount(conversation.getTargetId()) || MCAccountInfoManager.isVAccount(conversation.getTargetId())) {
                        continue;
                    }
                    unread += conversation.getUnreadMessageCount();
                    if (latest == null) {
                        latest = conversation.getLatestMessage();
                    }
                }
                IContainerItemProvider.MessageProvider provider = latest != null ? RongIM.getMessageTemplate(latest.getClass()) : null;
                tvContent.setText(provider != null ? provider.getContentSummary(getContext(), latest) : null);
                tvUnread.setText(unread > 0 ? getContext().getString(R.string.mc_unread_count, unread) : null);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * 收到新的聊天消息：会话里已记下这条，重读入口
     */
    public void updateMessageItem(Message message) {
        initItemView();
    }
}
