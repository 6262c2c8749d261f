/*
 * A BaseQuickAdapter for the reply-detail screen. Each row shows the author's avatar, VIP flag and
 * nickname, then the message, then a like count with an icon that matches the like state, then the
 * time. The row itself starts a ReplyAction when tapped and carries a delayed CommentDeleteAction.
 * The avatar and the like count are tagged with data and sent to this adapter's onClick, which
 * opens a profile or sends a like through the ActionPresenter. setIds supplies the mood and user
 * ids that the actions read at bind time, so it must run before rows are bound. addSelfComment and
 * addReply insert locally built items at the top of the list. removeComment and likeComment change
 * the local list and refresh the affected rows.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.action.CommentDeleteAction;
import com.belnenix.yiban.action.ReplyAction;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

/**
 * 评论回复详情界面的Adapter
 */

public class MoodReplyDetailAdapter extends BaseQuickAdapter<MoodCommentListResult2.PageInfo.CommentItem, BaseVH> implements ClickUtils.OnClickCallback {
    /**
     * Receives like requests from onClick and is handed to every ReplyAction and
     * CommentDeleteAction.
     */
    private ActionPresenter actionListener;
    private Context context;
    /**
     * All three stay 0 until setIds runs. They are copied into each row's actions when the row is
     * bound.
     */
    private int moodId, commentUserId, replyUserId;

    public MoodReplyDetailAdapter(Context context, ActionPresenter actionListener) {
        // Every row uses mood_comment_head_layout; there is only one view type.
        super(R.layout.mood_comment_head_layout);
        this.context = context;
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseVH holder, MoodCommentListResult2.PageInfo.CommentItem item) {
        bindComment(holder, item);
    }

    protected void bindComment(BaseVH holder, final MoodCommentListResult2.PageInfo.CommentItem item) {
        SpanUtils spanUtils;
        // A null avatar skips image loading and leaves the view's current image in place.
        if (item.getUserInfoVO().getAvatar() != null) {
            ImageLoaderHelper.displayCircle((ImageView) holder.getView(R.id.iv_head_comment), item.getUserInfoVO().getAvatar());
        }
        holder.setVisibleFlag(R.id.iv_vip_comment, item.getUserInfoVO().isVip());
        ViewUtils2.setTextIfNotEmpty(((TextView) holder.getView(R.id.tv_commentNickname)), item.getUserInfoVO().getNikeName());
        // Type 3 renders "回复 name:  msg" with the name coloured, so a type 3 item must have a
        // non-null ToUserInfoVO. Any other type shows the bare message.
        if (item.getType() == 3) {
            spanUtils = SpanUtils.newBuilder()
                    .append("回复 ").appendColor(item.getToUserInfoVO().getNikeName() + ":  ", context.getResources().getColor(R.color.c_22))
                    .append(item.getMsgX());
            spanUtils.into(((TextView) holder.getView(R.id.tv_commentItemContent)));
        } else {
            holder.setTextValue(R.id.tv_commentItemContent, item.getMsgX());
        }
        // Appending "" turns the int count into a String before it is set as text.
        holder.setTextValue(R.id.tv_comment_like_num, item.getZoneCommentLikeVO().getLikeNum() + "");
        TextView likeTv = holder.getView(R.id.tv_comment_like_num);
        Resources resources;
        // The icon is placed at the start of the text with its intrinsic size, chosen by the
        // current like state.
        if (item.getZoneCommentLikeVO().isLikeState()) {
            resources = context.getResources();
            Drawable drawable = resources.getDrawable(R.mipmap.ic_mood_comment_like);
            likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            resources = context.getResources();
            Drawable drawable2 = resources.getDrawable(R.mipmap.ic_mood_comment_unlike);
            likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        TextView timeView = holder.getView(R.id.tv_commentItemTime);
        // App type 4 hides the time entirely. For other app types the time is shown and made
        // visible again, since the view may be recycled from a hidden state.
        if (AppConfig.isAppType4()) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setText(item.getCreateTime());
            timeView.setVisibility(View.VISIBLE);
        }
        // Tapping the row replies to this item's author, using the ids last given to setIds and
        // the constant 3.
        ViewUtils2.setOnClick(holder.getItemView(), new ReplyAction(context, moodId, commentUserId, item.getUserId(), actionListener, item.getUserInfoVO().getNikeName(), 3));
        ViewUtils2.setOnClickDelayed(holder.getItemView(), new CommentDeleteAction(context, commentUserId, replyUserId, item.getId(), item.getUserId(), actionListener, R.string.del_me_reply_tip, moodId));
        // onClick relies on these tags: the avatar carries the Integer user id and the like count
        // carries the whole item.
        holder.getView(R.id.iv_head_comment).setTag(item.getUserId());
        holder.getView(R.id.tv_comment_like_num).setTag(item);
        // Sends taps on both views to this adapter's onClick, which tells them apart by view id.
        ClickUtils.bindClicks(this, holder.getView(R.id.tv_comment_like_num), holder.getView(R.id.iv_head_comment));
    }

    public void setIds(int moodId, int commentUserId, int replyUserId) {
        this.moodId = moodId;
        this.commentUserId = commentUserId;
        this.replyUserId = replyUserId;
    }

    /**
     * Builds a type-2 item for a comment the current user just made. It has the time "刚刚", the
     * user's avatar and nickname from UserPrefs, and zero likes that are not liked. No
     * ToUserInfoVO is set, which is fine because type 2 never reads it.
     */
    public void addSelfComment(int commentId, String content) {
        MoodCommentListResult2.PageInfo.CommentItem detail = new MoodCommentListResult2.PageInfo.CommentItem();
        detail.setCreateTime("刚刚");
        detail.setId(commentId);
        detail.setMsgX(content);
        detail.setType(2);
        MoodCommentListResult2.PageInfo.CommentItem.FromUserInfo userInfo = new MoodCommentListResult2.PageInfo.CommentItem.FromUserInfo();
        userInfo.setAvatar(UserPrefs.getHeadImageUrl());
        userInfo.setNikeName(UserPrefs.getUser().getUserInfo().getNickName());
        userInfo.setVipStatus(UserPrefs.getUser().getUserInfo().getVipStatus());
        userInfo.setVipStatus(DialogUtils2.checkVip(context, false));
        MoodCommentListResult2.PageInfo.CommentItem.LikeInfo info = new MoodCommentListResult2.PageInfo.CommentItem.LikeInfo();
        info.setLikeNum(0);
        info.setLikeState(false);
        detail.setZoneCommentLikeVO(info);
        detail.setUserInfoVO(userInfo);
        detail.setUserId(UserPrefs.getUserId());
        // Index 0 puts the new item at the top of the list.
        addData(0, detail);
    }

    /**
     * Like addSelfComment, but the type comes from the caller and a ToUserInfoVO carries the
     * target's name. For example, addReply(12, "hi", 3, "X") shows "回复 X:  hi" in the top row.
     */
    public void addReply(int replyId, String content, int replyType, String toReplyName) {
        MoodCommentListResult2.PageInfo.CommentItem detail = new MoodCommentListResult2.PageInfo.CommentItem();
        detail.setCreateTime("刚刚");
        detail.setId(replyId);
        detail.setMsgX(content);
        detail.setType(replyType);
        MoodCommentListResult2.PageInfo.CommentItem.FromUserInfo userInfo = new MoodCommentListResult2.PageInfo.CommentItem.FromUserInfo();
        userInfo.setAvatar(UserPrefs.getHeadImageUrl());
        userInfo.setNikeName(UserPrefs.getUser().getUserInfo().getNickName());
        userInfo.setVipStatus(UserPrefs.getUser().getUserInfo().getVipStatus());
        userInfo.setVipStatus(DialogUtils2.checkVip(context, false));
        MoodCommentListResult2.PageInfo.CommentItem.ToUserInfo replyUser = new MoodCommentListResult2.PageInfo.CommentItem.ToUserInfo();
        replyUser.setNikeName(toReplyName);
        MoodCommentListResult2.PageInfo.CommentItem.LikeInfo info = new MoodCommentListResult2.PageInfo.CommentItem.LikeInfo();
        info.setLikeNum(0);
        info.setLikeState(false);
        detail.setZoneCommentLikeVO(info);
        detail.setUserInfoVO(userInfo);
        detail.setToUserInfoVO(replyUser);
        detail.setUserId(UserPrefs.getUserId());
        addData(0, detail);
    }

    /**
     * Removes the first item whose id matches. The break right after remove is required, because
     * continuing the for-each loop over a list that has just changed would throw
     * ConcurrentModificationException.
     */
    public void removeComment(int commentId) {
        if (ViewUtils.isNotEmpty(mData)) {
            for (MoodCommentListResult2.PageInfo.CommentItem item : mData) {
                if (commentId == item.getId()) {
                    mData.remove(item);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Marks the first item with a matching id as liked and raises its count by one locally. Ids
     * that do not match any item change nothing.
     */
    public void likeComment(int commentId) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == commentId) {
                getData().get(i).getZoneCommentLikeVO().setLikeState(true);
                getData().get(i).getZoneCommentLikeVO().setLikeNum(getData().get(i).getZoneCommentLikeVO().getLikeNum() + 1);
                // Adapter positions count header views, so the data index is shifted. For example,
                // with one header, data index 2 is refreshed at position 3.
                notifyItemChanged(i + getHeaderLayoutCount());
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_comment:
                // The Integer tag set in bindComment is the user id used to open the profile.
                if (v.getTag() != null && v.getTag() instanceof Integer) {
                    ActivityNavigator.openUserInfo(context, (int) v.getTag());
                }
                break;
            case R.id.tv_comment_like_num:
                if (v.getTag() != null && v.getTag() instanceof MoodCommentListResult2.PageInfo.CommentItem) {
                    // A like request goes out only when the item is not yet liked; otherwise a
                    // toast is shown. The local count is not changed here and is updated through
                    // likeComment.
                    if (!((MoodCommentListResult2.PageInfo.CommentItem) v.getTag()).getZoneCommentLikeVO().isLikeState()) {
                        actionListener.setMoodLike(((MoodCommentListResult2.PageInfo.CommentItem) v.getTag()).getId(), ((MoodCommentListResult2.PageInfo.CommentItem) v.getTag()).getUserId(), false);
                    } else {
                        ToastUtils.show(R.string.mood_zan);
                    }
                }
                break;
            default:
                break;
        }
    }
}
