// Stand-in for RongCloud IMKit 2.x SubConversationListFragment (not served by any registry): the list of one conversation type, uri rong://包名/subconversationlist?type=private.
package io.rong.imkit.fragment;

public class SubConversationListFragment extends ConversationListFragment {
}
