/*
 * Touch listener for a "love" button on a mood. On ACTION_UP it runs the tourist and enter-status
 * checks, then either shows a toast or asks the presenter to like the user. Other touch actions
 * return false and are left to the view.
 */
package com.belnenix.yiban.action;

import android.view.MotionEvent;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.AuthGuard;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 点击事件处理
 */
public class LoveTouchListener implements View.OnTouchListener {

    private int moodId;
    private ActionPresenter callback;
    private LikeButton likeButton;
    private int authorId;

    public LoveTouchListener(LikeButton likeButton, int moodId, int authorId, ActionPresenter callback) {
        this.moodId = moodId;
        this.callback = callback;
        this.likeButton = likeButton;
        this.authorId = authorId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (AuthGuard.checkTouristLogin(v.getContext(), true))
                return true;
            if (!AuthGuard.checkEnterStatus(v.getContext()))
                return true;
            // When authorId equals the value from UserPrefs.getSex(), only the same_love_tip toast
            // is shown.
            if (authorId == UserPrefs.getSex()) {
                ToastUtils.show(R.string.same_love_tip);
            } else {
                if (callback != null) {//点了赞
                    // Only moodId and the button are passed; authorId is used solely for the check
                    // above.
                    callback.likeUser(moodId, likeButton);
                }
            }
            // UP is consumed whichever branch ran.
            return true;
        } else
            return false;
    }
}
