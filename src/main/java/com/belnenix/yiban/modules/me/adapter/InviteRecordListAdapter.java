/*
 * Binds each invitation record to a row with the invited user's round avatar, nickname and the
 * time they passed identity verification.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.modules.me.bean.IdentityPassResponse;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 邀请记录：被邀请人与其通过认证的时间
 */
public class InviteRecordListAdapter extends BaseQuickAdapter<IdentityPassResponse.IdentityPassData.IdentityPassItem, BaseViewHolder> {

    public InviteRecordListAdapter() {
        super(R.layout.item_invite_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityPassResponse.IdentityPassData.IdentityPassItem item) {
        UserProfile user = item.getUserInfo();
        if (user != null && user.getHeadImg() != null) {
            // The avatar uses the head image's url and is skipped when the user or head image is
            // missing; the nickname becomes an empty string when the user or resume is null.
            ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.iv_head), user.getHeadImg().getUrl());
        }
        helper.setText(R.id.tv_name, user != null && user.getResume() != null ? user.getResume().getNickName() : "");
        helper.setText(R.id.tv_time, item.getIdentityPassTime());
    }
}
