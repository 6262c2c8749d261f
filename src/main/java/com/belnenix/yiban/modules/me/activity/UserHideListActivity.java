/*
 * Paged list of hidden users. ItemRemovePresenter loads pages of members, and the same presenter
 * instance is handed to the list adapter. The activity acts as the presenter's UserHideListView
 * and ErrorView. onDataLoaded fills or extends the adapter, and showError() calls the adapter's
 * removeSelectedItem().
 */
package com.belnenix.yiban.modules.me.activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.ErrorView;
import com.belnenix.yiban.modules.me.adapter.UserHideListAdapter;
import com.belnenix.yiban.modules.me.bean.MemberPageResult;
import com.belnenix.yiban.modules.me.presenter.ItemRemovePresenter;
import com.belnenix.yiban.modules.me.view.UserHideListView;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

public class UserHideListActivity extends BaseRecyclerActivity
        implements ErrorView, UserHideListView {

    @Override
    public UserHideListView getView() {
        return this;
    }

    @Override
    public ItemRemovePresenter createModel() {
        return new ItemRemovePresenter();
    }

    @Override
    public UserHideListAdapter createAdapter() {
        // The adapter receives the same presenter instance the activity uses, so getModel() must
        // already hold it here.
        return new UserHideListAdapter((ItemRemovePresenter) getModel());
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.user_hide_list_title);
    }

    /**
     * A refresh resets pageIndex to 1 and loads that page.
     */
    @Override
    protected void requestData() {
        ((ItemRemovePresenter) getModel()).loadHiddenUsers(pageIndex = 1);
    }

    /**
     * pageIndex is raised before the call, so with page 1 shown the request is for page 2.
     */
    @Override
    protected void loadMore() {
        ((ItemRemovePresenter) getModel()).loadHiddenUsers(pageIndex += 1);
    }

    @Override
    public void onDataLoaded(MemberPageResult.MemberPage memberPage) {
        // getPage() reads pageIndex as it stands when the data arrives. Page 1 replaces the list,
        // and any later page is appended.
        if (getPage() == 1) {
            ((UserHideListAdapter) getAdapter()).setNewData(memberPage.getResult());
        } else {
            ((UserHideListAdapter) getAdapter()).addData(memberPage.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void showError() {
        UserHideListAdapter adapter = (UserHideListAdapter) getAdapter();
        adapter.removeSelectedItem();
    }
}
