/*
 * Binds visit records into item_love_list rows in two modes: mode 1 shows a heart-delete icon with
 * love_time_me text, and other modes show a downward icon with love_time_ta text. Button clicks
 * end in ReportPresenter.loadUserInfo. In mode 1 the call is made directly with the target user
 * id; in other modes it is made with the record id after a VIP check and a confirmation. Mode-1
 * row and heart clicks store a position, and a row click also stores the record. removeSelected
 * and restoreSelected later act on these stored values, so the most recent of those clicks decides
 * which row they touch.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.activity.LoveActivity;
import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import com.belnenix.yiban.modules.message.presenter.ReportPresenter;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;
import yiban.yiban1314.com.lib.widge.like.LikeButton;

/**
 * 想我 / 我想
 */
public class LoveListAdapter extends BaseQuickAdapter<VisitRecordListResponse.VisitRecordPage.VisitRecord, BaseVH> {

    private int mode;
    private ReportPresenter listener;

    /**
     * Set only by a mode-1 row click; until then it stays null and restoreSelected does nothing.
     */
    private VisitRecordListResponse.VisitRecordPage.VisitRecord selectedItem;
    /**
     * Starts at 0. It is overwritten by mode-1 row clicks and by mode-1 heart clicks through
     * LoveActionListener.
     */
    private int position;

    public LoveListAdapter(int mode, ReportPresenter listener) {
        super(R.layout.item_love_list);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseVH vh, VisitRecordListResponse.VisitRecordPage.VisitRecord item) {
        bindView(vh, item);
    }

    protected void bindView(BaseVH vh, VisitRecordListResponse.VisitRecordPage.VisitRecord item) {

        // The last header flag is true only in mode 2.
        ProfileBinder.bindProfileHeader(mContext, vh, item.getUser(), false, mode == 2);

        if (mode == 1) {
            vh.setImageResId(R.id.iv_love_or_del, R.mipmap.ic_heart_del);
            vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.love_time_me), item.getUpdateTime()));
            // The mode-1 listener takes (position, id) in that order and gets toUserId as the id.
            vh.getView(R.id.iv_love_or_del).setOnClickListener(new LoveActionListener(vh.getAdapterPosition(), item.getToUserId()));
        } else {
            vh.setImageResId(R.id.iv_love_or_del, R.mipmap.ic_home_downward);
            vh.setTextValue(R.id.tv_love_time, String.format(mContext.getString(R.string.love_time_ta), item.getUpdateTime()) );
            // Other modes use the one-argument constructor, so the listener's position stays 0 and
            // the id is the record id, not a user id.
            vh.getView(R.id.iv_love_or_del).setOnClickListener(new LoveActionListener(item.getId()));
        }


        if (vh.getView(R.id.cl_item_main) != null) {
            // The tag holds the resume's user id; only the non-mode-1 branch reads it back, and
            // mode 1 uses toUserId instead.
            vh.getView(R.id.cl_item_main).setTag(item.getUser().getResume().getUserId());
            vh.getView(R.id.cl_item_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mode == 1){

                        selectedItem = item;
                        position = vh.getAdapterPosition();

                        ActivityNavigator.openUserInfoFromClass(mContext, item.getToUserId(), LoveActivity.class.getName());

                    }else{
                        // A VIP state of 0 opens the buy-VIP screen instead of the profile.
                        if(UserPrefs.getVipState() == 0){
                            ActivityNavigator.openBuyVip(mContext,true);
                        }else{
                            ActivityNavigator.openUserInfo(mContext, (int) v.getTag());
                        }
                    }

                }
            });
        }
    }

    public void removeSelected() {
        remove(position);
    }

    /**
     * With moveSucceed true, selectedItem is put back at position only when getItem(position) is
     * non-null and has a different toUserId. For example, if toUserId 7 was at 2 and position 2
     * now holds toUserId 9, 7 is inserted at 2. With false, the row at position is removed.
     */
    public void restoreSelected(boolean moveSucceed) {
        if (ViewUtils.isNotNull(selectedItem)) {
            if (moveSucceed) {
                if (ViewUtils.isNotNull(getItem(position)) && getItem(position).getToUserId() != selectedItem.getToUserId()) {
                    addData(position, selectedItem);
                }
            } else {
                remove(position);
            }
        }
    }

    /**
     * Removes only the first record whose id matches; if none matches, the list is unchanged.
     */
    public void removeById(int id) {
        for (int i = 0; i<getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                remove(i);
                break;
            }
        }
    }

    private class LoveActionListener implements View.OnClickListener {
        private int loveId;
        private int position;

        public LoveActionListener(int loveId) {
            this.loveId = loveId;
        }

        LoveActionListener(int position, int loveId) {
            this.loveId = loveId;
            this.position = position;
        }

        @Override
        public void onClick(final View v) {
            // Copies this row's position into the adapter field so removeSelected and
            // restoreSelected target it; an id of 0 skips the request.
            if (mode == 1) {
                // 移除喜欢
                LoveListAdapter.this.position = position;
                if (loveId != 0) listener.loadUserInfo(loveId);

            } else {
                // The VIP check with the love-record tip must pass, then the confirm dialog,
                // before loadUserInfo runs with the record id.
                if (DialogUtils2.checkVipWithTip(mContext, mContext.getString(R.string.vip_dialog_love_record_des), true)) {
                    DialogUtils2.showConfirmDialog(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.loadUserInfo(loveId);
                        }
                    });
                }

            }
        }
    }
}
