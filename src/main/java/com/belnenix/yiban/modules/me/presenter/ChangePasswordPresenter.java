/*
 * Validates a password-change form locally and sends it only when every check passes. Each check,
 * in order, shows its own toast and returns: old password present, new password present,
 * confirmation present, new and confirmation equal, new at least six characters. On success the
 * server message is shown and the hosting activity is closed.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileSettingSaveRequest;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.modules.me.view.MarkerView;
import com.belnenix.yiban.net.ApiClient;
import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 修改密码
 **/

public class ChangePasswordPresenter extends BaseModel<MarkerView> {

    /**
     * Order matters: equals is only reached after both new-password fields are known non-empty
     * (TextUtils.isEmpty is true for null too). Example: old "abc", new "12345", confirm "12345"
     * passes the first four checks and stops at the length check, since length 5 < 6.
     */
    public void changePassword(PasswordForm passwordForm) {
        if (TextUtils.isEmpty(passwordForm.getOldPsw())) {
            getView().showToastRes(R.string.please_input_old);
            return;
        }

        if (TextUtils.isEmpty(passwordForm.getNewPsw())) {
            getView().showToastRes(R.string.please_input_new1);
            return;
        }

        if (TextUtils.isEmpty(passwordForm.getNewPsw2())) {
            getView().showToastRes(R.string.please_input_new2);
            return;
        }

        if (!passwordForm.getNewPsw().equals(passwordForm.getNewPsw2())) {
            getView().showToastRes(R.string.new_pass_error);
            return;
        }

        if (passwordForm.getNewPsw().length() < 6) {
            getView().showToastRes(R.string.pass_error1);
            return;
        }
        // Success casts the view to BaseActivity to finish it, so the view must be that activity.
        ApiClient.request(getView(), new ProfileSettingSaveRequest(passwordForm), new ApiCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseMessageModel) {
                getView().showToastText(baseMessageModel.getMsg());
                ((BaseActivity) getView()).finish();
            }

            @Override
            public void onFailure(BaseResponse response) {
                // Base failure handling runs first, then the server's message is shown.
                super.onFailure(response);
                getView().showToastText(response.getMsg());
            }
        });
    }

}
