/*
 * Opens a text-input dialog to comment on a mood or reply to a comment, then sends the typed text
 * to the presenter. submitReply decides whether the input counts as a reply, using commentUserId,
 * the current user id, the zone owner (userId) and commentId. The dialog callback then picks
 * sendMoodComment or replyMoodComment. The first constructor leaves commentUserId, commentId and
 * parentId at 0 and content at null, which always yields a plain comment.
 */
package com.belnenix.yiban.action;

import android.app.Dialog;
import android.content.Context;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class CommentReplyAction extends ClickCallback {

    private Context context;
    private int moodId, userId;
    private ActionPresenter callback;
    private Dialog dialog;

    private int commentUserId, commentId;
    private String content;
    private int parentId;

    /**
     * Receives the text the user typed into the input dialog; ReplyAction uses it as well.
     */
    public interface InputCallback {
        void onInput(String text);
    }

    /**
     * zoneId is stored as moodId and zoneUserId as userId, so later calls treat the zone owner as
     * userId.
     */
    public CommentReplyAction(Context context, int zoneId, int zoneUserId, ActionPresenter callback) {
        this.context = context;
        this.moodId = zoneId;
        this.userId = zoneUserId;
        this.callback = callback;
    }

    public CommentReplyAction(Context context, int moodId, int userId, int commentId, int commentUserId, ActionPresenter callback, String content, int parentId) {
        this.context = context;
        this.moodId = moodId;
        this.userId = userId;
        this.callback = callback;
        this.commentId = commentId;
        this.commentUserId = commentUserId;
        this.content = content;
        this.parentId = parentId;
    }

    @Override
    public void onClick(Object object) {
        if (!AuthGuard.checkEnterStatus(context)) return;
        // Passes the stored parentId and content; callers can also invoke submitReply directly
        // with other values.
        submitReply(parentId, content);
    }

    public void submitReply(final int parentId, final String content) {
        // 这里的commentId为评论Id，commentUserId为评论人userId ，zoneUserId为空间所有者的userId
        LogUtils.d("看看都是什么", UserPrefs.getUserId() + "commentUserId：" + commentUserId + "zoneUserId：" + userId + "commentId：" + commentId);
        if (!DialogUtils2.checkLogin(context, true))
            return;
        // commentUserId 0 means there is no target comment, so this is a plain comment on the
        // mood.
        if (commentUserId == 0) {//普通评论
            showInputDialog(false, parentId, content);
        } else {
            // Example: with commentUserId 5 and myId 9, if userId is 9 the input is a reply; if
            // userId is 4 and commentId is 0, it is not a reply.
            int myId = UserPrefs.getUserId();
            //不能回复自己
            if (myId == commentUserId) {
                // Stops here, showing no dialog, when the user would be replying to their own
                // comment.
                ToastUtils.show(R.string.no_reply_me_tip);
                return;
            } else if (myId == userId) { //普通回复 要回复的是我的回复，回复是二级回复
                showInputDialog(true, parentId, content);
            } else {                                             //2级回复
                if (commentId != 0) {
                    showInputDialog(true, parentId, content);
                } else {
                    showInputDialog(false, parentId, content);
                }
            }
        }

    }

    /**
     * If isReply is false, the text goes to sendMoodComment addressed to userId. If isReply is
     * true and commentId is nonzero, it goes to sendMoodComment addressed to commentUserId.
     * Otherwise it goes to replyMoodComment with parentId. The content sent to the presenter is
     * this method's parameter, while the dialog is prefilled from the field.
     */
    private void showInputDialog(final boolean isReply, final int parentId, final String content) {
        // The dialog field is assigned from this call's return; the callback reads the field only
        // when text arrives, and passes it on so the presenter can handle the dialog.
        dialog = DialogUtils2.showInputDialog(context, moodId, new InputCallback() {
            @Override
            public void onInput(String text) {
                if (callback != null) {

                    if (!isReply) {//普通回复
                        callback.sendMoodComment(moodId, userId, text, commentId, content, dialog);
                    } else {
                        if (commentId != 0) {//二级回复
                            callback.sendMoodComment(moodId, commentUserId, text, commentId, content, dialog);
                        } else { //回复回复
                            callback.replyMoodComment(moodId, commentUserId, commentId, text, parentId, content, dialog);
                        }
                    }
                }
            }
        }, this.content);

    }
}
