/*
 * Sends the given value in a KeywordRequest and passes the raw server response to the list view.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.form.KeywordRequest;
import com.belnenix.yiban.modules.me.view.BaseListView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Password settings presenter
 */
public class PasswordPresenter extends BaseModel<BaseListView> {
    /**
     * Reset password
     *
     * @param registration_id old password
     */
    public void resetPassword(String registration_id) {
        ApiClient.request(getView(), new KeywordRequest(registration_id), new HttpCallback<BaseResponse>() {
            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                // Only a transport error shows the network-error state.
                getView().showNetError();
            }

            @Override
            public void onSuccess(BaseResponse baseResult) {
                getView().showContent();
                // Success and server failure are handled the same way: both show content and pass
                // the whole response to setData. Any difference between the two is left to what
                // setData does with the response's code and message.
                getView().setData(baseResult);
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showContent();
                getView().setData(baseResult);
            }
        });
    }
}
