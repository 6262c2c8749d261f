/*
 * Paged list screen built on BaseRecyclerActivity. requestData and loadMore ask ActionPresenter
 * for a page number, and setData replaces or appends the adapter contents depending on whether
 * that page is the first. refreshList drops the selected rows after a removal. pageIndex is the
 * shared state: it is set before each load and read back by the presenter through getPage().
 */
package com.belnenix.yiban.modules.user.activity;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.adapter.BlackListAdapter;
import com.belnenix.yiban.modules.user.model.VisitorListResponse;
import com.belnenix.yiban.modules.user.presenter.ActionPresenter;
import com.belnenix.yiban.modules.user.view.ActionView;

import yiban.yiban1314.com.lib.base.BaseRecyclerActivity;

/**
 * 黑名单：移出后从列表删除
 */
public class BlackListActivity extends BaseRecyclerActivity<ActionView, ActionPresenter, VisitorListResponse.VisitorPage, BlackListAdapter>
        implements ActionView {

    @Override
    protected String getHeaderTitle() {
        return getString(R.string.black_list);
    }

    @Override
    public ActionPresenter createPresenter() {
        return new ActionPresenter();
    }

    @Override
    public BlackListAdapter createAdapter() {
        return new BlackListAdapter(getPresenter());
    }

    @Override
    protected void requestData() {
        // Resets pageIndex to 1 and passes it in the same expression, so a refresh always restarts
        // from the first page and setData then replaces rather than appends.
        getPresenter().deleteItem(pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        // Pre-increments, so after page 1 the next call asks for page 2, and pageIndex already
        // names the page being loaded when setData runs.
        getPresenter().deleteItem(++pageIndex);
    }

    @Override
    public void setData(VisitorListResponse.VisitorPage data) {
        // Page 1 replaces the adapter data; any later page is appended to it.
        if (pageIndex == 1) {
            getAdapter().setNewData(data.getResult());
        } else {
            getAdapter().addData(data.getResult());
        }
        setHasMore(data.hasMore());
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void refreshList() {
        // Removes the selected rows locally instead of reloading; if that empties the list, the
        // empty view is shown.
        getAdapter().removeSelected();
        if (getDataSize() == 0) {
            showEmptyView();
        }
    }
}
