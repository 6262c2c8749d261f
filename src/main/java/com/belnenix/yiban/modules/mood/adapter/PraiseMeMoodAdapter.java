/*
 * A BaseQuickAdapter that lists the people who liked the user's moods. Each row shows the time,
 * the avatar, the VIP flag and the nickname, and tapping it opens that user's profile through
 * openUserInfoChecked with their id and sex. Binding stops early at the first missing piece.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodReplyListResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class PraiseMeMoodAdapter extends BaseQuickAdapter<MoodReplyListResult.ReplyPage.ReplyItem, BaseVH> {

    public PraiseMeMoodAdapter() {
        super(R.layout.item_like_layout);
    }

    @Override
    protected void convert(BaseVH holder, MoodReplyListResult.ReplyPage.ReplyItem resultData) {
        bindItem(holder, resultData);
    }

    protected void bindItem(BaseVH holder, MoodReplyListResult.ReplyPage.ReplyItem item) {
        // The early returns here and below leave the rest of a recycled row unchanged. A missing
        // userInfo sets only the time, and a missing resumeInfo also leaves the nickname and the
        // click listener unset.
        if (item == null) return;

        ViewUtils2.setTextIfNotEmpty(((TextView) holder.getView(R.id.tv_praise_me_time)), item.getCreateTime());

        if (item.getUserInfo() == null) return;

        MoodReplyListResult.ReplyPage.ReplyItem.ReplyUser user = item.getUserInfo();
        if (user.getAvatarInfo() != null) {
            ViewUtils2.loadImage(mContext, ((ImageView) holder.getView(R.id.iv_head)), user.getAvatarInfo().getUrl());
        }
        ViewUtils2.setVisible(holder.getView(R.id.iv_vip), user.isVip());

        if (user.getResumeInfo() == null) return;

        final MoodReplyListResult.ReplyPage.ReplyItem.ReplyUser.ReplyResume resume = user.getResumeInfo();
        ViewUtils2.setTextIfNotEmpty(((TextView) holder.getView(R.id.tv_name)), resume.getNickName());
        // The resume is captured as final so the click uses the id and sex of the item bound to
        // this row.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openUserInfoChecked(mContext, resume.getUserId(), resume.getSex());
            }
        });
    }
}
