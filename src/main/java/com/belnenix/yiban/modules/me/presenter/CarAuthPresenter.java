/*
 * Presenter for vehicle verification, making two requests through ApiClient. loadCarAuthInfo
 * fetches existing data and passes it to the view. submitCarAuth sends a form built by the caller
 * and tells the view when it succeeds.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.CarResponse;
import com.belnenix.yiban.modules.me.view.CarAuthView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.form.GetFormRequest;
import com.belnenix.yiban.request.form.HealthCheckRequest;

import yiban.yiban1314.com.lib.base.BasePresenter;

/**
 * 车辆认证：auth/car/get、auth/car/addAndUpdate
 */
public class CarAuthPresenter extends BasePresenter<CarAuthView> {

    public void loadCarAuthInfo() {
        ApiClient.request(getView(), new HealthCheckRequest(), new HttpCallback<CarResponse>() {
            @Override
            public void onSuccess(CarResponse result) {
                // The real view is shown before the null check, so an empty reply leaves a blank
                // form instead of the loading state.
                getView().showRealView();
                if (result.getData() != null) {
                    getView().showCarAuthInfo(result.getData());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // An error switches the page to the network error state, after the base onError
                // has run.
                getView().showNetError();
            }
        });
    }

    public void submitCarAuth(GetFormRequest request, final View button) {
        // The button stays disabled and the loading dialog stays up until onComplete, which keeps
        // repeated taps from sending the form twice.
        button.setEnabled(false);
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), request, new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());
                getView().onSubmitSuccess();
            }

            @Override
            public void onFail(BaseResponse result) {
                super.onFail(result);
                getView().showToastText(result.getMsg());
            }

            @Override
            public void onComplete() {
                // Undoes the two steps taken before the request, whether the server accepted or
                // rejected the form.
                super.onComplete();
                getView().hideLoadingDialog();
                button.setEnabled(true);
            }
        });
    }
}
