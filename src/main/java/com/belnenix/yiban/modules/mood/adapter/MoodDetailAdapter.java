/*
 * Binds each comment on a mood post into a list row: the time, the content, the like count and
 * icon, a nested list of replies, the avatar, the VIP flag, the nickname and the click actions.
 * setMoodInfo should run before rows bind, because the mood id, owner id, ActionPresenter and
 * self-mood flag go into every reply adapter and click action. addReply, removeReply, likeComment
 * and removeComment edit the shared data list in place and then refresh the list. A tap on the
 * like count goes through ClickUtils to onChildClick, which passes the request to the presenter;
 * likeComment later updates the row itself.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.action.CommentDeleteAction;
import com.belnenix.yiban.action.CommentReplyAction;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.mood.bean.MoodComment;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.SpannableHelper;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;
import com.belnenix.yiban.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.recyclerview.BaseVH;

/**
 * Rows are the CommentDetail entries of the adapter's data list, each inflated from
 * item_comment_reply.
 */
public class MoodDetailAdapter extends BaseQuickAdapter<MoodCommentListResult.CommentPage.CommentDetail, BaseViewHolder> implements ClickUtils.OnClickCallback {

    /**
     * Mood id, mood owner id, presenter and self-mood flag are all set by setMoodInfo; click
     * handlers read them when the click happens.
     */
    private int moodId;
    private int userId;
    private ActionPresenter callback;
    /**
     * One shared SpannableHelper renders the content of comments whose user id is 0.
     */
    private SpannableHelper helper = new SpannableHelper();
    /**
     * Replaced on every bind that has replies, so it only refers to the reply adapter built most
     * recently.
     */
    private CommentReplyAdapter replyAdapter;
    private boolean isSelfMood;

    @Override
    protected void convert(BaseViewHolder helper, MoodCommentListResult.CommentPage.CommentDetail item) {
        // The cast holds because createBaseViewHolder always makes a BaseVH.
        bindComment((BaseVH) helper, ((MoodCommentListResult.CommentPage.CommentDetail) item));
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // Makes every holder a BaseVH, which convert and bindComment depend on.
        return new BaseVH(view);
    }

    public MoodDetailAdapter() {
        super(R.layout.item_comment_reply);
    }

    /**
     * @param isSelfMood 是否是自己的心情
     */
    public void setMoodInfo(int moodId, int userId, ActionPresenter callback, boolean isSelfMood) {
        this.moodId = moodId;
        this.userId = userId;
        this.callback = callback;
        this.isSelfMood = isSelfMood;
    }

    protected void bindComment(BaseVH helper, final MoodCommentListResult.CommentPage.CommentDetail comment) {
        if (null == comment) {
            return;
        }

        TextView tv_commentItemTime = helper.getView(R.id.tv_commentItemTime);
        // App type 4 hides the comment time; other types show it and set it visible again, since
        // the row view may be reused.
        if (AppConfig.isAppType4()) {
            tv_commentItemTime.setVisibility(View.GONE);
        } else {
            tv_commentItemTime.setText(comment.getCreateTime());
            tv_commentItemTime.setVisibility(View.VISIBLE);
        }

        final int commentId = comment.getId();
        final int commentUserId = comment.getUserId();
        // Content of comments with user id 0 goes through SpannableHelper; every other comment is
        // set as plain text.
        if (commentUserId == 0) {
            final TextView tv_commentItemContent = helper.getView(R.id.tv_commentItemContent);
            this.helper.setSpannableText(mContext, tv_commentItemContent, comment.getMsgX(), 0,
                    true, true);
        } else {
            helper.setTextValue(R.id.tv_commentItemContent, comment.getMsgX());
        }

        // getZoneCommentLikeVO must not return null here; the count is turned into a string, so 3
        // shows as "3".
        helper.setTextValue(R.id.tv_comment_like_num, comment.getZoneCommentLikeVO().getLikeCount()+"");

        TextView tv_like = helper.getView(R.id.tv_comment_like_num);
        // The left icon shows whether the current user has already liked the comment.
        tv_like.setCompoundDrawablesWithIntrinsicBounds(
                comment.getZoneCommentLikeVO().isLiked() ? mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_like) :
                        mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_unlike),
                null,
                null,
                null);

        View replyLayout = helper.getView(R.id.ll_reply);
        // Gives the reply block a solid rounded background with an 8dp radius.
        ShapeBackgrounds.setSolidBackground(replyLayout, mContext.getResources().getColor(R.color.c_f6), ViewUtils.dp(mContext, 8.0F));
        List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> replys = comment.getZoneDynamicReplyVOS();

        // When there are replies, a new CommentReplyAdapter fills the non-scrolling list, and the
        // "look" entry is shown only if the comment's state flag is set; addReply sets that flag
        // once replies get trimmed.
        if (ViewUtils.isNotEmpty(replys)) {
            NoScrollListView noScrollListView = helper.getView(R.id.replyList);
            replyAdapter = new CommentReplyAdapter(mContext, replys, moodId, commentId, callback, userId);
            noScrollListView.setAdapter(replyAdapter);
            helper.setVisibleFlag(R.id.ll_reply, true);
            helper.setVisibleFlag(R.id.tv_look_likes, comment.isState());
            helper.setClick(R.id.tv_look_likes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DialogUtils2.checkLogin(mContext, true)) {
                        // The zone id is stored on the comment before it is posted, so the
                        // reply-detail screen gets a comment that carries its mood id.
                        comment.setZoneId(moodId);
                        BaseUtils.postDetail(comment);
                        ActivityNavigator.openMoodReplyDetail(mContext);
                    }
                }
            });
        } else {
            // Hidden explicitly so that a reused row does not keep the reply block of an earlier
            // comment.
            helper.setVisibleFlag(R.id.ll_reply, false);
        }

        // Without a user, the listeners are cleared because the row views are reused; otherwise
        // the handlers of the previous comment would stay active.
        if (null == comment.getUser()) {
            helper.getView(R.id.iv_head_comment).setOnClickListener(null);
            helper.getItemView().setOnClickListener(null);
            helper.getItemView().setOnLongClickListener(null);
            helper.getView(R.id.tv_comment_like_num).setOnClickListener(null);
            return;
        }

        final UserProfile user = comment.getUser();

        if (user.getHeadImg() != null) {
            ImageView imageView = helper.getView(R.id.iv_head_comment);
            ImageLoaderHelper.displayCircle(imageView, user.getHeadImg().getUrl());
        }
        ViewUtils2.setOnClick(helper.getView(R.id.iv_head_comment), new ClickCallback() {
            @Override
            public void onCallback(Object param) {
                if (DialogUtils2.checkLogin(mContext, true)) {
                    // A commenter of the same sex as the viewer gets a toast instead of a profile.
                    // Otherwise the profile opens unless this is the viewer's own mood and the
                    // commenter is its owner; for example, isSelfMood true with userId 7 and
                    // commentUserId 7 does nothing.
                    if (comment.getUser().getResume() != null && comment.getUser().getResume().getSex() == UserPrefs.getSex()) {
                        ToastUtils.show(R.string.same_sex_tip);
                    } else if (!isSelfMood || userId != commentUserId) {
                        ActivityNavigator.openUserInfo(mContext, commentUserId);
                    }
                }
            }
        });

        helper.setVisibleFlag(R.id.iv_vip_comment, user.isVipStatus());

        // Stays null when the user has no resume; in that case the nickname text is left as it was
        // and the reply action gets null.
        String nickNameTmp = null;
        if (user.getResume() != null) {
            nickNameTmp = user.getResume().getNickName();
            helper.setTextValue(R.id.tv_commentNickname, user.getResume().getNickName());
        }

        final String nickName = nickNameTmp;
        // A plain tap on the row starts a reply to this comment.
        ViewUtils2.setOnClick(helper.getItemView(),
                new CommentReplyAction(mContext, moodId, userId, commentId, commentUserId, callback, nickName, 2));

        // A second handler is set through the delayed-click helper and carries the delete action
        // and its confirmation text.
        ViewUtils2.setOnClickDelayed(helper.getItemView(),
                new CommentDeleteAction(mContext, userId, commentId, commentUserId, callback, R.string.del_me_comment_tip, moodId));

        // The tag carries the comment, so onChildClick can tell which comment's like count was
        // tapped.
        helper.getView(R.id.tv_comment_like_num).setTag(comment);
        ClickUtils.bindChildClick(this, helper.getView(R.id.tv_comment_like_num));
    }


    /**
     * Adds a reply to the first comment with a matching id. A list of five or more first loses the
     * entry at index 4 and the comment is flagged as having more replies; the new reply then goes
     * in front. For example, 5 replies become 4 and then 5, and 7 become 6 and then 7. The reply
     * is built from the current user's saved profile, and UserPrefs.getUser().getResume() must not
     * be null.
     */
    public void addReply(int replyId, int commentId, String msg, int type, String toNickName) {
        for (Object item : getData()) {
            MoodCommentListResult.CommentPage.CommentDetail commentList = (MoodCommentListResult.CommentPage.CommentDetail) item;
            if (commentList.getId() == commentId) {
                List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> replys = new ArrayList<>();
                if (ViewUtils.isNotEmpty(commentList.getZoneDynamicReplyVOS())) {
                    replys = commentList.getZoneDynamicReplyVOS();
                }
                if (replys.size() >= 5) {
                    replys.remove(4);
                    commentList.setState(true);
                }
                MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail addReply =
                        new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail();
                addReply.setId(replyId);
                addReply.setMsgX(msg);
                addReply.setUserId(UserPrefs.getUserId());
                addReply.setType(type);

                MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.UserInfo2 userInfo2 =
                        new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.UserInfo2();
                userInfo2.setNikeName(UserPrefs.getUser().getResume().getNickName());
                userInfo2.setUserId(UserPrefs.getUserId());
                addReply.setUserInfoVO(userInfo2);

                MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.ToUserInfo toUserInfo =
                        new MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail.ToUserInfo();
                toUserInfo.setNikeName(toNickName);
                addReply.setToUserInfoVO(toUserInfo);

                replys.add(0, addReply);
                commentList.setZoneDynamicReplyVOS(replys);
                // Refreshes the whole list because the matching comment's position is not tracked.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * With commentId 0, id names a top-level comment: it is removed, a MoodComment(false, moodId,
     * id) event is posted, and the list refreshes. Otherwise id names a reply inside the comment
     * whose id is commentId. Each branch returns right after removing, so iteration never goes on
     * over a list it has just changed.
     */
    public void removeReply(int id, int commentId) {
        if (ViewUtils.isNotEmpty(mData)) {
            for (Object item : mData) {
                MoodCommentListResult.CommentPage.CommentDetail commentList = (MoodCommentListResult.CommentPage.CommentDetail) item;
                if (commentId == 0) {
                    if (commentList.getId() == id) {
                        mData.remove(commentList);
                        BaseUtils.postComment(new MoodComment(false, moodId, commentList.getId()));
                        notifyDataSetChanged();
                        return;
                    }
                } else {
                    if (ViewUtils.isNotEmpty(commentList.getZoneDynamicReplyVOS()) && commentId == commentList.getId()) {
                        List<MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail> replys =
                                commentList.getZoneDynamicReplyVOS();
                        for (MoodCommentListResult.CommentPage.CommentDetail.CommentReplyDetail reply : replys) {
                            if (reply.getId() == id) {
                                replys.remove(reply);
                                commentList.setZoneDynamicReplyVOS(replys);
                                notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the first matching comment as liked and raises its count by one in memory, then
     * refreshes only position i + 1 instead of the whole list.
     */
    public void likeComment(int commentId) {
        for (int i = 0; i <getData().size() ; i++) {
            if (((MoodCommentListResult.CommentPage.CommentDetail) getData().get(i)).getId() == commentId){
                ((MoodCommentListResult.CommentPage.CommentDetail) getData().get(i)).getZoneCommentLikeVO().setLiked(true);
                ((MoodCommentListResult.CommentPage.CommentDetail) getData().get(i)).getZoneCommentLikeVO().setLikeCount(
                        ((MoodCommentListResult.CommentPage.CommentDetail) getData().get(i)).getZoneCommentLikeVO().getLikeCount() + 1);
                notifyItemChanged(i +1);
                break;
            }
        }
    }

    @Override
    public void onChildClick(View view) {
        // Nothing happens on a like tap until the entry-status check passes.
        if (!AuthGuard.checkEnterStatus(mContext)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_comment_like_num:
                // Only an unliked comment sends a like request, passing its id and author id; an
                // already-liked one shows a toast. The count itself is changed by likeComment, not
                // here.
                if (view.getTag() != null && view.getTag() instanceof MoodCommentListResult.CommentPage.CommentDetail) {
                    MoodCommentListResult.CommentPage.CommentDetail item = (MoodCommentListResult.CommentPage.CommentDetail) view.getTag();
                    //点个赞
                    if (!item.getZoneCommentLikeVO().isLiked()) {
                        callback.setMoodLike(item.getId(), item.getUserId(), false);
                    } else {
                        ToastUtils.show(R.string.mood_zan);
                    }
                }

                break;
        }
    }

    /**
     * 删除评论
     */
    public void removeComment(int commentId) {
        // Removes only the first comment with this id, through the base adapter's remove, which
        // also updates the list.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == commentId) {
                remove(i);
                return;
            }
        }
    }
}
