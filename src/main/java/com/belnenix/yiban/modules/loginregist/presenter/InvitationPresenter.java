/*
 * Loads invitation settings and submits an invitation code for the ConfigView. Settings come from
 * a LogoutRequest whose CodeResponse goes to showConfig. A code goes out as a TokenRequest; on
 * success the user is flagged as entered and the main screen opens with the back stack cleared.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ObjectResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.CodeResponse;
import com.belnenix.yiban.modules.loginregist.view.ConfigView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.LogoutRequest;
import com.belnenix.yiban.request.TokenRequest;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs;

public class InvitationPresenter extends ActionPresenter<ConfigView> {
    public void loadInviteSettings() {
        ApiClient.getInstance().request(getView().getRxActivity(), new LogoutRequest(),
                new HttpCallback<CodeResponse>() {
                    @Override
                    public void onSuccess(CodeResponse response) {
                        getView().showConfig(response);
                    }
                });
    }



    /**
     * Shared by every submitInvitation call; onComplete hides the dialog that submitInvitation
     * shows before sending.
     */
    HttpCallback<ObjectResponse> inviteCallback = new HttpCallback<ObjectResponse>() {
        @Override
        public void onSuccess(ObjectResponse configResponse) {
            UserPrefs.setEnterUser(true);
            ActivityNavigator.openMainClearingStack(getView().getContext());
        }

        @Override
        public void onFail(ObjectResponse commonResponse) {
            super.onFail(commonResponse);

            getView().showToastText(commonResponse.getMsg());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoadingDialog();
        }
    };

    public void submitInvitation(String code) {
        // A null or empty code is rejected with a toast before any loading dialog is shown, so
        // nothing needs hiding on that path.
        if (TextUtils.isEmpty(code)){
            getView().showToastRes(R.string.invitation_error);
            return;
        }
        getView().showLoadingDialog(R.string.connecting);
        ApiClient.getInstance().request(getView().getRxActivity(), new TokenRequest(code), inviteCallback);

    }
}
