/*
 * Binds the bottom bar, reply box, send button and reply list of MoodReplyDetailActivity from the
 * root view, and clears them again on unbind. The fields set in the constructor and those cleared
 * in unbind must match.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;

import yiban.yiban1314.com.lib.recyclerview.SwipeRecyclerview;

public class MoodReplyDetailActivity_ViewBinding implements Unbinder {
    private MoodReplyDetailActivity target;

    @UiThread
    public MoodReplyDetailActivity_ViewBinding(MoodReplyDetailActivity target, View source) {
        this.target = target;

        // This field is typed as a plain View, so the untyped lookup is used; it still throws when
        // the id is missing.
        target.llBottomCommentPraise = Utils.findRequiredView(source, R.id.ll_bottom_comment_praise, "field 'llBottomCommentPraise'");
        target.etCommentReply = Utils.findRequiredViewAsType(source, R.id.et_comment_reply, "field 'etCommentReply'", TextView.class);
        target.tvSendComment = Utils.findRequiredViewAsType(source, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
        target.srrvDatas = Utils.findRequiredViewAsType(source, R.id.mood_reply_detail_srrv_datas, "field 'srrvDatas'", SwipeRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoodReplyDetailActivity target = this.target;
        // Unbinding twice throws, because target is cleared before the view fields are.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBottomCommentPraise = null;
        target.etCommentReply = null;
        target.tvSendComment = null;
        target.srrvDatas = null;
    }
}
