/*
 * Binds each love-letter result to a list row, showing its background image, title, message text
 * and a "day · week" line. A tap on a row goes to the shared LetterStatusPresenter with that row's
 * index in the data list.
 */
package com.belnenix.yiban.modules.love_letter.adapter;

import android.view.View;
import android.widget.ImageView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.presenter.LetterStatusPresenter;
import com.belnenix.yiban.util.ImageLoaderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 情书列表，点击回到详情页的该封情书
 */
public class LoveLetterVerticalListAdapter extends BaseQuickAdapter<LoveLetterResult.DataBean.ResultBean, BaseViewHolder> {

    /**
     * Receives the tap from every row for the adapter's whole lifetime.
     */
    private LetterStatusPresenter presenter;

    public LoveLetterVerticalListAdapter(int layoutResId, LetterStatusPresenter presenter) {
        super(layoutResId);
        this.presenter = presenter;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LoveLetterResult.DataBean.ResultBean item) {
        ImageLoaderHelper.displayImage2((ImageView) helper.getView(R.id.iv_love_letter_bg), item.getImg());
        helper.setText(R.id.tv_love_letter_title, item.getTitle());
        helper.setText(R.id.tv_love_letter_desc, item.getMsgX());
        helper.setText(R.id.tv_love_letter_day, item.getDayChinese() + " · " + item.getWeek());
        helper.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position counts header views, so the header count is subtracted to
                // get the data index: with one header, the row at adapter position 3 reports index
                // 2.
                presenter.showStatus(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }
}
