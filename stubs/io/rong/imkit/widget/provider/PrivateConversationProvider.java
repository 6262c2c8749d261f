// Stand-in for RongCloud IMKit 2.x PrivateConversationProvider (not served by any registry): the default conversation-list item.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

/**
 * Shows the name (the UIConversation's title), the latest message's summary from its registered provider, the time and
 * the unread count.
 */
public class PrivateConversationProvider implements IContainerItemProvider<UIConversation> {

    public class ViewHolder {
        public TextView title;
        public TextView content;
        public TextView time;
        public TextView unread;
        public ImageView readStatus;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Unlike IMKit, which inflates its own XML layout, this stub builds the row in code, and
        // readStatus stays hidden, since bindView never sets it, even for sent messages that have
        // been read.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        item.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ViewHolder holder = new ViewHolder();
        texts.addView(holder.title = new TextView(context));
        texts.addView(holder.content = new TextView(context));
        item.addView(holder.readStatus = new ImageView(context));
        item.addView(holder.time = new TextView(context));
        item.addView(holder.unread = new TextView(context));
        holder.readStatus.setVisibility(View.GONE);
        holder.unread.setPadding(pad, 0, 0, 0);
        item.setTag(holder);
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(View view, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) view.getTag();
        Conversation conversation = data.getConversation();
        holder.title.setText(data.getUIConversationTitle());
        MessageContent latest = conversation.getLatestMessage();
        MessageProvider provider = latest != null ? RongIM.getMessageTemplate(latest.getClass()) : null;
        Spannable summary = provider != null ? provider.getContentSummary(view.getContext(), latest) : null;
        holder.content.setText(summary);
        holder.time.setText(conversation.getSentTime() > 0
                ? RongDateUtils.getConversationFormatDate(conversation.getSentTime(), view.getContext()) : null);
        int unread = conversation.getUnreadMessageCount();
        holder.unread.setText(unread > 0 ? String.valueOf(unread) : null);
    }
}
