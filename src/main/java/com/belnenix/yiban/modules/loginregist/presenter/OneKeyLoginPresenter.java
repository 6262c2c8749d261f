/*
 * Trades a one-key login token for a session through ProfileUpdateRequest, using the Context given
 * at construction rather than a presenter view. On success it stores the credentials, plus the
 * phone and audit account from the response, and routes by step like the phone login. After each
 * navigation it closes the SDK's auth activity. Failures toast the server message, and an error
 * sends the user to the first registration page.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.content.Context;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.ProfileUpdateRequest;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.util.ToastUtils;

public class OneKeyLoginPresenter {

    /**
     * Used for every navigation; the request itself is not tied to an activity.
     */
    private Context context;

    public OneKeyLoginPresenter(Context context) {
        this.context = context;
    }

    public void login(String token) {
        ApiClient.getInstance().request(new ProfileUpdateRequest(token), new OneKeyLoginCallback());
    }

    private class OneKeyLoginCallback extends HttpCallback<LoginResponse> {

        @Override
        public void onSuccess(LoginResponse loginResponse) {
            if (loginResponse.getData() != null) {
                LoginResponse.LoginData data = loginResponse.getData();
                UserPrefs.setUserId(data.getUserId());
                UserPrefs.setToken(data.getToken());
                UserPrefs.setWxInfo(data.getUser().getWxInfo());
                UserPrefs.setImAccount(data.getUser().getImInfo().getAccount());
                UserPrefs.setImPassword(data.getUser().getImInfo().getPassword());
                UserPrefs2.setPhone(loginResponse.getData().getPhone());
                UserPrefs2.setAuditAccount(loginResponse.getData().getAuditAccount());
                // Steps 1, 4 and 5 go to main, saving the user only if complete; 2 goes to the sex
                // page under the same VIP-level-0 rule as phone login, else base info; 3 goes to
                // the second registration page. A step outside 1 to 5 navigates nowhere and leaves
                // the auth activity open.
                switch (loginResponse.getData().getStep()) {
                    case 1:
                    case 4:
                    case 5:
                        if (ViewUtils.isUserComplete(data.getUser())) {
                            UserPrefs.saveUser(data.getUser());
                        }
                        ActivityNavigator.openMainClearingStack(context);
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        break;
                    case 2:
                        if (AppConfig.isAppType4() && data.getUser() != null && data.getUser().getVipInfo() != null && data.getUser().getVipInfo().getVipLevel() == 0) {
                            ActivityNavigator.openSexWithRegType(context, true);
                        } else {
                            ActivityNavigator.openRegBaseInfo(context);
                        }
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        break;
                    case 3:
                        ActivityNavigator.openRegTwo(context);
                        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                        break;
                }
            }
        }

        @Override
        public void onFail(LoginResponse loginResponse) {
            super.onFail(loginResponse);
            ToastUtils.show(loginResponse.getMsg());
            // Only codes 40007 and 464 close the auth activity; for any other failure it stays
            // open.
            if (loginResponse.getCode() == 40007 || loginResponse.getCode() == 464) {
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        }

        @Override
        public void onError(ApiException exception) {
            super.onError(exception);
            // The registration page is opened before the auth activity is closed.
            ActivityNavigator.openRegOne(context);
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }
    }
}
