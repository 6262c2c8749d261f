// Stand-in for RongCloud IMKit 2.x MessageListAdapter (not served by any registry): a conversation's messages drawn by their registered providers.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Oldest first; content types without a registered provider are left out; sent messages to the right.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /** 换上会话的消息（新的在前） */
    public void setMessages(List<Message> latestFirst) {
        messages.clear();
        for (Message message : latestFirst) {
            if (message.getContent() != null && RongIM.getMessageTemplate(message.getContent().getClass()) != null) {
                messages.add(0, new UIMessage(message));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage data = messages.get(position);
        IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(data.getContent().getClass());
        ViewHolder holder = convertView != null ? (ViewHolder) convertView.getTag() : null;
        if (holder == null || holder.provider != provider) {
            holder = new ViewHolder(provider, parent);
        }
        bindView(holder.layout, position, data);
        return holder.layout;
    }

    protected void bindView(View v, int position, UIMessage data) {
        ViewHolder holder = (ViewHolder) v.getTag();
        ProviderTag tag = holder.provider.getClass().getAnnotation(ProviderTag.class);
        Message message = data.getMessage();
        holder.layout.setGravity(tag.centerInHorizontal() ? Gravity.CENTER_HORIZONTAL
                : message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
        UserInfo user = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        holder.nameView.setText(user != null ? user.getName() : message.getSenderUserId());
        holder.nameView.setVisibility(tag.showPortrait() ? View.VISIBLE : View.GONE);
        // The receipt icon stays hidden on every row, even a sent message whose status is READ;
        // the kit shows it for such messages in private conversations when read receipts are on.
        holder.readReceipt.setVisibility(View.GONE);
        holder.provider.bindView(holder.contentView, position, data);
    }

    public class ViewHolder {
        public final LinearLayout layout;
        public final TextView nameView;
        public final ImageView readReceipt;
        public final View contentView;
        public final IContainerItemProvider.MessageProvider provider;

        ViewHolder(IContainerItemProvider.MessageProvider provider, ViewGroup parent) {
            this.provider = provider;
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(nameView = new TextView(context));
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(readReceipt = new ImageView(context));
            row.addView(contentView = provider.newView(context, parent));
            layout.addView(row);
            layout.setTag(this);
        }
    }
}
