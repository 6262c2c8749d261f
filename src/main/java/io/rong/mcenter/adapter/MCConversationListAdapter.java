package io.rong.mcenter.adapter;

import android.content.Context;

import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class MCConversationListAdapter extends ConversationListAdapter {

    public MCConversationListAdapter(Context context) {
        super(context);
    }
}
