/*
 * Shows one mood comment as a header above a pageable list of its replies, and handles liking that
 * comment and adding or removing replies. The comment arrives as a sticky EventBus event while
 * onCreate registers, which is before showRealView runs. The view setup takes the mood id from
 * that comment, fills the header and wires the adapter. The presenter then reports back through
 * the MoodPraiseView methods with loaded pages, added or removed replies and like results. pageNum
 * is shared by the first load, pull-to-refresh, load-more, refresh and decrementPage, and it
 * decides whether a page replaces or extends the adapter's data.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.action.ReplyAction;
import com.belnenix.yiban.data.bean.UserInfo2;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.decoration.SpacingItemDecoration;
import com.belnenix.yiban.event.PagingInfo;
import com.belnenix.yiban.modules.mood.adapter.MoodReplyDetailAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;
import com.belnenix.yiban.modules.mood.presenter.MoodPraisePresenter;
import com.belnenix.yiban.modules.mood.view.MoodPraiseView;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ShapeBackgrounds;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ViewUtils2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;

/**
 * 心情回复详情
 */
public class MoodReplyDetailActivity extends BaseActivity implements MoodPraiseView {
    @BindView(R.id.ll_bottom_comment_praise)
    View llBottomCommentPraise;
    @BindView(R.id.et_comment_reply)
    TextView etCommentReply;
    @BindView(R.id.tv_send_comment)
    TextView tvSendComment;
    @BindView(R.id.mood_reply_detail_srrv_datas)
    SwipeRecyclerview srrvDatas;

    /**
     * These header views come from the inflated head layout, not from ButterKnife, and stay null
     * when no comment arrived.
     */
    ImageView ivHeadComment;
    TextView tvCommentLikeNum;

    private MoodReplyDetailAdapter adapter;
    /**
     * Set only by moodReplyEvent; the null checks on it decide whether the header and the bottom
     * reply action are set up.
     */
    private MoodCommentListResult.CommentPage.CommentDetail moodComment;
    /**
     * Taken from moodComment in initRealView and sent with every replies request and posted event;
     * it stays 0 when no comment arrived.
     */
    private int moodId;
    private String replyNickname;
    /**
     * Starts at 1; page 1 replaces the list and any higher page appends to it.
     */
    protected int pageNum = 1;


    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        // Each call builds a fresh MoodPraisePresenter.
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupHeaderTitle(R.layout.activity_mood_reply_detail, getString(R.string.mood_detail));
        // Registration must come before showRealView, because the sticky subscriber receives the
        // pending comment here and the view setup reads it.
        BaseUtils.registerEventBus(this);
        initPresenter();
        showRealView();

        ((MoodPraisePresenter) getMvpPresenter()).loadReplies(pageNum, moodId);


    }

    /**
     * With pageNum 1 the adapter's data is replaced, so a refresh drops old replies; otherwise the
     * items are appended, for example after load-more has raised pageNum to 2.
     */
    @Override
    public void showReplies(List<MoodCommentListResult2.PageInfo.CommentItem> commentItems) {
        if (adapter != null) {
            if (pageNum == 1) {
                adapter.setNewData(commentItems);
            } else {
                adapter.addData(commentItems);
            }
        }
    }

    /**
     * Type 2, the type the bottom reply action is built with, goes through addSelfComment, and any
     * other type goes through addReply with the target name. The list then scrolls to the top and
     * a PagingInfo event carries the new reply to other subscribers.
     */
    @Override
    public void onReplyAdded(int replyId, String content, int replyType, String toReplyName) {
        if (adapter != null) {
            if (replyType == 2) {
                adapter.addSelfComment(replyId, content);
            } else {
                adapter.addReply(replyId, content, replyType, toReplyName);
            }
        }
        if (srrvDatas != null) {
            srrvDatas.getRecyclerView().getLayoutManager().scrollToPosition(0);
        }
        BaseUtils.postEvent(new PagingInfo(true, moodId, replyId, content, replyType, toReplyName));

    }

    @Override
    public void onReplyRemoved(int position) {
        if (adapter != null) adapter.removeComment(position);
        // Removes the row at position and posts a PagingInfo holding the mood id and that
        // position.
        BaseUtils.postEvent(new PagingInfo(moodId, position));
    }

    @Override
    public void refreshItem(int position) {
        // Marks the reply at position as liked through the adapter.
        adapter.likeComment(position);
    }

    @Override
    public void updateLikeState() {
        // Applies a successful like locally without reloading: a count of 3 becomes 4, praised
        // turns true and the label switches to the liked icon.
        moodComment.getPraise().setPraiseCount(moodComment.getPraise().getPraiseCount() + 1);
        moodComment.getPraise().setPraised(true);
        ViewUtils2.setTextIfNotEmpty(tvCommentLikeNum, moodComment.getPraise().getPraiseCount() + "");
        tvCommentLikeNum.setCompoundDrawablesWithIntrinsicBounds(moodComment.getPraise().isPraised() ? mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_like) : mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_unlike), null, null, null);
    }

    @Override
    protected void initRealView(View view) {
        super.initRealView(view);

        // The adapter receives the presenter as an ActionPresenter so that row clicks can act on
        // it; 24dp of spacing separates the rows.
        this.adapter = new MoodReplyDetailAdapter(mContext, (ActionPresenter) getMvpPresenter());
        srrvDatas.setAdapter(adapter);
        srrvDatas.setLayoutManager(new LinearLayoutManager(mContext));
        srrvDatas.getRecyclerView().addItemDecoration(new SpacingItemDecoration(mContext, ViewUtils.dp2px(mContext, 24)));
        srrvDatas.enableLoadMore();
        // Refresh resets pageNum to 1 inside the call, while load-more raises it first, so page 2
        // is requested after page 1.
        srrvDatas.setOnRefreshListener(new SwipeRecyclerview.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                ((MoodPraisePresenter) getMvpPresenter()).loadReplies((pageNum = 1), moodId);
            }

            @Override
            public void loadMore() {
                ((MoodPraisePresenter) getMvpPresenter()).loadReplies(++pageNum, moodId);
            }
        });
        ShapeBackgrounds.setSolidBackground(tvSendComment, mContext.getResources().getColor(R.color.c_main), ViewUtils.dpToPxRound(mContext, 14));
        // Without a comment the list is still set up, but no header, ids or like handler are
        // added.
        if (moodComment == null) return;
        moodId = moodComment.getId();
        adapter.setIds(moodComment.getParentId(), moodId, moodComment.getUserId());
        View head = ViewUtils.inflate(mContext, R.layout.layout_mood_comment_detail_head);
        tvCommentLikeNum = head.findViewById(R.id.tv_comment_like_num);
        ivHeadComment = head.findViewById(R.id.iv_head_comment);
        TextView tvItemTime = head.findViewById(R.id.tv_commentItemTime);

        // When isAppType4 is true the time row is hidden; otherwise it shows the comment's time.
        if (AppConfig.isAppType4()) {
            tvItemTime.setVisibility(View.GONE);
        } else {
            tvItemTime.setText(moodComment.getTime());
            tvItemTime.setVisibility(View.VISIBLE);
        }
        ViewUtils2.setTextIfNotEmpty(tvCommentLikeNum, moodComment.getPraise().getPraiseCount() + "");
        tvCommentLikeNum.setCompoundDrawablesWithIntrinsicBounds(moodComment.getPraise().isPraised() ? mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_like) : mContext.getResources().getDrawable(R.mipmap.ic_mood_comment_unlike), null, null, null);
        ViewUtils2.setTextIfNotEmpty((TextView) head.findViewById(R.id.tv_commentItemContent), moodComment.getContent());

        // Each missing piece of user data stops setup early. Without a user, no avatar or nickname
        // is shown. Without user info, the header is never added to the adapter and the like count
        // is not clickable.
        if (moodComment.getUser() == null)
            return;
        UserProfile user = moodComment.getUser();
        if (user.getAvatar() != null) {
            ViewUtils2.loadImage(mContext, ivHeadComment, user.getAvatar().getUrl());
        }
        ViewUtils2.setOnClick(ivHeadComment, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // The avatar click rechecks the comment and its user info at click time, and opens
                // the profile only after checkUserState passes.
                if (DialogUtils2.checkUserState(mContext, true) && moodComment != null && moodComment.getUser() != null && moodComment.getUser().getUserInfo() != null)
                    ActivityNavigator.openUserInfoFromClass(mContext, moodComment.getUserId(), moodComment.getUser().getUserInfo().getSex());
            }
        });
        ViewUtils2.setVisible(head.findViewById(R.id.iv_vip_comment), user.isVip());
        if (user.getUserInfo() == null)
            return;

        UserInfo2 user2 = user.getUserInfo();
        replyNickname = user2.getNickname();
        ViewUtils2.setTextIfNotEmpty((TextView) head.findViewById(R.id.tv_commentNickname), user2.getNickname());
        // The reply box hint becomes the word for "reply" followed by the commenter's nickname.
        etCommentReply.setHint("回复" + replyNickname);

        adapter.addHeaderView(head);
        // A like is requested only when the comment is not praised yet; a tap after that shows the
        // mood_zan message instead.
        ClickUtils.bindClick(tvCommentLikeNum, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                if (!moodComment.getPraise().isPraised()) {
                    ((MoodPraisePresenter) getMvpPresenter()).praise(moodComment.getId(), moodComment.getUserId(), true);
                } else {
                    showToastRes(R.string.mood_zan);
                }
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (srrvDatas != null) {
            // Passes the flag to loadFinishWithFooter with true as the second argument, and is
            // skipped when the list view is gone.
            srrvDatas.loadFinishWithFooter(refreshing, true);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The reply action reads replyNickname and moodId as they stand at this point, and uses
        // type 2, which onReplyAdded routes to addSelfComment.
        if (moodComment != null) {
            ViewUtils2.setOnClick(llBottomCommentPraise, new ReplyAction(mContext, moodComment.getParentId(), moodId, moodComment.getUserId(), (ActionPresenter) getMvpPresenter(), replyNickname, 2));
        }
    }

    /**
     * A sticky subscriber on the posting thread: a null event leaves the current comment in place,
     * and BaseUtils.clearStickyEvents runs either way.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void moodReplyEvent(MoodCommentListResult.CommentPage.CommentDetail moodComment) {
        if (moodComment != null) {
            this.moodComment = moodComment;
        }
        BaseUtils.clearStickyEvents(mContext);
    }


    @Override
    public void decrementPage() {
        // Undoes a load-more step, for example going from 3 back to 2, and never drops below 1.
        if (pageNum > 1)
            pageNum--;
    }

    public MoodPraisePresenter createPresenter() {
        return new MoodPraisePresenter();
    }

    public MoodPraiseView getView() {
        return this;
    }

    /**
     * Does the same as pull-to-refresh: resets pageNum to 1 and reloads the replies.
     */
    @Override
    public void refresh() {
        ((MoodPraisePresenter) getMvpPresenter()).loadReplies((pageNum = 1), moodId);
    }
}
