// Stand-in for RongCloud IMKit 2.x ConversationListFragment (not served by any registry): a plain fragment listing the kept conversations.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表：uri 的查询参数名为要列出的会话类型（rong://包名/conversationlist?private=false），子列表用 ?type=private；
 * 在显示时、收到消息时刷新，用户信息刷新时重画；点击先交给 App 设的 ConversationListBehaviorListener，它未处理时打开
 * rong://包名/conversation/类型?targetId=…&title=会话名
 */
public class ConversationListFragment extends Fragment implements RongIMClient.OnReceiveMessageListener, AdapterView.OnItemClickListener {
    private Uri uri;
    private ConversationListAdapter adapter;
    private final DataSetObserver userInfoObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            adapter.notifyDataSetChanged();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        if (adapter != null) {
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        listView.setId(R.id.rc_list);
        for (View header : onAddHeaderView()) {
            listView.addHeaderView(header);
        }
        adapter = onResolveAdapter(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        RongIMClient.addOnReceiveMessageListener(this);
        RongIM.getInstance().getUserInfoViews().registerObserver(userInfoObserver);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(this);
        RongIM.getInstance().getUserInfoViews().unregisterObserver(userInfoObserver);
        super.onDestroyView();
    }

    protected List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    public void getConversationList(Conversation.ConversationType[] conversationTypes,
                                    final IHistoryDataResultCallback<List<Conversation>> resultCallback, boolean isLoadMore) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                resultCallback.onResult(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                resultCallback.onError();
            }
        }, conversationTypes);
    }

    public boolean shouldUpdateConversation(Message message, int left) {
        return true;
    }

    public boolean shouldFilterConversation(Conversation.ConversationType conversationType, String targetId) {
        return false;
    }

    /** uri 中该类型的值为 true 时聚合显示 */
    public boolean getGatherState(Conversation.ConversationType conversationType) {
        return uri != null && "true".equals(uri.getQueryParameter(conversationType.getName()));
    }

    @Override
    public boolean onReceived(Message message, int left) {
        onEventMainThread(new Event.OnReceiveMessageEvent(message));
        return false;
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        onEventMainThread(event.getMessage());
    }

    public void onEventMainThread(Message message) {
        if (shouldUpdateConversation(message, 0)) {
            refresh();
        }
    }

    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        refresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (item instanceof UIConversation && (listener == null || !listener.onConversationClick(view.getContext(), view, (UIConversation) item))) {
            Conversation conversation = ((UIConversation) item).getConversation();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + view.getContext().getPackageName()).buildUpon()
                    .appendPath("conversation").appendPath(conversation.getConversationType().getName())
                    .appendQueryParameter("targetId", conversation.getTargetId())
                    .appendQueryParameter("title", ((UIConversation) item).getUIConversationTitle()).build()));
        }
    }

    private void refresh() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri != null && (uri.getQueryParameter(type.getName()) != null || type.getName().equals(uri.getQueryParameter("type")))) {
                types.add(type);
            }
        }
        getConversationList(types.toArray(new Conversation.ConversationType[0]), new IHistoryDataResultCallback<List<Conversation>>() {
            @Override
            public void onResult(List<Conversation> conversations) {
                List<Conversation> shown = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    if (!shouldFilterConversation(conversation.getConversationType(), conversation.getTargetId())) {
                        shown.add(conversation);
                    }
                }
                adapter.setConversations(shown);
            }

            @Override
            public void onError() {
            }
        }, false);
    }
}
