/*
 * Binds one received gift record per row: the sender's small round avatar and nickname, the gift
 * description, the time and the gift image.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.GiftPageResponse;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的礼物列表：赠送人、礼物与时间
 */
public class GiftListAdapter extends BaseQuickAdapter<GiftPageResponse.GiftPageData.GiftRecord, BaseViewHolder> {

    public GiftListAdapter(Context context) {
        super(R.layout.item_gift_list);
        // BaseQuickAdapter's layout-only constructor takes no context, so it is set on the
        // inherited mContext here.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftPageResponse.GiftPageData.GiftRecord item) {
        GiftPageResponse.GiftPageData.GiftRecord.GiftSender user = item.getUser();
        // The avatar is loaded only when both the sender and the head image exist; the nickname
        // falls back to an empty string when the sender or resume is missing.
        if (user != null && user.getHeadImg() != null) {
            ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.iv_head), user.getHeadImg().getSmallHeadImg());
        }
        helper.setText(R.id.tv_name, user != null && user.getResume() != null ? user.getResume().getNickName() : "");
        helper.setText(R.id.tv_gift_content, item.getGiveDescription());
        helper.setText(R.id.tv_time, item.getCreateTime());
        ImageLoaderHelper.load((ImageView) helper.getView(R.id.iv_gift), item.getImg());
    }
}
