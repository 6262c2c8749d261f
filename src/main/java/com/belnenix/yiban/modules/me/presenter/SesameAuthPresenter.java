/*
 * Loads the sesame credit info screen and submits a name and code pair for sesame authorization.
 * Submission validates locally, then asks the user to confirm in a dialog; the request is only
 * sent from the dialog's confirm click. The server's BizUrlResponse goes to the view's showTag,
 * while failures show the server message or the shared error tip.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.form.LogoutRequest;
import com.belnenix.yiban.request.form.NamePairRequest;
import com.belnenix.yiban.modules.me.bean.BizUrlResponse;
import com.belnenix.yiban.modules.me.bean.InstitutionResponse;
import com.belnenix.yiban.modules.me.view.JobView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

/**
 * 芝麻信用
 **/

public class SesameAuthPresenter extends BaseModel<JobView> {

    /**
     * Success shows the content view before binding data; errors switch to the network-error
     * state, and failures use only ApiCallback's default handling.
     */
    public void loadSesameInfo() {
        ApiClient.request(getView(), new LogoutRequest(), new ApiCallback<InstitutionResponse>() {
            @Override
            public void onSuccess(InstitutionResponse response) {
                getView().showRealView();
                getView().showJobInfo(response.getData());
            }

            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                getView().showNetError();
            }
        });
    }

    /**
     * Checks run in order: empty name, empty code, then a name length of at least two. Example:
     * name "A" with code "123" passes both empty checks but has length 1, so sesame_error_name is
     * shown and no dialog opens; "AB" opens the dialog.
     */
    public void submitSesameAuth(final String name, final String code) {
        if (TextUtils.isEmpty(name)) {
            getView().showToastText(getView().getContext().getString(R.string.sesame_name_empty_tip));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getView().showToastText(getView().getContext().getString(R.string.sesame_code_empty_tip));
            return;
        }
        if (name.length() > 1) {
            // Dismissing or cancelling sends nothing; only the confirm listener below issues the
            // request.
            DialogUtils.showConfirmDialogButtonTexts(getView().getContext(), R.string.tip, R.string.seasame_auth_dilog_tip, R.string.ok_refer, R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // name and code are final so this listener can capture them.
                    ApiClient.request(getView(), new NamePairRequest(name, code), new ApiCallback<BizUrlResponse>() {
                        @Override
                        public void onError(ApiException throwable) {
                            super.onError(throwable);
                            // Transport errors show the generic tip from UserPrefs2, while server
                            // failures below show the server's own message.
                            getView().showToastText(UserPrefs2.getErrorTip());
                        }

                        @Override
                        public void onSuccess(BizUrlResponse response) {
                            // The whole response is passed on, so the view picks what it needs
                            // from it.
                            getView().showTag(response);
                        }

                        @Override
                        public void onFailure(BizUrlResponse response) {
                            super.onFailure(response);
                            getView().showToastText(response.getMsg());
                        }
                    });
                }
            });
        } else {
            getView().showToastRes(R.string.sesame_error_name);
        }
    }
}
