/*
 * Fires independent requests that cache settings and messages from the server for other screens to
 * read. Each load method sends one request through ApiClient tied to the attached view and, on
 * success, writes one field of the response into ConfigStore or UserPrefs2. Only the pass check
 * also writes a value on failure. The other callbacks override only onSuccess, so stored values
 * are kept when those requests fail. Every method calls getMvpView, so a view must be attached.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.text.TextUtils;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.AccountStatusRequest;
import com.belnenix.yiban.request.member.UserFansRequest;
import com.belnenix.yiban.request.member.UserProfileRequest;
import com.belnenix.yiban.request.member.UserVisitorsRequest;
import com.belnenix.yiban.net.request.user.FeedFlagRequest;
import com.belnenix.yiban.model.response.CertResponse;
import com.belnenix.yiban.model.response.ImErrorResponse;
import com.belnenix.yiban.model.response.PassResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.TimeChecker;
import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.loginregist.bean.SettingsResponse;
import com.belnenix.yiban.modules.loginregist.view.InterestView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs2;

public class ConfigPresenter extends ActionPresenter<InterestView> {
    public void loadCache() {
        // TimeChecker receives the view's context and configCallback. The result of the pass check
        // arrives in that callback.
        new TimeChecker().check(getMvpView().getContext(), configCallback);
    }

    /**
     * 根据接口结果保存开关状态，失败时关闭
     */
    private HttpCallback configCallback = new HttpCallback<PassResponse>() {
        @Override
        public void onSuccess(PassResponse response) {
            // Missing data counts the same as a false pass flag.
            if (response.getData() != null && response.getData().isPass()) {
                ConfigStore.setCheckSave(true);
            } else {
                ConfigStore.setCheckSave(false);
            }
        }

        @Override
        public void onFail(PassResponse response) {
            super.onFail(response);
            // A failed check also clears the flag, so an earlier true does not survive a failure.
            ConfigStore.setCheckSave(false);
        }
    };

    public void loadSysParams() {
        ApiClient.request(getMvpView(), new AccountStatusRequest(), new HttpCallback<SettingsResponse>() {
            @Override
            public void onSuccess(SettingsResponse response) {
                // Stored under the key "sysParam_global". Readers must use the same key.
                ConfigStore.saveObject("sysParam_global", response.getData());
            }
        });
    }

    private HttpCallback<BannerResponse> discoveryCallback = new HttpCallback<BannerResponse>() {
        @Override
        public void onSuccess(BannerResponse body) {
            // Only the first banner item is shown. A null or empty list shows nothing.
            if (body.getData() != null && body.getData().size() > 0) {
                getMvpView().showInterest(body.getData().get(0));
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        // Failures are ignored and the view is not told.
        @Override
        public void onFail(BannerResponse body) {

        }
    };

    public void loadLoginTips() {
        ApiClient.request(getMvpView(), new UserVisitorsRequest(), new HttpCallback<CertResponse>() {
            @Override
            public void onSuccess(CertResponse response) {
                UserPrefs2.setLoginTips(response.getData().getMsg());
            }
        });
    }

    /**
     * 获取系统错误提示语
     */
    public void loadErrorMessages() {
        ApiClient.request(getMvpView(), new UserFansRequest(), new HttpCallback<CertResponse>() {
            @Override
            public void onSuccess(CertResponse response) {
                // One response fills two stores: the msg field is saved under "code_error_msg" and
                // the certMsg field under "identity_error_msg".
                UserPrefs2.setRawString("code_error_msg", response.getData().getMsg());
                UserPrefs2.setRawText("identity_error_msg", response.getData().getCertMsg());
            }
        });
    }

    public void loadToken() {
        // Any non-empty message in the reply replaces the stored tourist dialog text.
        ApiClient.request(getMvpView(), new FeedFlagRequest(true), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // An empty message keeps the tourist dialog text stored earlier.
                if (!TextUtils.isEmpty(response.getMsg())) {
                    UserPrefs2.setTouristDialog(response.getMsg());
                }
            }
        });
    }

    public void loadOptions() {
        ApiClient.request(getMvpView(), new UserProfileRequest(), new HttpCallback<ImErrorResponse>() {
            @Override
            public void onSuccess(ImErrorResponse response) {
                // The profile options stored are taken from the ImErrorMsg field of the response.
                UserPrefs2.setProfileOptions(response.getData().getImErrorMsg());
            }
        });
    }
}
