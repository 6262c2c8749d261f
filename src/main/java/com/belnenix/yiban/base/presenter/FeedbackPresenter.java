/*
 * Sends a profile name change to the server and, when the reply arrives, overwrites the stored
 * user with the returned user info. Only the success path is overridden; errors go through the
 * inherited HttpOnNextListener handling.
 */
package com.belnenix.yiban.base.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.util.UserPrefs;

import yiban.yiban1314.com.lib.base.BaseModel;

public class FeedbackPresenter extends BaseModel {

    public void updateProfileName(String name) {
        ApiClient.getInstance().execute(new ProfileNameRequest(name), new UserInfoCallback());
    }

    private class UserInfoCallback extends HttpOnNextListener<UserInfoResult> {
        @Override
        public void onNext(UserInfoResult userInfoResult) {
            // Saves whatever getData() returns, with no null check.
            UserPrefs.saveUser(userInfoResult.getData());//更新用户
        }
    }

}
