/*
 * Lists banner items as titled rows with an important flag and hides the separator under the last
 * row. A tap opens the item's URL either in an in-app web page or in the external browser,
 * depending on the item's URL type.
 */
package com.belnenix.yiban.modules.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.recyclerview.BaseVH;

public class WarmTipListAdapter extends BaseQuickAdapter<BannerListResponse.BannerItem, BaseVH> {

    public WarmTipListAdapter() {
        super(R.layout.item_warm_tip_list);
    }

    @Override
    protected void convert(BaseVH baseVH, BannerListResponse.BannerItem bannerItem) {
        bindTip(baseVH, bannerItem);
    }

    protected void bindTip(BaseVH vh, final BannerListResponse.BannerItem item) {
        TextView textView = vh.getView(R.id.tv_warm_name);
        textView.setText(item.getTitle());

        // Tag 1 shows the flag. Any other value hides it with GONE, so it takes no space.
        if (item.getTag() == 1){
            vh.getView(R.id.tv_important_flag).setVisibility(View.VISIBLE);
        }else {
            vh.getView(R.id.tv_important_flag).setVisibility(View.GONE);
        }

        // Compares the holder's adapter position to the last data index. For example, with 3 items
        // only position 2 hides its line.
        if (vh.getAdapterPosition() == getData().size() - 1){
            vh.getView(R.id.v_line).setVisibility(View.GONE);
        }else {
            vh.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }

        vh.setClick(R.id.cl_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // URL type 1 opens inside the app with the item title, and type 2 hands the URL to
                // the browser. Any other value does nothing on tap.
                switch (item.getUrlType()){
                    case 1:
                        ActivityNavigator.openWebUrl(mContext, item.getUrl(), item.getTitle());
                        break;
                    case 2:
                        ActivityNavigator.openUrlInBrowser(mContext, item.getUrl());
                        break;
                }
            }
        });
    }
}
