/*
 * A ListView adapter that draws each reply under a mood comment as one styled TextView. The text
 * is the sender's nickname, followed by "回复" and the target's nickname when needed, then the reply
 * content as a span. Tapping the text starts a ReplyAction aimed at the sender. A second handler,
 * registered through setOnClickDelayed, starts a CommentDeleteAction for that reply. One
 * SpannableHelper is shared by all rows, and the clickSpan field is rebuilt on every getView call.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.action.CommentDeleteAction;
import com.belnenix.yiban.action.ReplyAction;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.util.SpannableHelper;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.List;

import yiban.yiban1314.com.lib.util.SpanUtils;

/**
 * 心情评论的内层回复的adapter
 */

public class CommentReplyAdapter extends BaseAdapter {

    private Context context;
    private List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> replies;
    private SpannableHelper spanHelper = new SpannableHelper();
    /**
     * Overwritten on every getView call, so it only holds the span for the row currently being
     * bound.
     */
    private SpannableHelper.ClickSpan clickSpan;
    private int commentId, moodId;
    private ActionPresenter actionListener;
    /**
     * Not used for display; it is only passed on to CommentDeleteAction for each row.
     */
    private int replyType;

    public CommentReplyAdapter(Context context, List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> replies, int moodId, int commentId, ActionPresenter actionListener, int replyType) {
        this.replies = replies;
        this.context = context;
        this.commentId = commentId;
        this.moodId = moodId;
        this.actionListener = actionListener;
        this.replyType = replyType;
    }

    public int getCount() {
        // The list given to the constructor must not be null, or this call throws.
        return replies.size();
    }

    public Object getItem(int arg0) {
        return getReply(arg0);
    }

    public MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail getReply(int position) {
        return replies.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail reply = replies.get(position);

        ReplyViewHolder holder;
        if (convertView == null) {// 如果convertView不存在,那么就新建一个convertView并赋值相应属性
            // Inflating with a null parent means the layout_* attributes on the root of
            // item_mood_detail_reply are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mood_detail_reply, null);
            holder = new ReplyViewHolder();
            holder.rootLayout = (ConstraintLayout) convertView.findViewById(R.id.ll_mood_detail_reply);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.tv_replyNickname);
            convertView.setTag(holder);
        }

        // Reads the holder back for both fresh and recycled views, so the binding below is the
        // same in both cases.
        holder = (ReplyViewHolder) convertView.getTag();

        // Senders with user id 0 get their content built by createLinkSpan. The TextView then
        // needs LinkMovementMethod before clickable spans receive taps, and a transparent
        // highlight so a tap does not flash a colour.
        if (reply.getFromUserInfo().getUserId() == 0) {
            clickSpan = spanHelper.createLinkSpan(context, reply.getContent(), 0, true, true);
            holder.nicknameView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.nicknameView.setHighlightColor(context.getResources().getColor(R.color.transparent));
        } else {
            clickSpan = spanHelper.new ClickSpan(reply.getContent());
        }

        // Type 3 replies between two different nicknames read "A回复B: content". Every other reply,
        // including a type 3 whose nicknames match, reads "A: content". Both nicknames are
        // coloured c_22.
        if (reply.getType() == 3 && !reply.getFromUserInfo().getNickName().equals(reply.getToUserInfo().getNickName())) {
            SpanUtils
                    .newBuilder()
                    .appendColor(reply.getFromUserInfo().getNickName(), context.getResources().getColor(R.color.c_22))
                    .append("回复")
                    .appendColor(reply.getToUserInfo().getNickName() + ": ", context.getResources().getColor(R.color.c_22))
                    .appendSpan(clickSpan)
                    .into(holder.nicknameView);
        } else {
            SpanUtils
                    .newBuilder()
                    .appendColor(reply.getFromUserInfo().getNickName() + ": ", context.getResources().getColor(R.color.c_22))
                    .appendSpan(clickSpan)
                    .into(holder.nicknameView);
        }


        // The reply targets the sender's user id and nickname, with the constant 3 as the last
        // argument.
        ViewUtils2.setOnClick(holder.nicknameView, new ReplyAction(context, moodId, commentId, reply.getFromUserInfo().getUserId(), actionListener, reply.getFromUserInfo().getNickName(), 3));
        ViewUtils2.setOnClickDelayed(holder.nicknameView, new CommentDeleteAction(context, commentId, replyType, reply.getId(), reply.getUserId(), actionListener, R.string.del_me_reply_tip, moodId));

        return convertView;
    }

    private class ReplyViewHolder {
        private ConstraintLayout rootLayout;
        private TextView nicknameView;
    }
}
