/*
 * Touch listener for a mood's like button. It acts only on ACTION_UP and consumes that event,
 * returning false for every other action. It stops at a tourist check, an enter-status check, an
 * already-liked check and a login check. Once these pass, it builds a ZoneRequest from the current
 * user, the target user and the mood, then calls likeMood or toggleMoodLikeAt depending on
 * replyId.
 */
package com.belnenix.yiban.action;

import android.view.MotionEvent;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.request.ZoneRequest;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 点赞处理
 */
public class LikeTouchListener implements View.OnTouchListener {

    private int moodId, userId;
    private ActionPresenter callback;
    /**
     * -1 means the like targets the mood itself; the second constructor leaves this default in
     * place.
     */
    private int replyId = -1;
    private LikeButton likeButton;

    public LikeTouchListener(int moodId, int userId, ActionPresenter callback, LikeButton likeButton, int replyId) {
        this.moodId = moodId;
        this.userId = userId;
        this.callback = callback;
        this.likeButton = likeButton;
        this.replyId = replyId;
    }

    /**
     * Here likeButton comes before callback, the reverse of the other constructor's order.
     */
    public LikeTouchListener(int moodId, int userId, LikeButton likeButton, ActionPresenter callback) {
        this.moodId = moodId;
        this.userId = userId;
        this.callback = callback;
        this.likeButton = likeButton;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // UP is consumed even when a check stops the action, so the view does no further click
        // handling for it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A true result from the tourist check blocks the like.
            if (AuthGuard.checkTouristLogin(v.getContext(), true))
                return true;
            if (!AuthGuard.checkEnterStatus(v.getContext()))
                return true;
            // An already-liked button only shows a toast; no request is sent.
            if (likeButton.isLiked()) {   // 我点过赞，再点？
                ToastUtils.show(R.string.mood_zan);
            } else {
                if (!DialogUtils2.checkLogin(v.getContext(), true)) return true;
                if (callback != null) {//点了赞

                    // Both branches build the same request; only the presenter method differs, and
                    // toggleMoodLikeAt also receives replyId.
                    if (replyId == -1) {
                        final ZoneRequest zoneRequest = new ZoneRequest(UserPrefs.getUserId(), userId, moodId);
                        callback.likeMood(zoneRequest, likeButton);
                    } else {
                        final ZoneRequest zoneRequest = new ZoneRequest(UserPrefs.getUserId(), userId, moodId);
                        callback.toggleMoodLikeAt(zoneRequest,replyId, likeButton);
                    }

                }
            }
            return true;
        } else
            return false;
    }
}
