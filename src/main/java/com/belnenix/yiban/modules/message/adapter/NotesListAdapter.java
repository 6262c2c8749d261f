/*
 * Binds conversation items into item_notes_list rows, each with a nested ListView that shows up to
 * three replies through the inner ReplyListAdapter. Mode 0 shows the title or a deletion note, and
 * other modes hide tv_content. A tap on a row or a reply stores the item in selectedItem and calls
 * ReplyPresenter.sendMessage with the item id, toUserId, 1 and the tapped view. openSelected later
 * opens the notes info screen for that stored item, so a tap must come first. removeById and
 * removeReply edit the data when an item or a reply is deleted.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import com.belnenix.yiban.modules.message.presenter.ReplyPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.SpanUtils;

public class NotesListAdapter extends BaseQuickAdapter<MessageListResponse.MessagePage.MessageItem, BaseVH> {

    private int mode;
    private ReplyPresenter listener;
    /**
     * Set by a row tap or a reply tap and read by openSelected; it is null before any tap.
     */
    private MessageListResponse.MessagePage.MessageItem selectedItem;

    public NotesListAdapter(int mode, ReplyPresenter listener) {
        super(R.layout.item_notes_list);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseVH vh, MessageListResponse.MessagePage.MessageItem item) {
        bindView(vh, item);
    }

    protected void bindView(BaseVH vh, final MessageListResponse.MessagePage.MessageItem item) {
        ProfileBinder.bindProfileHeader(mContext, vh, item.getUser(), true, false );

        // The recommend icon shows only when isSend is 1.
        vh.setVisibleFlag(R.id.iv_recommend, item.getIsSend() ==1);

        if (mode == 0) {

            vh.getView(R.id.tv_content).setVisibility(View.VISIBLE);

            // 什么时候被删除
            if (item.getIsDel() == 1 && item.getState() == 3) {

                // Here both isDel 1 and state 3 are required, unlike reply rows, where either one
                // is enough; the note is drawn in c_aa.
                SpanUtils.builder()
                        .appendColored(mContext.getString(R.string.notes_is_del), mContext.getResources().getColor(R.color.c_aa))
                        .into((TextView) vh.getView(R.id.tv_content));
            } else {
                vh.setTextValue(R.id.tv_content, ViewUtils.toDisplayText(item.getTilte()));
            }
        } else {
            vh.getView(R.id.tv_content).setVisibility(View.GONE);
        }

        // The last reply in the list supplies the time shown with notes_new_reply. With 5 replies,
        // index 4's time is shown, tv_look_more appears because 5 > 3, and the nested list shows
        // only the first three. A new ReplyListAdapter wraps the item's own list on each bind.
        if (ViewUtils.isNotEmpty(item.getMsgDtList2())) {

            ((ListView) vh.getView(R.id.lv_notes_reply)).setAdapter(new ReplyListAdapter(item.getMsgDtList2()));

            // 最新的一条回复
            vh.setTextValue(R.id.tv_time_and_type, item.getMsgDtList2().get(item.getMsgDtList2().size() - 1).getCreateTime() + " " + mContext.getString(R.string.notes_new_reply));
            // 当评论大于三条的时候显示"查看更多评论"
            vh.setVisibleFlag(R.id.tv_look_more, item.getMsgDtList2().size() > 3);
            vh.setVisibleFlag(R.id.lv_notes_reply, true);
            vh.setVisibleFlag(R.id.my_divider_2, true);

        } else {

            // With no replies, the list, divider and more link are all hidden, and the item's own
            // creation time is shown with notes_new_content. All three are reset because rows are
            // reused.
            vh.setVisibleFlag(R.id.lv_notes_reply, false);
            vh.setVisibleFlag(R.id.my_divider_2, false);
            vh.setVisibleFlag(R.id.tv_look_more, false);
            vh.setTextValue(R.id.tv_time_and_type, item.getCreateTime() + " " + mContext.getString(R.string.notes_new_content));

        }

        // Opens the profile of the user id taken from the item's user resume.
        vh.setClick(R.id.iv_head, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openUserInfo(mContext, item.getUser().getResume().getUserId());
            }
        });

        vh.setClick(R.id.cl_item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedItem = item;

                // A row tap and a reply tap make the same call and differ only in which view is
                // passed in the array.
                listener.sendMessage(item.getId(), item.getToUserId(), 1, new View[]{v});
            }
        });

        ((ListView) vh.getView(R.id.lv_notes_reply)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The reply's position and id are ignored, so tapping any reply selects the whole
            // item.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = item;

                listener.sendMessage(item.getId(), item.getToUserId(), 1, new View[]{view});
            }
        });

    }

    /**
     * Depends on selectedItem having been set by an earlier tap, and passes the adapter's mode
     * along.
     */
    public void openSelected() {
        ActivityNavigator.openNotesInfo(mContext, selectedItem, mode);
    }

    /**
     * Removes only the first item with this id; if none matches, nothing changes.
     */
    public void removeById(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                remove(i);
                break;
            }
        }
    }

    /**
     * Finds an item with this id and deletes its first reply with replyId, then refreshes the
     * whole list and returns. If nothing matches, no refresh happens.
     */
    public void removeReply(int id, int replyId) {
        for (int i = 0; i<getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                for (int j = 0; j < getData().get(i).getMsgDtList2().size(); j++) {
                    if (getData().get(i).getMsgDtList2().get(j).getId() == replyId) {
                        getData().get(i).getMsgDtList2().remove(j);
                        notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Keeps a reference to the item's reply list, so a reply removed from that list by removeReply
     * no longer appears after the refresh.
     */
    private class ReplyListAdapter extends BaseAdapter {

        private List<MessageListResponse.MessagePage.MessageItem.MessageDetail> replies;

        public ReplyListAdapter(List<MessageListResponse.MessagePage.MessageItem.MessageDetail> replies) {
            this.replies = replies;
        }

        @Override
        public int getCount() {
            // Caps the nested list at three rows: 5 replies give 3 rows, and 2 replies give 2.
            return replies.size() > 3 ? 3 : replies.size();
        }

        @Override
        public Object getItem(int position) {
            return getReply(position);
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; the reply tap handler does not use it.
            return 0;
        }

        public MessageListResponse.MessagePage.MessageItem.MessageDetail getReply(int position) {
            return replies.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ReplyHolder holder;
            // Inflates the reply layout once and caches both text views in the tag; reused views
            // skip the findViewById calls.
            if (null == convertView) {
                convertView = ViewUtils.inflate(mContext, R.layout.item_notes_reply_list, parent);
                holder = new ReplyHolder();
                holder.nameView = convertView.findViewById(R.id.tv_name);
                holder.contentView = convertView.findViewById(R.id.tv_reply_content);
                convertView.setTag(holder);
            }else {
                holder = (ReplyHolder) convertView.getTag();
            }
            // The user's own replies get a sent (isRead 0) or read (isRead 1) icon left of the
            // name. Other replies have it cleared, since convertView may still carry one.
            if (UserPrefs.getUserId() == getReply(position).getUserId()) {
                switch (getReply(position).getIsRead()) {
                    case 0:
                        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_msg_sent_big), null, null, null);
                        break;
                    case 1:
                        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_msg_read_big), null, null, null);
                        break;
                }
            } else {
                holder.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            holder.nameView.setText(getReply(position).getNickName() + " :");

            // 是否删除
            if(getReply(position).getIsDel() == 1 || getReply(position).getState() == 3){
                // Either isDel 1 or state 3 shows the deletion tip in c_aa; otherwise the message
                // text is shown in c_55.
                holder.contentView.setText(R.string.note_is_del_tip);
                holder.contentView.setTextColor(mContext.getResources().getColor(R.color.c_aa));
            }else {
                holder.contentView.setText(ViewUtils.toDisplayText(getReply(position).getMsg()));
                holder.contentView.setTextColor(mContext.getResources().getColor(R.color.c_55));
            }

            return convertView;
        }

        class ReplyHolder {
            TextView nameView;
            TextView contentView;
        }
    }

}
