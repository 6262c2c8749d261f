/*
 * Contract between the mood detail presenter and its page: it extends the paged list view with
 * callbacks for the header, like avatars, comments, replies and deletions. The default methods are
 * aliases that forward to the abstract callbacks, so implementers write only the abstract ones.
 * The aliases reorder arguments: replyComment passes commentId first to addReplyToComment, while
 * replyItem passes replyId first to onReplyAdded.
 */
package com.belnenix.yiban.modules.mood.view;

import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult;
import com.belnenix.yiban.modules.mood.bean.MoodDetailHeadResult;
import com.belnenix.yiban.modules.mood.bean.MoodPageResult;

import java.util.List;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 说说详情：动态头部、评论、回复、点赞
 */
public interface MoodCommentView extends ListMvpView<MoodCommentListResult.CommentPage> {

    void bindHeadResult(MoodDetailHeadResult.DataBean data);

    void showLikeAvatars(List<MoodPageResult.PageInfo.MoodItem> datas);

    void onLikeSuccess();

    void addComment(int commentId, String content, String greetContent);

    void addReplyToComment(int selectedCommentId, int replyId, String replyContent, int touserId, String touserName);

    void onReplyAdded(int replyId, int commentId, String content, int touserId, String touserName);

    void removeReply(int id, int commentId);

    void onPositionDeleted(int position);

    void showDeletedTip();

    void removeComment(int position);

    void toggleSecret();

    default void showMoods(List<MoodPageResult.PageInfo.MoodItem> moods) {
        showLikeAvatars(moods);
    }

    /**
     * The id is handed on as the position argument of onPositionDeleted.
     */
    default void removeMood(int id) {
        onPositionDeleted(id);
    }

    default void refreshMood() {
        onLikeSuccess();
    }

    /**
     * 删除了评论（commentId 为 0）或评论 commentId 下的回复 id
     */
    default void setPrivacy(int id, int commentId) {
        removeReply(id, commentId);
    }

    /**
     * replyId is dropped, commentId becomes the first argument, and greetContent is passed as
     * null.
     */
    default void addComment(int replyId, String content, int commentId) {
        addComment(commentId, content, null);
    }

    default void replyComment(int commentId, int replyId, String content, int toUserId, String toUserName) {
        addReplyToComment(commentId, replyId, content, toUserId, toUserName);
    }

    default void replyItem(int replyId, int commentId, String content, int toUserId, String toUserName) {
        onReplyAdded(replyId, commentId, content, toUserId, toUserName);
    }
}
