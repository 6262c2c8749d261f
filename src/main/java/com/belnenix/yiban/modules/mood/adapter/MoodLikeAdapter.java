/*
 * Shows the users who liked a mood as a row of avatar images, one MoodItem each. The avatar is
 * loaded from the user's head info, and tapping an item opens that user's profile after a login
 * check.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodPageResult;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.ImageLoaderHelper;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

/**
 * Raw adapter type, so convert casts each item to MoodItem; the data must contain only MoodItem
 * objects.
 */
public class MoodLikeAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLike((BaseVH) helper, (MoodPageResult.PageInfo.MoodItem) item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseVH(view);
    }

    public MoodLikeAdapter() {
        super(R.layout.item_img);
    }

    protected void bindLike(BaseVH helper, final MoodPageResult.PageInfo.MoodItem item) {
        if(null == item){
            return;
        }

        // The click listener is set before the user null check, so an item without a user still
        // opens a profile by its user id.
        helper.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DialogUtils2.checkLogin(mContext, true)){
                    ActivityNavigator.openUserInfo(mContext, item.getUserId());
                }
            }
        });

        if (null == item.getUser( )) {
            return;
        }

        // The image is loaded only when head info exists; otherwise the image view keeps its
        // previous content.
        if(item.getUser().getHeadInfo() != null) {
            ImageView imageView = helper.getView(R.id.iv_head_like);
            ImageLoaderHelper.displayImage2(imageView, item.getUser().getHeadInfo().getUrl());
        }
    }
}
