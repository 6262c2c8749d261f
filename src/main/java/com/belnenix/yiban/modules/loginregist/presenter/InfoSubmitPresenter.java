/*
 * Submits a parameter map as a ParamsRequest, disabling the submit button and showing a loading
 * dialog until the call completes. On success the returned user is saved to UserPrefs before the
 * NextView's showEmpty runs. On failure the server message is toasted.
 */
package com.belnenix.yiban.modules.loginregist.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.loginregist.view.NextView;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.ParamsRequest;
import com.belnenix.yiban.util.UserPrefs;

import java.util.Map;

public class InfoSubmitPresenter extends ActionPresenter<NextView> {

    public void submitInfo(Map<String, Object> param, View submit) {
        submit.setEnabled(false);
        getView().showLoadingDialog(R.string.submiting);
        ApiClient.request(getView(), new ParamsRequest(param),
                new InfoSubmitCallback(submit));
    }


    /**
     * Holds the button passed to submitInfo so it can be re-enabled afterwards.
     */
    private class InfoSubmitCallback extends HttpCallback<UserInfoResult> {
        private View button;

        public InfoSubmitCallback(View button) {
            this.button = button;
        }

        @Override
        public void onSuccess(UserInfoResult responseInfo) {
            UserPrefs.saveUser(responseInfo.getData());
            getView().showEmpty();
        }

        /**
         * Runs after the request finishes, restoring the button and dismissing the dialog opened
         * in submitInfo.
         */
        @Override
        public void onComplete() {
            super.onComplete();
            button.setEnabled(true);
            getView().hideLoadingDialog();
        }

        @Override
        public void onFail(UserInfoResult responseInfo) {
            super.onFail(responseInfo);
            getView().showToastText(responseInfo.getMsg());
        }
    }

}
