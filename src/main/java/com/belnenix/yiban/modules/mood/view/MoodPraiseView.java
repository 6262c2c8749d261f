/*
 * Contract for the page showing a comment's replies; showPraise, removeComment and refreshPrivacy
 * are defaults that forward to onReplyAdded and onReplyRemoved, so implementers override only the
 * abstract callbacks.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;

import java.util.List;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 评论的回复详情
 */
public interface MoodPraiseView extends MvpView {

    void showReplies(List<MoodCommentListResult2.PageInfo.CommentItem> commentItems);

    void onReplyAdded(int replyId, String content, int replyType, String toReplyName);

    void onReplyRemoved(int position);

    void refreshItem(int position);

    void updateLikeState();

    void setRefreshing(boolean refreshing);

    void decrementPage();

    default void showPraise(int replyId, String content, int replyType, String toReplyName) {
        onReplyAdded(replyId, content, replyType, toReplyName);
    }

    default void removeComment(int position) {
        onReplyRemoved(position);
    }

    /**
     * 删除了回复 action
     */
    default void refreshPrivacy(int action) {
        // The action value is used as the position of the removed reply.
        onReplyRemoved(action);
    }

    /**
     * 重新加载回复
     */
    void refresh();
}
