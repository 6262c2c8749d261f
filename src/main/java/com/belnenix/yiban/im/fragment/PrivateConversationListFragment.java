/*
 * Conversation list that shows only private conversations whose target id appears in the stored
 * greet list. The overridden loader asks RongIMClient for private conversations, filters them in
 * the result callback and passes the filtered list to the callback supplied by the base fragment.
 * onResume reconnects the client whenever it is not connected, so the list has a connection to
 * load from.
 */
package com.belnenix.yiban.im.fragment;

import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.ViewUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.fragment.IHistoryDataResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PrivateConversationListFragment extends ConversationListFragment {

    /**
     * Used in place of the types passed to getConversationList, so the query always covers PRIVATE
     * conversations only.
     */
    Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};

    @Override
    public void getConversationList(final Conversation.ConversationType[] conversationTypes,
                                    final IHistoryDataResultCallback<List<Conversation>> resultCallback,
                                    boolean returnOnlyRemote) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                loadConversations(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On failure the base fragment is only told an error happened, with no list.
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }

            // Nothing is reported when the activity is gone or finishing. Otherwise the callback
            // always gets a list: empty when either the conversations or the greet list is empty,
            // else each conversation whose target id equals a greet id, added once thanks to the
            // break. For example, greet list [a, b] and conversations a and c yield [a].
            public void loadConversations(List<Conversation> conversations) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (resultCallback != null) {
                    List<Conversation> result = new ArrayList<>();
                    if (ViewUtils.isNotEmpty(conversations) && ViewUtils.isNotEmpty(ConfigStore.getGreetList())) {
                        for (Conversation conversation : conversations) {
                            for (String userId : ConfigStore.getGreetList()) {
                                if (conversation.getTargetId().equals(userId)) {
                                    result.add(conversation);
                                    break;
                                }
                            }
                        }
                    }
                    resultCallback.onResult(result);
                }
            }
        }, this.conversationTypes);
    }

    @Override
    public boolean shouldUpdateConversation(Message message, int i) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!RongIM.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            ChatManager.connectRongIM();
        }
    }
}
