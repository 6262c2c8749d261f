// Stand-in for RongCloud IMKit 2.x ConversationListAdapter (not served by any registry): the conversation list, drawn by the conversation providers.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is drawn by the provider registered for its conversation type (PrivateConversationProvider by default).
 */
public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> conversations = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<Conversation> list) {
        conversations.clear();
        for (Conversation conversation : list) {
            conversations.add(new UIConversation(conversation));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Conversation.ConversationType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return conversations.get(position).getConversation().getConversationType().ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIConversation data = conversations.get(position);
        IContainerItemProvider<UIConversation> provider = RongIM.getConversationTemplate(data.getConversation().getConversationType());
        View view = convertView != null ? convertView : provider.newView(context, parent);
        provider.bindView(view, position, data);
        return view;
    }
}
