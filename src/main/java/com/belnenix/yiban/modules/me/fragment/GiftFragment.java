/*
 * Shows a paged gift list. The fragment supplies a GiftListAdapter, a ProfileSettingPresenter and
 * itself as the view. It asks the presenter, through updateSettings, for page 1 on refresh or for
 * the next page on load-more, and puts each GiftPageData that comes back into the adapter. The
 * shared pageIndex decides both which page is requested and whether the results replace the list
 * or extend it.
 */
package com.belnenix.yiban.modules.me.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.adapter.GiftListAdapter;
import com.belnenix.yiban.modules.me.presenter.ProfileSettingPresenter;
import com.belnenix.yiban.modules.me.bean.GiftPageResponse;

import yiban.yiban1314.com.lib.base.BaseListFragment;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import com.belnenix.yiban.modules.me.view.RecordListView;

/**
 * 礼物列表fragment
 */
public class GiftFragment extends BaseListFragment implements RecordListView {

    /**
     * Casts the delivered object to GiftPageData, so any other type throws ClassCastException,
     * then hands it to showGifts.
     */
    @Override
    public void setData(Object o) {
        showGifts((GiftPageResponse.GiftPageData) o);
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return attachPresenter();
    }

    @Override
    public MvpView createView() {
        return asView();
    }

    @Override
    public BaseModel createPresenter() {
        return newPresenter();
    }

    /**
     * The assignment resets pageIndex to 1 before the call, so showGifts later replaces the list
     * instead of appending to it.
     */
    @Override
    protected void requestData() {
        ((ProfileSettingPresenter) getPresenter()).updateSettings(listType, pageIndex = 1);
    }

    /**
     * Pre-increments pageIndex, so from page 1 this requests page 2 and showGifts appends the
     * results.
     */
    @Override
    protected void loadMore() {
        ((ProfileSettingPresenter) getPresenter()).updateSettings(listType, ++pageIndex);
    }

    public GiftListAdapter attachPresenter() {
        GiftListAdapter captchaAdapter = new GiftListAdapter(context);
        return captchaAdapter;
    }

    public ProfileSettingPresenter newPresenter() {
        ProfileSettingPresenter profileSettingPresenter = new ProfileSettingPresenter();
        return profileSettingPresenter;
    }

    @Override
    public void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        swipeRecyclerView.setBackgroundColor(context.getResources().getColor(R.color.background));
    }

    public void showGifts(GiftPageResponse.GiftPageData giftPageData) {
        if (giftPageData != null) {
            if (pageIndex == 1) {
                ((GiftListAdapter) getAdapter()).setNewData(giftPageData.getResult());
            } else {
                ((GiftListAdapter) getAdapter()).addData(giftPageData.getResult());
            }
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    public RecordListView asView() {
        return this;
    }
}
