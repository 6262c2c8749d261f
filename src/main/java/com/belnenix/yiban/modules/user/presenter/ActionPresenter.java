/*
 * Sends two feed requests for an ActionView. deleteItem sends a FeedLikeRequest and lets a
 * paged-list subscriber handle the response. setDefault sends a FeedCommentRequest, toasts the
 * server message and asks the view to refresh its list on success, or toasts the failure message.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.net.request.user.FeedCommentRequest;
import com.belnenix.yiban.net.request.user.FeedLikeRequest;
import com.belnenix.yiban.modules.user.view.ActionView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class ActionPresenter extends BaseModel<ActionView> {
    public void deleteItem(final int action) {
        // The view is cast to ListMvpView, so an ActionView that does not implement it fails here
        // with a ClassCastException.
        ApiClient.request(getView(), new FeedLikeRequest(action), new PagedListSubscriber((ListMvpView) getView()));
    }

    public void setDefault(final int albumId) {
        ApiClient.request(getView(), new FeedCommentRequest(albumId), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.showToast(response.getMessage());
                getView().refreshList();
            }

            @Override
            public void onFailure(BaseResponse result) {
                super.onFailure(result);
                ToastUtils.showToast(result.getMessage());
            }
        });
    }
}
