/*
 * Conversation screen built on the RongIM ConversationFragment that renders messages through
 * SentStatusMessageListAdapter instead of the default adapter, and hides the view with id
 * rc_extension when it was created with the isKefu flag set.
 */
package com.belnenix.yiban.im.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnenix.yiban.R;
import com.belnenix.yiban.im.adapter.SentStatusMessageListAdapter;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.widget.adapter.MessageListAdapter;

@SuppressLint("ValidFragment")
public class KefuConversationFragment extends ConversationFragment {

    private boolean isKefu;

    /**
     * Create through this factory so the flag travels in the arguments Bundle, which the framework
     * keeps when it recreates the fragment.
     */
    public static KefuConversationFragment newInstance(boolean isKefu) {
        Bundle b = new Bundle();
        b.putBoolean("isKefu", isKefu);
        KefuConversationFragment fragment = new KefuConversationFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The flag is read back from the arguments on every view creation; without arguments it
        // keeps its previous value, false by default.
        if (getArguments() != null) {
            isKefu = getArguments().getBoolean("isKefu");
        }
        if (isKefu && view != null)
            view.findViewById(R.id.rc_extension).setVisibility(View.GONE);
        return view;
    }

    @Override
    public MessageListAdapter onResolveAdapter(Context context) {
        return new SentStatusMessageListAdapter(context);
    }
}
