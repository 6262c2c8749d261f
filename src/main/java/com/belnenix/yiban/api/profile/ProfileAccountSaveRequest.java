/*
 * Sends a whole UserProfile object as the argument of PostApi.updateResumeDetails. The object is
 * held by reference from the constructor, so edits made to it before getObservable runs are
 * included.
 */
package com.belnenix.yiban.api.profile;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.me.bean.UserProfile;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

public class ProfileAccountSaveRequest extends BaseApi {

    private UserProfile userProfile;

    public ProfileAccountSaveRequest(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class)
                .updateResumeDetails(userProfile);
    }
}
