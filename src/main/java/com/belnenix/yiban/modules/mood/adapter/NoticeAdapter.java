/*
 * A BaseQuickAdapter for the notice list. Each row opens the related mood on tap and, on long
 * press, asks for confirmation before calling the presenter's deleteNotice with the notice id. The
 * header shows the official account when officialInfo is present; otherwise it shows the posting
 * user's avatar, nickname and VIP flag. The avatar click is decided by AvatarClickListener, which
 * ignores anonymous posts. The right side shows the mood image when there is one, and otherwise
 * the mood text. removeNotice drops an item from the local list by id.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodOfficialListResult;
import com.belnenix.yiban.modules.mood.presenter.MoodPresenter2;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.util.ClickCallback;
import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 通知界面adapter
 */

public class NoticeAdapter extends BaseQuickAdapter<MoodOfficialListResult.PageInfo.OfficialMoodItem, BaseVH> {

    /**
     * Only used to delete a notice after the user confirms the long-press dialog.
     */
    private MoodPresenter2 presenter;

    public NoticeAdapter(MoodPresenter2 presenter) {
        super(R.layout.item_notice_mood);
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseVH holder, MoodOfficialListResult.PageInfo.OfficialMoodItem item) {
        bindNotice(holder, item);
    }

    protected void bindNotice(BaseVH holder, final MoodOfficialListResult.PageInfo.OfficialMoodItem item) {
        // A null item returns early, so the row keeps whatever a recycled view last showed.
        if (item == null) return;

        View root = holder.getView(R.id.rl_main);
        ViewUtils2.setOnClick(root, new ClickCallback() {

            @Override
            public void onViewClick(Object v) {
                // Opens the mood this notice refers to, passing 0 as the last argument.
                ActivityNavigator.openMoodDetail(mContext, item.getMoodId(), 0);
            }
        });
        // The listener captures the notice id (getId), not the mood id, because it deletes the
        // notice itself.
        root.setOnLongClickListener(new NoticeLongClickListener(item.getId()));

        // Official notices pass userId 0 and sex 0, since AvatarClickListener reads neither when
        // isOfficial is true.
        if (item.getOfficialInfo() != null) {
            ImageLoaderHelper.displayCircle(((ImageView) holder.getView(R.id.iv_head)), item.getOfficialInfo().getAvatar());
            holder.setTextValue(R.id.tv_name, item.getOfficialInfo().getName());
            View view = holder.getView(R.id.fl_head);
            if (item.getAnonymous() == 1) {
                view.setOnClickListener(new AvatarClickListener(0, 0, true, true));//匿名用户头像
            } else {
                view.setOnClickListener(new AvatarClickListener(0, 0, true, false));
            }
        } else {
            // The user branch needs userInfo, its resumeInfo and its avatarInfo to be non-null, or
            // it throws.
            MoodOfficialListResult.PageInfo.OfficialMoodItem.UserInfo2 cell = item.getUserInfo();
            MoodOfficialListResult.PageInfo.OfficialMoodItem.UserInfo2.ResumeInfo r = cell.getResumeInfo();
            ImageLoaderHelper.displayCircle(((ImageView) holder.getView(R.id.iv_head)), cell.getAvatarInfo().getUrl());
            holder.setTextValue(R.id.tv_name, r.getNickName());
            View view = holder.getView(R.id.fl_head);
            if (item.getAnonymous() == 1) {
                view.setOnClickListener(new AvatarClickListener(r.getUserId(), r.getSex(), false, true));//匿名用户头像
            } else {
                view.setOnClickListener(new AvatarClickListener(r.getUserId(), r.getSex(), false, false));
            }

            if (cell.isVip()) {
                holder.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_vip).setVisibility(View.GONE);
            }
        }

        // Type 1 shows the fixed praise text instead of the item's content.
        if (item.getType() == 1) {
            holder.setTextResource(R.id.tv_content, R.string.notice_praise);
        } else {
            holder.setTextValue(R.id.tv_content, item.getContent());
        }
        holder.setTextValue(R.id.tv_notice_me_time, item.getCreateTime());

        // An image takes priority. Exactly one of tv_content2 and iv_notice is visible, so a
        // recycled row never shows both.
        if (!TextUtils.isEmpty(item.getMoodImage())) {
            holder.setVisibleFlag(R.id.tv_content2, false);
            holder.setVisibleFlag(R.id.iv_notice, true);
            ImageLoaderHelper.displayImage2(((ImageView) holder.getView(R.id.iv_notice)), item.getMoodImage());
        } else {
            holder.setVisibleFlag(R.id.tv_content2, true);
            holder.setVisibleFlag(R.id.iv_notice, false);
            holder.setTextValue(R.id.tv_content2, item.getMoodContent());
        }
    }

    /**
     * Removes the first item whose id matches. The list is refreshed in full even when no item
     * matched.
     */
    public void removeNotice(int id) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                getData().remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the notice id to delete once the confirm dialog is accepted.
     */
    private class NoticeLongClickListener implements View.OnLongClickListener {
        private int i;

        public NoticeLongClickListener(int i) {
            this.i = i;
        }

        @Override
        public boolean onLongClick(final View v) {
            DialogUtils.showConfirmDialogResIds(v.getContext(), R.string.tip, R.string.del_mood_notice_tip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.deleteNotice(i);
                }
            });
            // Returning true consumes the long press, so Android does not also deliver a click
            // that would open the mood.
            return true;
        }
    }

    /**
     * Decides the avatar tap from flags fixed at bind time. Anonymous posts do nothing. Official
     * posts open the official page. Otherwise, a user of the same sex as the current user gets a
     * toast, and anyone else has their profile opened.
     */
    private class AvatarClickListener implements View.OnClickListener {
        private int userId;
        private int sex;
        private boolean isOfficial, isAnonymous;

        public AvatarClickListener(int userId, int sex, boolean isOfficial, boolean isAnonymous) {
            this.userId = userId;
            this.sex = sex;
            this.isOfficial = isOfficial;
            this.isAnonymous = isAnonymous;
        }

        @Override
        public void onClick(View v) {
            if (!isAnonymous) {
                if (isOfficial) {
                    ActivityNavigator.openMoodOfficial(mContext, 0, null);
                } else {
                    // The comparison is with the current user's sex from UserPrefs. For example, a
                    // 1 against a 1 shows same_sex_tip instead of opening the profile.
                    if (sex == UserPrefs.getSex()) {
                        ToastUtils.show(R.string.same_sex_tip);
                    } else {
                        ActivityNavigator.openUserInfo(mContext, userId);
                    }
                }
            }
        }
    }
}
