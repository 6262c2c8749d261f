/*
 * Message-center list that keeps only conversations whose target passes isVAccount. It is topped
 * by a MessageCenterHeaderView and, when isShowIMItem is true, an IMItemHeaderView. init builds
 * the list URI from a Context. onAddHeaderView creates both header views, and the event handlers
 * rely on that having run before they touch either view. Incoming messages raise the
 * message-center unread number and update the IM item, while connection and unread-count events
 * make both headers reload their counts.
 */
package io.rong.mcenter.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.mcenter.MCAccountInfoManager;
import io.rong.mcenter.R;
import io.rong.mcenter.events.TCPConnectedEvent;
import io.rong.mcenter.views.IMItemHeaderView;
import io.rong.mcenter.views.MessageCenterHeaderView;

import java.util.List;

public class MessageCenterListFragment extends ConversationListFragment {
    /**
     * SYSTEM is the only configured type, and init turns each entry here into a URI parameter.
     */
    private Conversation.ConversationType[] configuredTypes = new Conversation.ConversationType[]{
        Conversation.ConversationType.SYSTEM};
    private IMItemHeaderView imItemHeaderView;
    private MessageCenterHeaderView messageCenterHeaderView;

    public void init(Context context) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName())
            .buildUpon().appendPath("conversationlist");
        Conversation.ConversationType[] types = configuredTypes;
        for (Conversation.ConversationType type : types) {
            // Each type's name becomes a query key with the value "false", so with SYSTEM alone
            // the URI gains one parameter.
            builder.appendQueryParameter(type.getName(), "false");
        }
        setUri(builder.build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.rc_list);
        // Clearing the empty view after hiding it stops the ListView from showing the placeholder
        // again whenever the adapter has no rows.
        View empyView = listView.getEmptyView();
        if (empyView != null) {
            empyView.setVisibility(View.GONE);
            listView.setEmptyView(null);
        }

        return view;
    }

    @Override
    protected List<View> onAddHeaderView() {
        List<View> headerViews = super.onAddHeaderView();
        // The list from super is cleared so that only this fragment's headers appear, with the
        // message-center header first.
        headerViews.clear();
        messageCenterHeaderView = new MessageCenterHeaderView(getContext());
        headerViews.add(messageCenterHeaderView);
        // The IM item view is built even when it is not added, so the handlers below can always
        // update it without a null check.
        imItemHeaderView = new IMItemHeaderView(getContext());
        if (MCAccountInfoManager.isShowIMItem()) {
            headerViews.add(imItemHeaderView);
        }
        return headerViews;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        // Hands the inner Message to the superclass overload that takes a Message, then updates
        // the headers.
        super.onEventMainThread(message);
        messageCenterHeaderView.increaseUnReadNum(message.getTargetId());
        if (!MCAccountInfoManager.isHAccount(message.getSenderUserId())
            && !MCAccountInfoManager.isVAccount(message.getSenderUserId())) {
            // 排除H或V账号发送的消息
            imItemHeaderView.updateMessageItem(message);
        }
    }

    public void onEventMainThread(TCPConnectedEvent event) {
        updateHeaderUnReadCount();
    }

    @Override
    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        updateHeaderUnReadCount();
    }

    private void updateHeaderUnReadCount() {
        imItemHeaderView.initItemView();
        messageCenterHeaderView.refreshUnReadCount();
    }

    @Override
    public boolean getGatherState(Conversation.ConversationType conversationType) {
        // Returns false for every conversation type, so none of them is gathered.
        return false;
    }

    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType conversationType, String targetId) {
        // Filters out every target for which isVAccount is false, which leaves only V-account
        // conversations in the list.
        return !MCAccountInfoManager.isVAccount(targetId);
    }

}
