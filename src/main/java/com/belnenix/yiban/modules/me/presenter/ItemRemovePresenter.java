/*
 * Lists users hidden from by the current user, page by page, and cancels hiding for one user.
 * Paging results go straight to PagedListSubscriber, which drives the list view; cancelHide
 * reports the server message and calls showError when the view supports it.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.api.profile.ProfileStatusRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.contract.ErrorView;
import com.belnenix.yiban.net.request.user.FeedNotifyRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.me.view.AiView;
import com.belnenix.yiban.net.ApiClient;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class ItemRemovePresenter extends ActionPresenter<AiView> {

    public void loadHiddenUsers(int pageNum) {
        // The view is cast to ListMvpView for the subscriber, so the AiView in use must also
        // implement ListMvpView or this throws ClassCastException.
        ApiClient.request(getView(), new ProfileStatusRequest(pageNum), new PagedListSubscriber((ListMvpView) getView()));
    }

    /**
     * 取消对该用户的隐身 (DELETE userHiding)，成功后移除该项
     */
    public void cancelHide(int userId) {
        // The true flag is passed with the user id to FeedNotifyRequest, whose meaning is set by
        // that request.
        ApiClient.request(getView(), new FeedNotifyRequest(userId, true), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());
                // The instanceof check lets views that do not implement ErrorView use this
                // presenter without a cast failure.
                if (getView() instanceof ErrorView) {
                    ((ErrorView) getView()).showError();
                }
            }

            @Override
            public void onFail(BaseResponse result) {
                // Base fail handling runs first, then the server message is shown.
                super.onFail(result);
                getView().showToastText(result.getMsg());
            }
        });
    }
}
