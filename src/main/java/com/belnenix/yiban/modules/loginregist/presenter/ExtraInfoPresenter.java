/*
 * Submits one extra-info value with its type through ExtraInfoRequest and passes the PayResponse
 * to the BirthdayView's showStatus.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.view.BirthdayView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.account.ExtraInfoRequest;

public class ExtraInfoPresenter extends ActionPresenter<BirthdayView> {

    HttpCallback<PayResponse> infoCallback = new HttpCallback<PayResponse>() {
        @Override
        public void onSuccess(PayResponse response) {
            getView().showStatus(response);
        }
    };

    public void submitExtraInfo(int howType, String value) {
        // A null or empty value stops here with the invitation_error toast, so no request is made;
        // any non-empty string is sent unchanged.
        if (TextUtils.isEmpty(value)){
            getView().showToastRes(R.string.invitation_error);
            return;
        }
        ApiClient.getInstance().request(getView().getRxActivity(), new ExtraInfoRequest(howType, value), infoCallback);
    }
}
