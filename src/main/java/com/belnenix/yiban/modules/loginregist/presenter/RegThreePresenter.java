/*
 * Sends two requests for a BirthdayView and pushes each result back to that view. loadByType sends
 * a page-status request for the given type and hands the reply to showStatus through the shared
 * infoCallback. loadBaseInfo sends a version request whose reply goes to showUserInfo, or to
 * showNetError on failure.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.request.PageStatusRequest;
import com.belnenix.yiban.request.VersionRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.net.ApiClient;

public class RegThreePresenter extends ActionPresenter<BirthdayView> {
    public void loadByType(int pageType) {
        // Goes through the client instance with the view's Rx activity, whereas loadBaseInfo
        // passes the view itself to the static request.
        ApiClient.getInstance().request(getMvpView().getRxActivity(), new PageStatusRequest(pageType), infoCallback);
    }

    public void loadBaseInfo() {
        ApiClient.request(getMvpView(), new VersionRequest(), new HttpCallback<PaymentConfigResponse>() {
            @Override
            public void onSuccess(PaymentConfigResponse response) {
                getMvpView().showUserInfo(response);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getMvpView().showNetError();
            }
        });
    }

    /**
     * Built together with the presenter, so it exists before any loadByType call; it overrides no
     * error handler, so failures get only HttpCallback's default handling.
     */
    HttpCallback<PayResponse> infoCallback = new HttpCallback<PayResponse>() {
        @Override
        public void onSuccess(PayResponse body) {
            getMvpView().showStatus(body);
        }

    };
}
