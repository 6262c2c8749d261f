/*
 * Sends a gender value as a PositionRequest and passes the PayResponse to the BirthdayView's
 * showStatus.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.PositionRequest;

public class OptionPresenter extends ActionPresenter<BirthdayView>{

    HttpCallback<PayResponse> infoCallback = new HttpCallback<PayResponse>() {
        @Override
        public void onSuccess(PayResponse response) {
            getView().showStatus(response);
        }

    };
    /**
     * The value is passed straight through, and no loading dialog is shown here.
     */
    public void updateGender(int gend) {
        ApiClient.getInstance().request(getView().getRxActivity(), new PositionRequest(gend), infoCallback);
    }
}
