/*
 * Shows a paged list of gold expense records. requestData resets pageIndex to 1 and loadMore
 * advances it, each asking GoldPresenter for listType and that page. showData replaces the adapter
 * contents on page 1, or shows the empty view when page 1 has no results, and appends every later
 * page.
 */
package com.belnenix.yiban.modules.user.wallet;

import com.belnenix.yiban.modules.user.adapter.GoldDetailAdapter;
import com.belnenix.yiban.modules.user.model.ExpenseRecordResponse;
import com.belnenix.yiban.modules.user.presenter.GoldPresenter;
import com.belnenix.yiban.modules.user.view.GoldView;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.BaseListFragment;

public class GoldDetailFragment extends BaseListFragment<GoldView, GoldPresenter, ExpenseRecordResponse.ExpenseRecordPage, GoldDetailAdapter> implements GoldView {
    @Override
    protected void requestData() {
        // The assignment inside the call resets the page and passes 1 in one step.
        getPresenter().loadGold(listType, pageIndex = 1);
    }

    @Override
    protected void loadMore() {
        // Pre-increment: after page 1, the first call requests page 2.
        getPresenter().loadGold(listType, ++pageIndex);
    }

    @Override
    public GoldDetailAdapter createAdapter() {
        return new GoldDetailAdapter(listType);
    }

    @Override
    public GoldPresenter createPresenter() {
        return new GoldPresenter();
    }

    @Override
    public GoldView getMvpView() {
        return this;
    }

    @Override
    public void showData(ExpenseRecordResponse.ExpenseRecordPage expenseRecordPage) {
        if (pageIndex == 1) {
            if (ViewUtils.isEmpty(expenseRecordPage.getResult())) {
                showEmptyView();
            } else {
                getAdapter().setNewData(expenseRecordPage.getResult());
            }
        } else {
            getAdapter().addData(expenseRecordPage.getResult());
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }
}
