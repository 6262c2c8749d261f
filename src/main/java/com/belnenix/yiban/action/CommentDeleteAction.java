/*
 * Handles a tap on a comment's delete control. After a login check, it continues only when the
 * current user wrote the comment or owns the zone. It then shows a confirm dialog whose positive
 * button passes the stored ids to the presenter. The two constructors differ only in whether
 * parentId is set, and nothing changes after construction.
 */
package com.belnenix.yiban.action;

import android.content.Context;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class CommentDeleteAction extends ClickCallback {

    private Context context;
    private int moodId, userId;
    private ActionPresenter callback;
    private int messageRes;
    private int zoneUserId;
    private int commentId;
    private int parentId;

    /**
     * parentId is never set here, so it keeps its default 0 and is passed to the presenter as 0.
     */
    public CommentDeleteAction(Context context, int zoneUserId, int moodId, int userId, ActionPresenter callback, int messageRes, int commentId) {
        this.context = context;
        this.zoneUserId = zoneUserId;
        this.moodId = moodId;
        this.userId = userId;//用户的Id
        this.callback = callback;
        this.messageRes = messageRes;
        this.commentId = commentId;//评论的Id
    }

    /**
     * parentId comes first here, ahead of zoneUserId, unlike the other constructor, so callers
     * must mind the argument order.
     */
    public CommentDeleteAction(Context context, int parentId, int zoneUserId, int moodId, int userId, ActionPresenter callback, int messageRes, int commentId) {
        this.context = context;
        this.zoneUserId = zoneUserId;
        this.moodId = moodId;
        this.userId = userId;//用户的Id
        this.parentId = parentId;//父级评论的Id
        this.callback = callback;
        this.messageRes = messageRes;
        this.commentId = commentId;//评论的Id
    }

    @Override
    public void onClick(Object object) {
        // When the login check fails, no dialog is shown.
        if (!DialogUtils2.checkLogin(context, true)) return;

        final int myId = UserPrefs.getUserId();
        // Example: with myId 7, userId 3 and zoneUserId 7, the zone owner passes and the dialog
        // opens; with myId 5 both differ and the tap does nothing.
        if (userId != myId && zoneUserId != myId) return; //userId, zoneUserId均不为当前用户时返回

        // 删除评论
        DialogUtils.showConfirmDialogResIds(context, R.string.tip, messageRes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // This runs only when the user confirms; with a null callback the confirmation
                    // does nothing.
                    callback.setMoodPrivacy(moodId, userId, zoneUserId, parentId, commentId);
                }
            }
        });
    }
}
