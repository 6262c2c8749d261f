/*
 * Reads and changes one setting through the ChoiceView. loadCertifyStatus fetches a brief status
 * and closes the screen on error or failure. saveOption sends the chosen value as dayDown and
 * shows it in the view only after the server accepts it.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.Activity;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.profile.FetchUserBrief;
import com.belnenix.yiban.request.profile.UpdateProfile;
import com.belnenix.yiban.modules.me.bean.SignInRequest;
import com.belnenix.yiban.modules.me.bean.SignInResponse;
import com.belnenix.yiban.modules.me.view.ChoiceView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class SettingPresenter extends BaseModel<ChoiceView> {

    public void loadCertifyStatus() {
        ApiClient.getInstance().execute(getView().getRxActivity(), new FetchUserBrief(), new ApiCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse result) {
                // Both failure paths below finish the activity, so the screen stays open only when
                // there is a status to show.
                getView().showCertifyStatus(result.getData());
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);

                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onFail(SignInResponse result) {
                super.onFail(result);

                getView().showToastText(result.getMsg());
                ((Activity) getView().getContext()).finish();
            }
        });
    }

    public void saveOption(final int option) {
        SignInRequest signInRequest = new SignInRequest();
        // Only dayDown is set on the request object; every other field keeps whatever the
        // no-argument constructor gave it.
        signInRequest.setDayDown(option);
        ApiClient.getInstance().execute(getView().getRxActivity(), new UpdateProfile(signInRequest), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());
                getView().setChoice(option);
            }

            // Empty override: nothing runs on completion, and the base onComplete is not called.
            @Override
            public void onComplete() {

            }
        });
    }
}
