/*
 * Saves the edited profile and, when no local profile exists, loads one from the server first.
 * saveProfile flattens a UserProfile2 plus the current user id into a map and sends it with an
 * optional image path. SaveCallback then stores any returned birthday-edit limits in UserPrefs,
 * triggers a refresh and closes the screen. loadUserInfo stores the fetched user and calls onRetry
 * so the view can rebuild from stored data.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.Activity;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.api.profile.ProfileUpdateRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.contract.RetryView;
import com.belnenix.yiban.data.bean.LimitResumeUpHistory;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.LimitResult;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.me.bean.UserProfile2;
import com.belnenix.yiban.modules.me.fragment.MeFragment;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;

public class ProfileEditPresenter extends ActionPresenter<RetryView> {

    public void saveProfile(UserProfile2 profile2, String imagePath) {
        // Exactly thirteen keys go into the map; any other UserProfile2 field is left out of this
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserPrefs.getUserId());
        params.put("homeCity", profile2.getHomeCity());
        params.put("homeProvince", profile2.getHomeProvince());
        params.put("province", profile2.getProvince());
        params.put("city", profile2.getCity());
        params.put("pdesc", profile2.getPdesc());
        params.put("birthday", profile2.getBirthday());
        params.put("height", profile2.getHeight());
        params.put("nickName", profile2.getNickName());
        params.put("marryTime", profile2.getMarryTime());
        params.put("education", profile2.getEducation());
        params.put("salaryMin", profile2.getSalaryMin());
        params.put("salaryMax", profile2.getSalaryMax());

        // The loading dialog opened here is closed only in SaveCallback.onComplete.
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), new ProfileUpdateRequest(params, imagePath), new SaveCallback());
    }

    /**
     * 本地没有资料时先取我的资料 (resume/get)，保存后再加载页面
     */
    public void loadUserInfo(String userId) {
        ApiClient.request(getView(), new ProfileNameRequest(userId), new ApiCallback<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult result) {
                // The user is stored before onRetry, so the view's retry can read the stored user.
                UserPrefs.saveUser(result.getData());
                getView().onRetry();
            }
        });
    }

    /**
     * Reports every outcome through the RetryView held by the outer presenter, so it relies on
     * getView() still returning that view when the response arrives.
     */
    private class SaveCallback extends ApiCallback<LimitResult> {

        @Override
        public void onError(ApiException responeThrowable) {
            super.onError(responeThrowable);

            // Request errors show a retry prompt, while onFail below shows the server's own
            // message.
            getView().showToastRes(R.string.net_error_retry);
        }

        @Override
        public void onSuccess(LimitResult result) {
            // Limit info is optional; when present, it replaces the stored LimitResumeUpHistory
            // with the remaining count and limit message.
            if (ViewUtils.isNotEmpty(result.getData())) {
                LimitResult.LimitInfo limitInfo = result.getData();
                LimitResumeUpHistory limitResumeUpHistory = new LimitResumeUpHistory();
                limitResumeUpHistory.setBirthdayRemainCount(limitInfo.getBirthdayRemainCount());
                limitResumeUpHistory.setBirthdayTotalCount(limitInfo.getBirthdayRemainCount());
                limitResumeUpHistory.setLimitMsg(limitInfo.getLimitMsg());
                UserPrefs.setLimitResumeUpHistory(limitResumeUpHistory);
            }

            // When the foundMeKey flag is set, the save is announced through a VisibilityHolder
            // event instead of a certification refresh; in both cases the success toast and finish
            // follow.
            if (UserPrefs2.getBoolean(MeFragment.foundMeKey, false)) {
                BaseUtils.postEvent(new VisibilityHolder(true));
            } else {
                new CertPresenter().refresh();
            }
            getView().showToastRes(R.string.save_success);
            ((Activity) getView().getContext()).finish();
        }

        @Override
        public void onFail(LimitResult result) {
            super.onFail(result);

            getView().showToastText(result.getMsg());
        }

        @Override
        public void onComplete() {
            super.onComplete();

            getView().hideLoadingDialog();
        }
    }
}
