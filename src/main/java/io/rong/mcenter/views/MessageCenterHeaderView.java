package io.rong.mcenter.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.mcenter.MCAccountInfoManager;
import io.rong.mcenter.R;

import java.util.List;

/**
 * 消息中心头部：推送号（V 号）消息的未读数
 */
public class MessageCenterHeaderView extends LinearLayout {
    private final TextView tvUnread;
    private int unReadNum;

    public MessageCenterHeaderView(Context context) {
        super(context);
        TextView tvTitle = new TextView(context);
        tvTitle.setText(R.string.mc_message_center);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tvUnread = new TextView(context));
        refreshUnReadCount();
    }

    public void refreshUnReadCount() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                unReadNum = 0;
                for (Conversation conversation : conversations) {
                    if (MCAccountInfoManager.isVAccount(conversation.getTargetId())) {
                        unReadNum += conversation.getUnreadMessageCount();
                    }
                }
                showUnReadNum();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public void increaseUnReadNum(String targetId) {
        if (MCAccountInfoManager.isVAccount(targetId)) {
            unReadNum++;
            showUnReadNum();
        }
    }

    private void showUnReadNum() {
        tvUnread.setText(unReadNum > 0 ? getContext().getString(R.string.mc_unread_count, unReadNum) : null);
    }
}
