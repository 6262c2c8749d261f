/*
 * Loads one record's details by id into a MatchDetailView and sends a follow request for an id.
 * loadDetail switches from the loading state to the real content on success and shows the
 * network-error state on error. Its onFinish always turns off further paging, whatever the
 * outcome. loadFollow reports each outcome through a toast, and on success also clears the view's
 * items.
 */
package com.belnenix.yiban.modules.matcher.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.friend.FriendIdQueryRequest;
import com.belnenix.yiban.api.friend.FriendIdRequest;
import com.belnenix.yiban.modules.matcher.model.MatcherNoticeResponse;
import com.belnenix.yiban.modules.matcher.view.MatchDetailView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 牵手详情
 */
public class MatchDetailPresenter extends BaseModel<MatchDetailView>{

    public void loadDetail(int recordId) {
        ApiClient.request(getView(), new FriendIdQueryRequest(recordId), new ApiCallback<MatcherNoticeResponse>() {
            @Override
            public void onSuccess(MatcherNoticeResponse model) {
                // The content view is revealed before setData so the data lands in a visible
                // layout.
                getView().showRealView();
                getView().setData(model);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showNetError();
            }

            @Override
            public void onFinish() {
                // Runs after every outcome, so the detail list never asks for a second page.
                super.onFinish();
                getView().setHasMore(false);
            }
        });
    }

    public void loadFollow(int habitual) {
        ApiClient.request(getView(), new FriendIdRequest(habitual), new ApiCallback<ApiResult>() {

            @Override
            public void onSuccess(ApiResult model) {
                // After a successful follow the current items are cleared before the server
                // message is shown.
                getView().clearItems();
                getView().showToastText(model.getMessage());
            }

            @Override
            public void onFail(ApiResult model) {
                super.onFail(model);
                getView().showToastText(model.getMessage());

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(UserPrefs2.getNetErrorMessage());
            }
        });
    }
}
