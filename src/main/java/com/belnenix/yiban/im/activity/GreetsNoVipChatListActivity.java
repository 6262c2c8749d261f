/*
 * Lists greet conversations for non-VIP users. requestData reads the local private conversations
 * from RongIM, keeps those whose target id is in ConfigStore's greet list, and hands each id and
 * unread count to ChatListPresenter. The presenter's response comes back through setData and
 * replaces the adapter contents. There is only one page, so loadMore does nothing.
 */
package com.belnenix.yiban.im.activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.adapter.GreetsNoVipChatListAdapter;
import com.belnenix.yiban.im.bean.ConversationListResponse;
import com.belnenix.yiban.im.bean.ImBaseInfo;
import com.belnenix.yiban.im.remote.ChatListPresenter;
import com.belnenix.yiban.im.view.ConversationListView;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

/**
 * 打招呼的会话（非 VIP）：本地的招呼会话交给服务端，列出向我打招呼的人
 */
public class GreetsNoVipChatListActivity extends BaseRecyclerActivity<ConversationListView, ChatListPresenter,
        ConversationListResponse, GreetsNoVipChatListAdapter> implements ConversationListView {

    @Override
    public ChatListPresenter createPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public GreetsNoVipChatListAdapter createAdapter() {
        return new GreetsNoVipChatListAdapter();
    }

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.im_greet_msg);
    }

    @Override
    protected void requestData() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<ImBaseInfo> data = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    // When the greet list is empty, no conversation is kept.
                    if (ViewUtils.isNotEmpty(ConfigStore.getGreetList()) && ConfigStore.getGreetList().contains(conversation.getTargetId())) {
                        data.add(new ImBaseInfo(conversation.getTargetId(), conversation.getUnreadMessageCount()));
                    }
                }
                // With nothing matched, no server call is made; the screen leaves its loading
                // state and shows the empty view.
                if (data.isEmpty()) {
                    showRealView();
                    showEmptyView();
                } else {
                    getPresenter().submitChatList(data);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A RongIM failure is shown the same way as a network error.
                showNetError();
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    @Override
    protected void loadMore() {
        //暂时没有下一页
    }

    @Override
    public void setData(ConversationListResponse data) {
        getAdapter().setNewData(data.getData());
    }
}
