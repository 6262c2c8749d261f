/*
 * Loads the user's profile with UserInfoRequest and shows it on the ProfileView, falling back to
 * the network-error screen when the call fails.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.request.misc.UserInfoRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.me.bean.ContactResult;
import com.belnenix.yiban.modules.me.view.ProfileView;
import com.belnenix.yiban.net.ApiClient;

public class ProfileDataPresenter extends ActionPresenter<ProfileView> {

    public void loadProfile() {
        ApiClient.request(getView(), new UserInfoRequest(), new ApiCallback<ContactResult>() {

            @Override
            public void onSuccess(ContactResult result) {
                // A successful response with null data is handled like a network error, so the
                // screen never renders an empty profile.
                if (result.getData() != null) {
                    getView().showProfile(result.getData());
                } else {
                    getView().showNetError();
                }
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);

                getView().showNetError();
            }
        });
    }
}
