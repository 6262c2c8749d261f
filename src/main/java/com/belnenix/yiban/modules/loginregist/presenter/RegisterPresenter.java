/*
 * Handles registration for a PhoneLoginView: sending a verification code through
 * UserDetailRequest, and registering through ProfileRequest after local checks. Both requests pass
 * the triggering view to the client. A successful registration shows the server message and
 * finishes the current activity.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.view.PhoneLoginView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.ProfileRequest;
import com.belnenix.yiban.request.UserDetailRequest;
import com.belnenix.yiban.util.UserPrefs2;

public class RegisterPresenter extends ActionPresenter<PhoneLoginView> {
    /**
     * An empty phone toasts and returns, and unlike the login flow the send view is not disabled
     * here. Success toasts and calls showSuccess, failure toasts the server message, and an error
     * shows the stored generic tip.
     */
    public void sendCode(String phone, final TextView sendCodeView) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.please_input_phone);
            return;
        }

        ApiClient.getInstance().request(getView().getRxActivity(), new UserDetailRequest(phone), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseInfo) {
                getView().showToastText(responseInfo.getMsg());
                getView().showSuccess();
            }

            @Override
            public void onFail(BaseResponse responseInfo) {
                super.onFail(responseInfo);
                getView().showToastText(responseInfo.getMsg());
            }

            @Override
            public void onError(ApiException exception) {
                getView().showToastText(UserPrefs2.getErrorTip());
            }
        }, sendCodeView);
    }

    /**
     * Checks run in order (phone, code, password, length, agreement checkbox), each with its own
     * toast and early return. Length must be 6 to 20 inclusive: 5 characters fail with
     * pass_error1, 6 and 20 pass, 21 fails.
     */
    public void register(int type, String phone, String pass, String code, boolean checkBox, View v) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.phone_error);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getView().showToastRes(R.string.code_error);
            return;
        }

        if (TextUtils.isEmpty(pass)) {
            getView().showToastRes(R.string.pass_error);
            return;
        } else if (pass.length() < 6 || pass.length() > 20) {
            getView().showToastRes(R.string.pass_error1);
            return;
        }
        if (!checkBox) {
            getView().showToastRes(R.string.agreement_error);
            return;
        }

        ApiClient.getInstance().request(getView().getRxActivity(), new ProfileRequest(type, phone, pass, code), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse loginResponse) {
                getView().showToastText(loginResponse.getMsg());
                // Finishing the activity closes the registration screen once the server accepts
                // it.
                getView().getRxActivity().finish();
            }

            @Override
            public void onFail(BaseResponse loginResponse) {
                super.onFail(loginResponse);
                getView().showToastText(loginResponse.getMsg());
            }
        }, v);
    }
}
