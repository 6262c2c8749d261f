/*
 * Lists recommended newest users from the mood header data. Each row shows a circular avatar, a
 * nickname, a sex icon beside the name, a remark and a time remark.
 */
package com.belnenix.yiban.modules.mood.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.bean.MoodHeaderResult;
import com.belnenix.yiban.util.ImageLoaderHelper;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

/**
 * Raw adapter type; every item must be a RecommendUser because convert casts it without checking.
 */
public class MoodNewestAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindNewest((BaseVH) helper, (MoodHeaderResult.HeaderInfo.RecommendUser) item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseVH(view);
    }

    public MoodNewestAdapter() {
        super(R.layout.item_mood_newest);
    }

    protected void bindNewest(BaseVH helper, MoodHeaderResult.HeaderInfo.RecommendUser item){
        ImageLoaderHelper.displayCircle((ImageView) helper.getView(R.id.iv_head), item.getHeadImage());
        ((TextView)helper.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getNickName()) ? "**" :item.getNickName());

        // Sex value 1 gets the male icon on the right of the name; any other value, 0 included,
        // gets the female icon.
        if(item.getSex() == 1){
            ((TextView)helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.ic_man_1), null);
        }else{
            ((TextView)helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                    mContext.getResources().getDrawable(R.mipmap.ic_woman_1), null);
        }

        ((TextView)helper.getView(R.id.tv_content)).setText(item.getRemark());
        ((TextView)helper.getView(R.id.tv_time)).setText(item.getTimeRemark());
    }
}
