/*
 * Drives a profile-completion screen through three separate requests: option data via
 * ConfigRequest, a CityResponse via NotificationsRequest, and a parameter map via ParamsRequest.
 * Results flow back to the DataView, which switches between its error state and real content on
 * load. On a successful submit the returned user is saved through UserPrefs before the loading
 * state is hidden. The submit path disables its button before sending, and the callback re-enables
 * it on completion.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.CityResponse;
import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse;
import com.belnenix.yiban.modules.loginregist.view.DataView;
import com.belnenix.yiban.modules.loginregist.view.ResultView;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.ConfigRequest;
import com.belnenix.yiban.request.NotificationsRequest;
import com.belnenix.yiban.request.ParamsRequest;
import com.belnenix.yiban.util.UserPrefs;

import java.util.Map;

public class CompleteInfoPresenter extends ActionPresenter<DataView> {

    /**
     * infoCallback is a shared field, so repeated calls reuse the same callback instance.
     */
    public void loadInfoOptions() {
        ApiClient.getInstance().request(getView().getRxActivity(), new ConfigRequest(), infoCallback);
    }

    /**
     * A network error switches the view to its error state; success first shows the real content,
     * then passes the data.
     */
    private HttpCallback<UserInfoResponse> infoCallback = new HttpCallback<UserInfoResponse>() {
        @Override
        public void onError(ApiException exception) {
            super.onError(exception);
            getView().showNetError();
        }

        @Override
        public void onSuccess(UserInfoResponse registerResponse) {
            getView().showRealView();
            getView().showData(registerResponse);
        }

    };


    /**
     * 按IP定位默认所在城市 (area/getAreaByIp)
     */
    public void loadUserInfo() {
        ApiClient.request(getView(), new NotificationsRequest(), new HttpCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse result) {
                // The presenter is typed to DataView, so the result only reaches views that also
                // implement ResultView and is dropped for any other view.
                if (getView() instanceof ResultView) {
                    ((ResultView) getView()).showResult(result);
                }
            }
        });
    }

    /**
     * Disabling the button first blocks repeat submits while the request is in flight;
     * CompleteInfoCallback keeps the same view to turn it back on.
     */
    public void submitInfo(Map<String, Object> params, View submit) {
        submit.setEnabled(false);
        getView().showLoadingDialog(R.string.submiting);
        ApiClient.request(getView(), new ParamsRequest(params),
                new CompleteInfoCallback(submit));
    }


    /**
     * Holds the submit button so onComplete can re-enable it and hide the loading dialog.
     */
    private class CompleteInfoCallback extends HttpCallback<UserInfoResult> {
        private View button;

        public CompleteInfoCallback(View button) {
            this.button = button;
        }

        @Override
        public void onSuccess(UserInfoResult responseInfo) {
            UserPrefs.saveUser(responseInfo.getData());
            getView().hideLoading();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            button.setEnabled(true);
            getView().hideLoadingDialog();
        }

        @Override
        public void onFail(UserInfoResult responseInfo) {
            super.onFail(responseInfo);
            // Failure shows the server message as a toast, and the button and dialog are restored
            // in onComplete.
            getView().showToastText(responseInfo.getMsg());
        }

    }

    private HttpCallback<BaseResponse> submitCallback = new HttpCallback<BaseResponse>() {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onSuccess(BaseResponse responseInfo) {
        }

    };
}
