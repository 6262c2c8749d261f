/*
 * Sends the PasswordForm given to the constructor as the argument of PostApi.updatePassword. The
 * form is kept by reference and passed on as it is, with no checks in this class.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.password.PasswordForm;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class ProfileSettingSaveRequest extends BaseApi {

    private PasswordForm passwordForm;

    public ProfileSettingSaveRequest(PasswordForm passwordForm) {
        this.passwordForm = passwordForm;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).updatePassword(passwordForm);
    }
}
