/*
 * Shows mood images from URL strings, sizing each square image from the screen width and the
 * column setting before loading it.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.util.ImageLoaderHelper;

import java.util.List;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class UserInfoMoodAdapter extends BaseQuickAdapter {

    /**
     * The values 4 and 3 each pick their own size formula; any other value uses a fifth of the
     * screen width.
     */
    private int columns;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // A fresh ViewHolder wraps the item view on each bind, so ButterKnife looks up iv_img
        // every time.
        bindItem(new ViewHolder(holder.itemView), (String) item);
    }

    public UserInfoMoodAdapter(int layoutResId, @Nullable List<String> data, int columns) {
        super(layoutResId, data);
        this.columns = columns;
    }

    protected void bindItem(final ViewHolder holder, String item) {
        FrameLayout.LayoutParams lp;
        if (columns == 4) {
            // On a 1080 px wide screen where 72 dp is 216 px, each side is (1080 - 216) / 6 = 144
            // px.
            lp = new FrameLayout.LayoutParams((ViewUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 72)) / 6, (ViewUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 72)) / 6);
        } else if (columns == 3) {
            // On the same screen with 146 dp as 438 px, (1080 - 438) / 5 rounds down to 128 px.
            lp = new FrameLayout.LayoutParams((ViewUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 146)) / 5, (ViewUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 146)) / 5);
        } else {
            lp = new FrameLayout.LayoutParams(ViewUtils.getScreenWidth(mContext) / 5, ViewUtils.getScreenWidth(mContext) / 5);
        }
        holder.ivImg.setLayoutParams(lp);
        // Center crop fills the square without distortion by trimming the longer side.
        holder.ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderHelper.displayImage2(holder.ivImg, item);
    }


    static class ViewHolder extends BaseVH {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
