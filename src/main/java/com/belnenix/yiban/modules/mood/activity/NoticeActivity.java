/*
 * Shows interaction notices in a paged recycler. requestData and loadMore ask MoodPresenter2 for a
 * page, and setData hands each page to showNotices, which replaces or appends by pageIndex.
 * Opening the screen sets the "moodnotify_red" mood flag to false. refreshNoticeItem removes a
 * notice from the adapter when the presenter reports it.
 */
package com.belnenix.yiban.modules.mood.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.mood.adapter.NoticeAdapter;
import com.belnenix.yiban.modules.mood.bean.MoodOfficialListResult;
import com.belnenix.yiban.modules.mood.presenter.MoodPresenter2;
import com.belnenix.yiban.modules.mood.view.MoodTopicView;
import com.belnenix.yiban.util.ConfigStore;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 互动通知
 */
public class NoticeActivity extends BaseRecyclerActivity implements MoodTopicView {
    @Override
    public void setData(Object data) {
        MoodOfficialListResult.PageInfo pageInfo = (MoodOfficialListResult.PageInfo) data;
        showNotices(pageInfo);
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createPresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return createNoticeAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is cleared on every creation of the screen, before any notice is loaded.
        ConfigStore.setMoodFlag("moodnotify_red", false);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.notice_interaction);
    }

    /**
     * pageIndex is reset to 1 within the call, while loadMore increments it first, so the second
     * load asks for page 2.
     */
    @Override
    protected void requestData() {
        ((MoodPresenter2) getMvpPresenter()).loadNotices(pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        ((MoodPresenter2) getMvpPresenter()).loadNotices(++pageIndex);
    }

    public void showNotices(MoodOfficialListResult.PageInfo pageInfo) {
        // Page 1 replaces the adapter's data, for example after a refresh, and other pages are
        // appended.
        if (pageIndex == 1) {
            ((NoticeAdapter) getAdapter()).setNewData(pageInfo.getResult());
        } else {
            ((NoticeAdapter) getAdapter()).addData(pageInfo.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    public NoticeAdapter createNoticeAdapter() {
        // The adapter holds the same presenter the screen loads notices through.
        return new NoticeAdapter((MoodPresenter2) getMvpPresenter());
    }

    public MoodPresenter2 createPresenter() {
        return new MoodPresenter2();
    }

    public MoodTopicView getView() {
        return this;
    }

    /**
     * Despite its name, this removes the notice at position from the adapter.
     */
    @Override
    public void refreshNoticeItem(int position) {
        ((NoticeAdapter) getAdapter()).removeNotice(position);
    }
}
