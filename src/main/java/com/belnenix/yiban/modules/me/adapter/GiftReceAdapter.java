/*
 * Binds a received-gift count item to a caller-supplied layout: the gift image, the count shown as
 * x plus the number, and the gift name, which can be hidden.
 */
package com.belnenix.yiban.modules.me.adapter;

import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资料页收到的礼物：礼物图片、名称与收到的数量
 */
public class GiftReceAdapter extends BaseQuickAdapter<GiftCountResponse.GiftCountData.GiftCountItem, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; the two-argument constructor sets it to false.
     */
    private final boolean showName;

    public GiftReceAdapter(int layoutResId, List<GiftCountResponse.GiftCountData.GiftCountItem> data) {
        this(layoutResId, data, false);
    }

    public GiftReceAdapter(int layoutResId, List<GiftCountResponse.GiftCountData.GiftCountItem> data, boolean showName) {
        super(layoutResId, data);
        this.showName = showName;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftCountResponse.GiftCountData.GiftCountItem item) {
        ImageLoaderHelper.load((ImageView) helper.getView(R.id.iv_gift), item.getImg());
        // A receive count of 3 is shown as x3.
        helper.setText(R.id.tv_gift_count, "x" + item.getReceiveCount());
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        // The name text is set on every row and then shown or hidden according to showName.
        helper.setVisible(R.id.tv_gift_name, showName);
    }
}
