/*
 * Conversation list that installs an MCConversationListAdapter and filters out every conversation
 * whose target passes isVAccount or isHAccount.
 */
package io.rong.mcenter.fragments;

import android.content.Context;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.mcenter.MCAccountInfoManager;
import io.rong.mcenter.adapter.MCConversationListAdapter;

public class MCConversationListFragment extends ConversationListFragment {
    protected MCConversationListAdapter conversationListAdapter;

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        // Each call builds a new adapter and stores it, so the field holds the adapter that was
        // returned most recently.
        conversationListAdapter = new MCConversationListAdapter(context);
        return conversationListAdapter;
    }

    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType conversationType, String targetId) {
        return MCAccountInfoManager.isVAccount(targetId) || MCAccountInfoManager.isHAccount(targetId);
    }


}
