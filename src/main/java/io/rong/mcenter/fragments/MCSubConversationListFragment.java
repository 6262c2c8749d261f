/*
 * Sub-list of conversations that filters out every target for which isHAccount or isVAccount is
 * true, the same rule the main list uses.
 */
package io.rong.mcenter.fragments;

import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.mcenter.MCAccountInfoManager;

public class MCSubConversationListFragment extends SubConversationListFragment {

    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType conversationType, String targetId) {
        return MCAccountInfoManager.isHAccount(targetId) || MCAccountInfoManager.isVAccount(targetId);
    }

}
