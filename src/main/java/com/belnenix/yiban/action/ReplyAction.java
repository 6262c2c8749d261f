/*
 * Lets a user reply under a mood through the shared input dialog. After the login check, it
 * refuses replies to the user's own content. It then sends the typed text to sendMoodComment or
 * replyMoodComment, depending on replyType.
 */
package com.belnenix.yiban.action;

import android.app.Dialog;
import android.content.Context;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.LogUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class ReplyAction extends ClickCallback {

    private Context context;
    /**
     * replyType 2 selects sendMoodComment. Any other value is passed to replyMoodComment in the
     * slot where CommentReplyAction passes parentId.
     */
    private int zoneId, authorId, replyId, replyType;
    private ActionPresenter callback;
    private Dialog dialog;
    private String content;

    public ReplyAction(Context context, int zoneId, int replyId, int authorId, ActionPresenter callback, String content, int replyType) {
        this.context = context;
        this.zoneId = zoneId;
        this.authorId = authorId;
        this.replyId = replyId;
        this.callback = callback;
        this.content = content;
        this.replyType = replyType;

    }

    @Override
    public void onClick(Object object) {
        LogUtils.d("ReplyAction1", authorId + "\t" + UserPrefs.getUserId());
        if (!DialogUtils2.checkLogin(context, true)) return;
        // Example: with authorId 12 and current user 12, only the toast shows and no dialog opens.
        if (UserPrefs.getUserId() == authorId) {  //不能回复自己
            ToastUtils.show(R.string.no_reply_me_tip);
            return;
        }
        // dialog is assigned from the return value; the input callback reads the field later and
        // hands it to the presenter.
        dialog = DialogUtils2.showInputDialog(context, zoneId, new CommentReplyAction.InputCallback() {
            @Override
            public void onInput(String text) {
                if (callback != null) {
                    if (replyType == 2) {
                        // Here replyId fills the comment-id argument and content is the quoted
                        // text.
                        callback.sendMoodComment(zoneId, authorId, text, replyId, content, dialog);
                    } else {
                        callback.replyMoodComment(zoneId, authorId, replyId, text, replyType, content, dialog);
                    }

                }
            }
        }, content);
    }
}
