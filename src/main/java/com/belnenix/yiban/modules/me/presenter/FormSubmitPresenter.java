/*
 * Profile form presenter with two independent calls: one reloads the current user's profile and
 * stores it through UserPrefs, the other submits a map of field values and asks the view to
 * refresh. submitForm brackets its request with a loading dialog and re-enables the given view
 * when the request finishes.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileMapRequest;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.me.view.RefreshView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ProfileBinder;
import com.belnenix.yiban.util.UserPrefs;

import java.util.HashMap;

/**
 * form presenter
 **/

public class FormSubmitPresenter extends ActionPresenter<RefreshView> {

    /**
     * 重新取我的资料 (resume/get) 并保存到本地
     */
    public void loadUserInfo(String userId) {
        // Only the success path stores the user; errors and failures fall to ApiCallback's default
        // handling, leaving the stored profile unchanged.
        ApiClient.request(getView(), new ProfileNameRequest(userId), new ApiCallback<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult result) {
                UserPrefs.saveUser(result.getData());
            }
        });
    }

    /**
     * The dialog opened here is hidden in onFinish, together with ProfileBinder.enableView on the
     * passed view; the toast and refresh only happen on success.
     */
    public void submitForm(HashMap<String, Object> params, final View view) {
        getView().showLoadingDialog(R.string.waiting);
        ApiClient.request(getView(), new ProfileMapRequest(params), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showToastText(response.getMsg());
                // Refresh comes after the toast so the view reloads with the newly saved values.
                getView().refresh();
            }

            @Override
            public void onFinish() {
                ProfileBinder.enableView(view);
                getView().hideLoadingDialog();
            }
        });
    }

}
