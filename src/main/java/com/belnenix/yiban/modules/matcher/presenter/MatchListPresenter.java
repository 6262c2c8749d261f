/*
 * Requests one page of matches of a given kind and drives the MatchListView through loading, data,
 * empty and error states. A fresh MatchListCallback is created for each request, so its paging
 * flag starts false every time. On success it also posts a MatcherCounts event carrying the
 * follow-up, completed and terminated counts for other screens to pick up. onFinish then tells the
 * view whether another page exists.
 */
package com.belnenix.yiban.modules.matcher.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.friend.FriendPairQueryRequest;
import com.belnenix.yiban.modules.matcher.model.MatcherCounts;
import com.belnenix.yiban.modules.matcher.model.MatcherModel;
import com.belnenix.yiban.modules.matcher.view.MatchListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.EventBusUtils;

/**
 * 牵手配对列表
 */
public class MatchListPresenter extends BaseModel<MatchListView> {

    public void loadMatches(int kind, int page) {
        ApiClient.request(getView(), new FriendPairQueryRequest(kind, page), new MatchListCallback());
    }

    private class MatchListCallback extends ApiCallback<MatcherModel> {

        /**
         * Whether more pages exist. It is set only by a success whose open page is non-null, so it
         * stays false after an error or failure.
         */
        private boolean vip;

        @Override
        public void onSuccess(MatcherModel model) {
            getView().showRealView();
            // If there is no data block, the empty view is shown only when the list holds nothing
            // yet, so items from earlier pages stay visible.
            if (ViewUtils.isNotNull(model.getData())) {
                if (ViewUtils.isNotNull(model.getData().getOpenPage())) {
                    vip = model.getData().getOpenPage().isHasNext();
                }
                getView().setData(model.getData().getOpenPage());
                // Counts are posted even when the open page is null, as long as the data block
                // exists.
                EventBusUtils.post(new MatcherCounts(model.getData().getFollowUP(), model.getData().getCompleted(), model.getData().getTerminated()));
            } else {
                if (getView().getDataSize() == 0) {
                    getView().showEmptyView();
                }
            }
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // The network-error screen replaces the list only when nothing is loaded yet.
            if (getView().getDataSize() == 0) {
                getView().showNetError();
            }
            // Steps the view's page counter back by one, so the failed page is not counted as
            // loaded.
            getView().decrementPage();
        }

        @Override
        public void onFail(MatcherModel model) {
            super.onFail(model);
            getView().showRealView();
            // On page 1 with code 430 the empty view is shown; other codes or later pages leave
            // the list as it is.
            if (getView().getPage() == 1) {
                if (model.getCode() == 430) {
                    getView().showEmptyView();
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Runs after every outcome, so paging stops unless this request succeeded with hasNext
            // true.
            getView().setHasMore(vip);
        }
    }
}
