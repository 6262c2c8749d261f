/*
 * Presenter for identity verification that sends three requests through ApiClient and hands each
 * result to the attached IdCardAuthView. loadAuthInfo fetches the current status, loadAuthExplain
 * fetches explanatory tips, and submitIdCard uploads two image paths with a loading dialog shown
 * during the call.
 */
package com.belnenix.yiban.mvp.presenter;

import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;
import com.belnenix.yiban.mvp.view.IdCardAuthView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.BannerRequest;
import com.belnenix.yiban.request.IdentityUploadRequest;
import com.belnenix.yiban.request.SettingsRequest;

import yiban.yiban1314.com.lib.base.BasePresenter;

/**
 * 身份认证：identityAuth/get、identityAuth/getDoc、identityAuth/uploadAuth
 */
public class IdCardAuthPresenter<V extends IdCardAuthView> extends BasePresenter<V> {

    public void loadAuthInfo(final boolean showError) {
        ApiClient.request(getView(), new SettingsRequest(), new HttpCallback<IdentityResponse>() {
            @Override
            public void onSuccess(IdentityResponse result) {
                // The real view is shown on every success, even when data is null and no info is
                // passed on.
                getView().showRealView();
                if (result.getData() != null) {
                    getView().showAuthInfo(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only callers that pass showError true get the network error screen; the base
                // handling in super.onError runs either way.
                if (showError) {
                    getView().showNetError();
                }
            }
        });
    }

    public void loadAuthExplain(boolean refresh) {
        ApiClient.request(getView(), new BannerRequest(), new HttpCallback<TipsResponse>() {
            @Override
            public void onSuccess(TipsResponse result) {
                getView().showAuthExplain(result);
            }
        });
    }

    public void submitIdCard(String handCard, String frontCard, View button, int type) {
        // Both paths are required; if either is null or empty, the user gets a toast and no
        // request is sent.
        if (TextUtils.isEmpty(handCard) || TextUtils.isEmpty(frontCard)) {
            getView().showToastRes(R.string.card_error);
            return;
        }
        // Shown before the request starts; the onComplete override below hides it.
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), new IdentityUploadRequest(handCard, frontCard), new HttpCallback<PaymentConfigResponse>() {
            @Override
            public void onSuccess(PaymentConfigResponse result) {
                getView().showToastRes(R.string.publish_success);
                getView().onSubmitSuccess(result);
            }

            @Override
            public void onComplete() {
                // Runs the base completion handling before hiding the dialog.
                super.onComplete();
                getView().hideLoadingDialog();
            }
        }, button);
    }
}
