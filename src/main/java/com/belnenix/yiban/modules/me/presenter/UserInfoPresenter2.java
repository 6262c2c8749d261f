/*
 * Loads and updates the user's profile screen. listCallback and uploadCallback are fields reused
 * by loadItem and uploadAvatars, while bindPhone creates a new UserIdCallback for each request.
 * loadDefaults sends a base profile request and, when it completes, calls bindPhone with the
 * stored user id. That request shows the user info, reloads certification for the current user and
 * updates the IM user info. loadFreeGoldVip fetches an invite URL and opens it.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileBaseRequest;
import com.belnenix.yiban.api.profile.ProfileIdRequest;
import com.belnenix.yiban.api.profile.ProfileMineRequest;
import com.belnenix.yiban.api.profile.ProfileImagesUploadRequest;
import com.belnenix.yiban.api.profile.ProfileNameRequest;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.im.remote.ImUserService;
import com.belnenix.yiban.modules.me.bean.GiftCountResponse;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.me.bean.PhotoListResult;
import com.belnenix.yiban.modules.me.bean.UserInfoResult;
import com.belnenix.yiban.modules.me.view.LogoutView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.FileUtils;
import com.belnenix.yiban.util.UserPrefs;

import java.util.List;

/**
 * User information presenter
 */
public class UserInfoPresenter2 extends ActionPresenter<LogoutView> {
    /**
     * User detail callback
     */
    private HttpCallback userCallback = new HttpCallback<UserInfoResult>() {
        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().showNetError();
        }
        @Override
        public void onSuccess(UserInfoResult baseResult) {
            // A null result or any code other than 200 is shown as a network error. Only code 200
            // shows content, fills in the user info and starts a new certification load.
            if (null != baseResult && baseResult.getCode() == 200) {
                getView().showContent();
                getView().showUserInfo(baseResult.getData());
                new CertPresenter().load();
            } else {
                getView().showNetError();
            }
        }
    };
    /**
     * Gift list callback
     */
    private HttpCallback listCallback = new HttpCallback<GiftCountResponse>() {
        @Override
        public void onSuccess(GiftCountResponse giftCountResponse) {
            getView().showGiftCount(giftCountResponse);
        }
    };
    /**
     * Upload callback
     */
    private HttpCallback uploadCallback = new HttpCallback<PhotoListResult>() {
        @Override
        public void onSuccess(PhotoListResult listResult) {
            // A successful upload clears the file cache and calls the view's attachPresenter. The
            // dialog opened by uploadAvatars is hidden in onComplete.
            FileUtils.clearCache();
            getView().attachPresenter();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().hideLoadingDialog();
        }
    };

    /**
     * Load user info
     *
     * @param phone user id
     */
    public void bindPhone(String phone) {
        // A new UserIdCallback for each call keeps the requested id together with its response.
        ApiClient.request(getView(), new ProfileNameRequest(phone), new UserIdCallback(phone));
    }

    /**
     * Load profile by id
     *
     * @param id profile id
     */
    public void loadItem(int id) {
        ProfileIdRequest request = new ProfileIdRequest(id);
        // This reuses the shared listCallback, so each loadItem response goes to showGiftCount.
        ApiClient.request(getView(), request, listCallback);
    }

    /**
     * Upload avatars
     *
     * @param list photo list
     */
    public void uploadAvatars(List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {
        getView().showLoadingDialog(R.string.uploading);
        ProfileImagesUploadRequest request = new ProfileImagesUploadRequest(list);
        ApiClient.request(getView(), request, uploadCallback);
    }

    /**
     * Load default user info
     */
    public void loadDefaults() {
        ApiClient.request(getView(), new ProfileBaseRequest(), new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // bindPhone is chained from onComplete. onSuccess is empty, so the base request's
                // response body is not used.
                bindPhone(UserPrefs.getUserIdString());
            }
        });
    }

    /**
     * 免费领金币/VIP：打开邀请好友页
     */
    public void loadFreeGoldVip() {
        ApiClient.request(getView(), new ProfileMineRequest(), new HttpCallback<InviteResult>() {
            @Override
            public void onSuccess(InviteResult result) {
                // Nothing opens when the data is null; otherwise the invite URL opens with an
                // empty string as the third argument.
                if (result.getData() != null) {
                    ActivityNavigator.openWebUrl(getView().getContext(), result.getData().getInviteUrl(), "");
                }
            }
        });
    }

    private class UserIdCallback extends HttpCallback<UserInfoResult> {

        private String userId;

        public UserIdCallback(String userName) {
            this.userId = userName;
        }

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().showNetError();
        }

        @Override
        public void onSuccess(UserInfoResult baseResult) {
            if (null != baseResult && baseResult.getCode() == 200) {
                getView().showContent();
                getView().showUserInfo(baseResult.getData());
                // Certification is reloaded only when the requested id equals the stored user id,
                // so loading another user's id skips it. The IM info is updated in both cases.
                if(userId.equals(UserPrefs.getUserIdString())){
                    new CertPresenter().load();
                }
                new ImUserService().updateUserInfo(UserPrefs.getImAccount());
            } else {
                getView().showNetError();
            }
        }
    }
}
