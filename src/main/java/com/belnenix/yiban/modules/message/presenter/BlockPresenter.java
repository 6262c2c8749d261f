/*
 * Issues two visitor requests for a MessageCountCallback view. unblockUser sends
 * FetchMessagesSince with the id and lets PagedListSubscriber fill the list. blockUser sends
 * UpdateMessage for the id. On success it reports that id through onNumberChanged, and every
 * outcome toasts either the server message or the stored network error text.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.message.view.MessageCountCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.FetchMessagesSince;
import com.belnenix.yiban.request.message.UpdateMessage;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.ListMvpView;

public class BlockPresenter extends BaseModel<MessageCountCallback> {

    public void unblockUser(int visitorId){
        FetchMessagesSince request = new FetchMessagesSince(visitorId);
        // The cast throws ClassCastException unless the view also implements ListMvpView.
        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }

    public void blockUser(final int visitorId){
        UpdateMessage request = new UpdateMessage(visitorId);
        ApiClient.request(getMvpView(), request, new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse commonResponse) {
                // visitorId is final and captured, so each reply reports the id its own request
                // sent, even when several calls overlap.
                getMvpView().onNumberChanged(visitorId);
                getMvpView().showToastText(commonResponse.getMsg());
            }

            @Override
            public void onFail(BaseResponse commonResponse) {
                super.onFail(commonResponse);
                getMvpView().showToastText(commonResponse.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getMvpView().showToastText(UserPrefs2.getNetErrorMsg());
            }
        });
    }
}
