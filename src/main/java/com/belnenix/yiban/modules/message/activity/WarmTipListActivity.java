/*
 * Lists warm-hint notifications in the base recycler screen. requestData asks
 * NotificationPresenter for the notifications. The result returns through showTips, which either
 * fills WarmTipListAdapter or shows the empty view. Paging is off, so one request makes up the
 * whole list.
 */
package com.belnenix.yiban.modules.message.activity;

import android.os.Bundle;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.message.adapter.WarmTipListAdapter;
import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import com.belnenix.yiban.modules.message.presenter.NotificationPresenter;
import com.belnenix.yiban.modules.message.view.MessageDataCallback;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

public class WarmTipListActivity extends BaseRecyclerActivity implements MessageDataCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public MessageDataCallback getMvpView() {
        return this;
    }

    @Override
    public NotificationPresenter createPresenter() {
        return new NotificationPresenter();
    }

    @Override
    public WarmTipListAdapter createAdapter() {
        return new WarmTipListAdapter();
    }

    @Override
    protected String getListTitle() {
        return getString(R.string.warm_hint);
    }

    /**
     * Also the path for refreshes; the whole list is replaced through setNewData in showTips.
     */
    @Override
    protected void requestData() {
        ((NotificationPresenter) getPresenter()).loadNotifications();
    }

    @Override
    protected void loadMore() {
        //无加载
    }

    @Override
    public void showTips(BannerListResponse listResponse) {
        // Only the data is checked; listResponse itself is used directly, so it must not be null.
        if (ViewUtils.isNMObjectDataNotNull(listResponse.getData())) {
            ((WarmTipListAdapter) getAdapter()).setNewData(listResponse.getData());
            // The grey background and 8dp top padding are applied only when data exists, leaving
            // the empty view with the default look.
            swipeRecyclerView.setBackgroundColor(getResources().getColor(R.color.c_f6));
            swipeRecyclerView.setPadding(0, ViewUtils.dpToPx(activity, 8f), 0, 0);
        } else {
            showEmptyView();
        }
    }

    @Override
    public int getListType() {
        return 1;
    }
}
