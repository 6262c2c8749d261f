/*
 * Sends a NotificationsRequest through ApiClient for the attached ResultView. It hands the
 * CityResponse to showResult on both success and failure, so the view has to tell the two apart
 * from the response itself.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.CityResponse;
import com.belnenix.yiban.modules.loginregist.view.ResultView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.NotificationsRequest;

public class BindPresenter extends ActionPresenter<ResultView> {

    /**
     * 按IP获取当前所在城市 (area/getAreaByIp)
     */
    public void getCurrentCity() {
        ApiClient.request(getView(), new NotificationsRequest(), new HttpCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse result) {
                getView().showResult(result);
            }

            @Override
            public void onFail(CityResponse result) {
                getView().showResult(result);
            }

            // This presenter hides the loading dialog but never shows it, so showing it is left to
            // the caller.
            @Override
            public void onComplete() {
                super.onComplete();
                getView().hideLoadingDialog();
            }
        });
    }
}
