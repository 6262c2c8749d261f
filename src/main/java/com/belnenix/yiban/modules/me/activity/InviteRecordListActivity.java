/*
 * Shows a paged list of invitation records. requestData restarts at page 1 and loadMore asks
 * CollectPresenter for the next page, and each reply comes back through onResult. The shared
 * pageIndex from BaseRecyclerActivity decides whether a reply replaces the list or is appended, so
 * it must be set before each load call.
 */
package com.belnenix.yiban.modules.me.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.adapter.InviteRecordListAdapter;
import com.belnenix.yiban.modules.me.bean.IdentityPassResponse;
import com.belnenix.yiban.modules.me.presenter.CollectPresenter;
import com.belnenix.yiban.modules.me.view.ListRecordView;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;
import yiban.yiban1314.com.lib.base.MvpView;

public class InviteRecordListActivity extends BaseRecyclerActivity implements ListRecordView {

    @Override
    protected String getTitleText() {
        return getString(R.string.invitetion_record_title);
    }

    @Override
    protected void requestData() {
        CollectPresenter presenter = (CollectPresenter) getMvpPresenter();
        // Reset before the load so that showRecords, reading pageIndex when the reply arrives,
        // replaces the list rather than appending.
        pageIndex = 1;
        presenter.loadCollect(pageIndex);
    }

    /**
     * Pre-increments: after page 1 this requests page 2 and leaves pageIndex at 2, which tells
     * showRecords to append.
     */
    @Override
    protected void loadMore() {
        ((CollectPresenter) getMvpPresenter()).loadCollect(++pageIndex);
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    public CollectPresenter createModel() {
        return new CollectPresenter();
    }

    @Override
    public BaseQuickAdapter createQuickAdapter() {
        return createAdapter();
    }

    public InviteRecordListAdapter createAdapter() {
        return new InviteRecordListAdapter();
    }

    /**
     * Page 1 replaces the adapter data, and any later page is appended. For example, the reply for
     * pageIndex 3 lands after pages 1 and 2.
     */
    public void showRecords(IdentityPassResponse.IdentityPassData data) {
        if (pageIndex == 1)
            ((InviteRecordListAdapter) getAdapter()).setNewData(data.getList());
        else
            ((InviteRecordListAdapter) getAdapter()).addData(data.getList());
    }

    @Override
    public void onResult(Object result) {
        // Unchecked cast: any result that is not an IdentityPassResponse.IdentityPassData throws
        // ClassCastException.
        showRecords((IdentityPassResponse.IdentityPassData) result);
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    public ListRecordView getView() {
        return this;
    }
}
