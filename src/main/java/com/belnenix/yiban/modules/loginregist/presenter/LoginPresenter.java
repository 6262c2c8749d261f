/*
 * Handles phone login for a CodeView: sending a verification code, logging in with phone and code,
 * a second login keyed by phone alone, fetching agreement URLs and one-time app setup. Both login
 * callbacks store the returned credentials in UserPrefs, then route by the response's step value
 * to the main screen or a registration page. login2 also arms an 800 ms task that hides the dialog
 * and re-enables the button. The handler and task live in fields so LoginCallback.onComplete can
 * cancel the pending task.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.MyApplication;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.bean.DataResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.LoginResponse;
import com.belnenix.yiban.modules.loginregist.view.CodeView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.member.UserReportRequest;
import com.belnenix.yiban.request.PostRequest;
import com.belnenix.yiban.request.ReplyRequest;
import com.belnenix.yiban.request.SessionRequest;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.AppConfig;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.base.MvpView;

public class LoginPresenter extends ActionPresenter<CodeView> {
    /**
     * Replaced by each login2 call, so onComplete cancels only the task from the most recent call.
     */
    private Runnable timeoutTask;
    private Handler handler;

    /**
     * An empty phone toasts and returns before the button is touched; otherwise the button is
     * disabled and SendCodeCallback turns it back on in onComplete. A null TextView is allowed on
     * both sides.
     */
    public void sendCode(String phone, final TextView sendCodeView) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.please_input_phone);
            return;
        }

        if (sendCodeView != null) {
            sendCodeView.setEnabled(false);
        }

        ApiClient.getInstance().request(getView().getRxActivity(), new PostRequest(2, phone, "", ""), new SendCodeCallback(sendCodeView), sendCodeView);
    }

    /**
     * Phone is checked first, then code, each failing with its own toast; the loading dialog
     * appears only after both pass.
     */
    public void login2(String phone, String code, View loginButton) {
        if (TextUtils.isEmpty(phone)) {
            getView().showToastRes(R.string.please_input_phone);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getView().showToastRes(R.string.code_error);
            return;
        }

        getView().showLoadingDialog(R.string.logining);

        // The no-argument Handler constructor binds to the calling thread's Looper, so login2 must
        // run on a Looper thread such as the UI thread. After 800 ms the task hides the dialog and
        // re-enables the button even if no response has arrived.
        handler = new LoginHandler();
        timeoutTask = new LoginTimeoutTask(loginButton, getView());
        handler.postDelayed(timeoutTask, 800);

        ApiClient.getInstance().request(getView().getRxActivity(), new PostRequest(1, phone, code, ""), new LoginCallback(phone), loginButton);
    }

    private static class LoginHandler extends Handler {

    }

    /**
     * Static, so the posted task holds only the button and view, not the presenter; the field
     * named presenter holds the MvpView.
     */
    private static class LoginTimeoutTask implements Runnable {
        private View button;
        private MvpView presenter;

        public LoginTimeoutTask(View button, MvpView presenter) {
            this.button = button;
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.hideLoadingDialog();
            button.setEnabled(true);
        }
    }

    /**
     * Failure and error both end in a toast, error using the stored generic tip; onComplete
     * re-enables the send button when one was given.
     */
    private class SendCodeCallback extends HttpCallback<BaseResponse> {
        private View sendButton;

        public SendCodeCallback(View sendCodeView) {
            sendButton = sendCodeView;
        }

        @Override
        public void onSuccess(BaseResponse loginResponse) {
            getView().showToastText(loginResponse.getMsg());
            getView().showCodeSent();
        }

        @Override
        public void onFail(BaseResponse loginResponse) {
            getView().showToastText(loginResponse.getMsg());
        }

        @Override
        public void onError(ApiException exception) {
            getView().showToastText(UserPrefs2.getErrorTip());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (sendButton != null) {
                sendButton.setEnabled(true);
            }
        }
    }

    /**
     * Keeps the phone the caller passed in, since that phone, not one from the response, is what
     * gets stored.
     */
    private class LoginCallback extends HttpCallback<LoginResponse> {

        private String phone;

        LoginCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onSuccess(LoginResponse loginResponse) {

            if (loginResponse.getData() != null) {
                LoginResponse.LoginData data = loginResponse.getData();
                UserPrefs.setUserId(data.getUserId());
                UserPrefs.setToken(data.getToken());
                UserPrefs.setWxInfo(data.getUser().getWxInfo());
                UserPrefs.setImAccount(data.getUser().getImInfo().getAccount());
                UserPrefs.setImPassword(data.getUser().getImInfo().getPassword());
                UserPrefs2.setPhone(phone);
                UserPrefs2.setAuditAccount(data.getAuditAccount());
                // Steps 1, 4 and 5 open the main screen, saving the profile only when
                // ViewUtils.isUserComplete accepts it; 2 opens a registration page, 3 the second
                // one, and any other step stores credentials but navigates nowhere. Example: step
                // 4 with an incomplete user keeps the token and id, skips saveUser and opens main.
                switch (loginResponse.getData().getStep()) {
                    case 5:
                    case 4:
                    case 1:
                        if (ViewUtils.isUserComplete(data.getUser())) {
                            UserPrefs.saveUser(data.getUser());
                        }
                        ActivityNavigator.openMainClearingStack(getView().getContext());
                        break;
                    case 2:
                        // The sex page is chosen only when the app type check passes and the user
                        // has VIP info with level 0; a null user or VIP info falls back to the
                        // base-info page.
                        if (AppConfig.isAppType4() && data.getUser() != null && data.getUser().getVipInfo() != null && data.getUser().getVipInfo().getVipLevel() == 0) {
                            ActivityNavigator.openSexWithRegType(getView().getContext(), true);
                        } else {
                            ActivityNavigator.openRegBaseInfo(getView().getContext());
                        }
                        break;
                    case 3:
                        ActivityNavigator.openRegTwo(getView().getContext());
                        break;
                }
            }

        }

        @Override
        public void onFail(LoginResponse loginResponse) {
            super.onFail(loginResponse);

            getView().showToastText(loginResponse.getMsg());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoadingDialog();
            // Cancelling here keeps the 800 ms task from firing after the response has already
            // been handled.
            if (handler != null && timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
        }
    }

    /**
     * Used by loadUserInfo; unlike LoginCallback it stores neither phone nor audit account, and
     * step 2 always goes to the base-info page.
     */
    private class QuickLoginCallback extends HttpCallback<LoginResponse> {
        private String phone;

        public QuickLoginCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onSuccess(LoginResponse loginResponse) {
            if (loginResponse.getData() != null) {
                LoginResponse.LoginData data = loginResponse.getData();
                UserPrefs.setUserId(data.getUserId());
                UserPrefs.setToken(data.getToken());
                UserPrefs.setWxInfo(data.getUser().getWxInfo());
                UserPrefs.setImAccount(data.getUser().getImInfo().getAccount());
                UserPrefs.setImPassword(data.getUser().getImInfo().getPassword());
                switch (loginResponse.getData().getStep()) {
                    case 5:
                    case 4:
                    case 1:
                        if (ViewUtils.isUserComplete(data.getUser())) {
                            UserPrefs.saveUser(data.getUser());
                        }
                        ActivityNavigator.openMainClearingStack(getView().getContext());
                        break;
                    case 2:
                        ActivityNavigator.openRegBaseInfo(getView().getContext());
                        break;
                    case 3:
                        ActivityNavigator.openRegTwo(getView().getContext());
                        break;
                }
            }
        }

        @Override
        public void onFail(LoginResponse loginResponse) {
            super.onFail(loginResponse);

            // Code 489 opens the first registration page with the server message and the phone;
            // any other failure is only toasted.
            if (loginResponse.getCode() == 489) {
                ActivityNavigator.openRegOneWithHw(getView().getContext(), loginResponse.getMsg(), phone);
            } else {
                getView().showToastText(loginResponse.getMsg());
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

    }

    /**
     * Type 0 saves the URL under xieyi_url and type 2 under yinsi_url; other types store nothing.
     * On error only type 2 gets a fallback, the bundled only_yinsi.html asset.
     */
    public void loadAgreement(final int type) {
        ApiClient.request(getView(), new UserReportRequest(type), new HttpCallback<DataResponse>() {
            @Override
            public void onSuccess(DataResponse reportBeanDataResponse) {
                switch (type) {
                    case 0:
                        ConfigStore.setString("xieyi_url", reportBeanDataResponse.getData().getUrl());
                        break;
                    case 2:
                        ConfigStore.setString("yinsi_url", reportBeanDataResponse.getData().getUrl());
                        break;
                }
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                if (type == 2) {
                    ConfigStore.setString("yinsi_url", "file:///android_asset/only_yinsi.html");
                }
            }
        });
    }

    public void initAppConfig(Activity activity) {
        // The agreement is recorded before initAppComponents runs, so later calls skip the
        // component setup.
        if (!ConfigStore.isAgreedYsAndXy()) {
            ConfigStore.setAgreedYsAndXy();
            MyApplication application = (MyApplication) getView().getContext().getApplicationContext();
            application.initAppComponents();
        }

        ConfigStore.isAgreedYsAndXy();
        // The flag is set only on success, so a failed session report is retried on the next call.
        if (!UserPrefs2.hasUserIdfa()) {
            ApiClient.request(getView(), new SessionRequest(getView().getContext()), new HttpCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse responseInfo) {
                    UserPrefs2.setUserIdfa(true);
                }


            });
        }
    }

    public void loadUserInfo(String phone) {
        ApiClient.request(getView(), new ReplyRequest(phone), new QuickLoginCallback(phone));
    }
}
