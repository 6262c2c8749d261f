/*
 * Sends a state change to the server and tells the CountView how to update: showCount on a 200
 * code, and updateCount on any other success code or on a request error.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.profile.UpdateStatus;
import com.belnenix.yiban.modules.me.view.CountView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class ItemStatePresenter extends BaseModel<CountView> {

    public void changeState(final int state) {
        ApiClient.request(getView(), new UpdateStatus(state), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());

                // onSuccess can still carry a non-200 code; that path and onError both call
                // updateCount, so the view sees the same outcome for both.
                if (result.getCode() == 200) {
                    getView().showCount(state);
                } else {
                    getView().updateCount(state);
                }
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);

                getView().updateCount(state);
            }

            @Override
            public void onFail(BaseResponse result) {
                super.onFail(result);
                // onFail only shows the message; the view is not told to update its count.
                getView().showToastText(result.getMsg());
            }
        });
    }
}
