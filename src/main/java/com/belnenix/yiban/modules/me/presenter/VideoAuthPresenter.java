/*
 * Drives the video authentication screen. loadVideoAuthInfo fetches the current auth info and,
 * only on success, chains loadAuthStatus. loadUploadToken fetches upload credentials for the view.
 * uploadVideo reports the uploaded video id, then marks the stored user's video auth as state 1
 * with an empty warning, posts a VisibilityHolder event and closes the activity.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.Activity;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.profile.ProfileMessageRequest;
import com.belnenix.yiban.api.profile.ProfileSecondaryRequest;
import com.belnenix.yiban.api.profile.ProfileSettingsRequest;
import com.belnenix.yiban.api.profile.ProfileTypeRequest;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.me.bean.VideoAuthInfoResult;
import com.belnenix.yiban.modules.me.view.VideoView;
import com.belnenix.yiban.modules.message.bean.IdReqBody;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.UserPrefs2;
import org.greenrobot.eventbus.EventBus;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 视频认证
 **/

public class VideoAuthPresenter extends BaseModel<VideoView> {

    /**
     * Errors only get the base handling, so a failed status request changes nothing on screen;
     * success passes the whole ListResponse to showVideo.
     */
    public void loadAuthStatus() {

        ApiClient.request(getView(), new ProfileSettingsRequest(), new ApiCallback<ListResponse>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ListResponse response) {
                getView().showVideo(response);
            }
        });
    }

    public void loadVideoAuthInfo() {
        ApiClient.request(getView(), new ProfileSecondaryRequest(), new ApiCallback<VideoAuthInfoResult>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showNetError();
            }

            @Override
            public void onSuccess(VideoAuthInfoResult response) {
                getView().showRealView();
                getView().showVideoAuth(response.getData());
                // Status is requested after the info is shown, so it never loads when the info
                // request fails.
                loadAuthStatus();
            }
        });
    }

    /**
     * The view argument goes to ApiClient.request as an extra parameter alongside the callback.
     */
    public void loadUploadToken(View view) {
        ApiClient.request(getView(), new ProfileTypeRequest(), new ApiCallback<UploadTokenResult>() {
            @Override
            public void onSuccess(UploadTokenResult result) {
                getView().showResult(result.getData());
            }

            @Override
            public void onFailure(UploadTokenResult result) {
                super.onFailure(result);
                getView().showToastText(result.getMsg());
            }
        }, view);
    }

    /**
     * The id is wrapped in IdReqBody for the request body.
     */
    public void uploadVideo(int videoId) {
        ApiClient.request(getView(), new ProfileMessageRequest(new IdReqBody(videoId)), new ApiCallback<BaseResponse>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(UserPrefs2.getErrorTip());
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The stored profile's auth video is replaced by a new object, not edited in
                // place, so any other fields it held are dropped.
                UserProfile userProfile = UserPrefs.getUser();
                UserProfile.AuthVideo authVideo = new UserProfile.AuthVideo();
                authVideo.setWarnMsg("");
                authVideo.setState(1);
                userProfile.setAuthVideo(authVideo);
                UserPrefs.saveUser(userProfile);
                getView().showToastRes(R.string.upload_video_success);
                // Listeners on the default EventBus receive VisibilityHolder(true) before the
                // screen closes.
                EventBus.getDefault().post(new VisibilityHolder(true));
                ((Activity) getView().getContext()).finish();
            }
        });
    }
}
