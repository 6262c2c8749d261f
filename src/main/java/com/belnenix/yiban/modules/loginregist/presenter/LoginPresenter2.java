/*
 * Presenter for phone login, registration and sending verification codes. login and register check
 * the phone, then the code, then the agreement, and stop at the first failure with a toast. Both
 * then send a request handled by LoginCallback, which saves the phone and the IM credentials and
 * passes the response to the view. sendCode disables its button until the request completes.
 * loadConfig sets a stored flag once a session request succeeds.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.LoginRequest;
import com.belnenix.yiban.request.ProfileRequest;
import com.belnenix.yiban.request.SessionRequest;
import com.belnenix.yiban.request.TypedRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.bean.TokenUserResponse;
import com.belnenix.yiban.modules.loginregist.view.LoginView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.UserPrefs;

public class LoginPresenter2 extends ActionPresenter<LoginView> {
    /**
     * 登录或注册
     */
    public void login(String phone, String code, boolean agree, View btnView) {
        // The checks run in a fixed order, so with both the phone and the code empty only
        // phone_error is shown.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showToastRes(R.string.phone_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getMvpView().showToastRes(R.string.code_error);
            return;
        }
        if (!agree) {
            getMvpView().showToastRes(R.string.agreement_error);
            return;
        }
        // Login uses ProfileRequest with TYPE_TWO. The button view is passed along to ApiClient
        // together with the request.
        ApiClient.getInstance().request(getMvpView().getRxActivity(), new ProfileRequest(ProfileRequest.TYPE_TWO, phone, code),
                new LoginCallback(phone), btnView);
    }

    /**
     * 登录回调
     */
    private class LoginCallback extends HttpCallback<TokenUserResponse> {
        /**
         * The phone is captured when the request is made, because it is stored only after the
         * request succeeds.
         */
        private String phone;

        public LoginCallback(String phone) {
            this.phone = phone;
        }

        @Override
        public void onSuccess(TokenUserResponse response) {
            UserPrefs2.setPhone(phone);
            // The view receives the result before the IM account and password are saved, so
            // anything showLoginResult reads at once still has the old credentials.
            getMvpView().showLoginResult(response);

            // This chain reads data, user and imAccount without null checks, so a successful
            // response must contain all three.
            UserPrefs.setImAccount(response.getData().getUser().getImAccount().getAccount());
            UserPrefs.setImPassword(response.getData().getUser().getImAccount().getPassword());
        }

        @Override
        public void onFail(TokenUserResponse response) {
            super.onFail(response);
            // After the base failure handling runs, the server's message is shown as a toast.
            getMvpView().showToastText(response.getMsg());
        }
    }

    /**
     * 注册
     */
    public void register(String phone, String code, boolean agree, String acceToken, View view) {
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showToastRes(R.string.phone_error);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getMvpView().showToastRes(R.string.code_error);
            return;
        }
        if (!agree) {
            getMvpView().showToastRes(R.string.agreement_error);
            return;
        }
        // Registration shares LoginCallback, so its success and failure are handled exactly like
        // login. It also passes the access token.
        ApiClient.request(getMvpView(), new LoginRequest(phone, code, acceToken), new LoginCallback(phone), view);
    }

    /**
     * 发送验证码
     */
    public void sendCode(int type, String phone, View btnView) {
        // This check uses please_input_phone, not the phone_error message that login and register
        // use.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().showToastRes(R.string.please_input_phone);
            return;
        }

        // Disabled before the request so the code cannot be requested twice.
        // SendCodeCallback.onComplete enables it again.
        if (btnView != null) {
            btnView.setEnabled(false);
        }

        ApiClient.getInstance().request(getMvpView().getRxActivity(), new TypedRequest(type, phone),
                new SendCodeCallback(btnView), btnView);
    }

    /**
     * 发送验证码回调
     */
    private class SendCodeCallback extends HttpCallback<BaseResponse> {
        private View view;

        public SendCodeCallback(View view) {
            this.view = view;
        }

        @Override
        public void onSuccess(BaseResponse response) {
            getMvpView().showToastText(response.getMsg());
            // After the toast, the view's showError is called. LoginView uses this to react to a
            // code being sent.
            getMvpView().showError();
        }

        @Override
        public void onFail(BaseResponse response) {
            getMvpView().showToastText(response.getMsg());
        }

        @Override
        public void onError(ApiException e) {
            // Network errors show the stored tip instead of the exception's own message.
            getMvpView().showToastText(UserPrefs2.getNetErrorTip());
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // A null button, as allowed by sendCode, is skipped here as well.
            if (view != null) {
                view.setEnabled(true);
            }
        }
    }

    private HttpCallback finishCallback = new HttpCallback<BaseResponse>() {
        @Override
        public void onSuccess(BaseResponse body) {
            getMvpView().getRxActivity().finish();
        }
    };

    public void loadConfig() {
        ApiClient.request(getMvpView(), new SessionRequest(getMvpView().getContext()), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The flag is set only when the session request succeeds. Failures leave it as it
                // was.
                UserPrefs2.setUserIdfa(true);
            }
        });
    }
}
