/*
 * Paged list of matcher records for the inherited listType. requestData restarts at page 1 and
 * loadMore asks for the next page. Each result goes from showData to showPage, which replaces the
 * rows on page 1 and appends them on later pages. Once no further page exists, showPage adds a
 * blank bottom spacer.
 */
package com.belnenix.yiban.modules.matcher.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.modules.matcher.adapter.MatcherListAdapter;
import com.belnenix.yiban.modules.matcher.model.MatcherModel;
import com.belnenix.yiban.modules.matcher.presenter.MatchListPresenter;
import com.belnenix.yiban.modules.matcher.view.MatchListView;

import yiban.yiban1314.com.lib.base.BaseListFragment;

public class MatcherListFragment extends BaseListFragment<MatchListView, MatchListPresenter, MatcherModel.ProgressSummary.PageResult, MatcherListAdapter> implements MatchListView {
    @Override
    public void showData(MatcherModel.ProgressSummary.PageResult data) {
        MatcherModel.ProgressSummary.PageResult t = (MatcherModel.ProgressSummary.PageResult) data;
        showPage(t);
    }

    @Override
    public MatcherListAdapter attachPresenter() {
        return new MatcherListAdapter();
    }

    @Override
    public MatcherListAdapter createAdapter() {
        return attachPresenter();
    }

    @Override
    public MatchListPresenter createPresenter() {
        return new MatchListPresenter();
    }

    @Override
    public MatchListView createView() {
        return getMatchListView();
    }

    @Override
    protected void loadMore() {
        // The pre-increment bumps the inherited pageIndex before the call, so after page 1 this
        // requests page 2, and showPage then appends the result.
        getPresenter().loadMatches(listType, ++pageIndex);
    }


    @Override
    protected void requestData() {
        // Resets pageIndex to 1 and sends that value, so the next result replaces the adapter's
        // data.
        getPresenter().loadMatches(listType, pageIndex = 1);
    }

    @Override
    public void showPage(MatcherModel.ProgressSummary.PageResult data) {
        if (data != null) {
            // The empty view appears only when this page is empty and nothing is shown yet. An
            // empty later page falls through and appends nothing, and a null result leaves the
            // list unchanged.
            if (data.getResult().size() == 0 && this.getDataSize() == 0) {
                showEmptyView();
            } else {
                if (pageIndex == 1) {
                    getAdapter().setNewData(data.getResult());
                } else {
                    getAdapter().addData(data.getResult());
                }
                if (!data.isHasNext()) {
                    // Old footers are removed first, so repeated last pages still leave a single
                    // spacer, 60dp high and as wide as the screen.
                    getAdapter().removeAllFooterView();
                    View footerView = new View(context);
                    footerView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.getScreenWidth(context), ViewUtils.dpToPx(context, 60)));
                    getAdapter().addFooterView(footerView);
                }
            }
        }
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    public MatchListView getMatchListView() {
        return this;
    }
}
