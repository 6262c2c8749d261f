/*
 * Fetches a fresh play credential for a zone video through the app's API client and passes it back
 * to the view. requestPlayInfo sends an UpdateByIdRequest for the id. On success it copies the
 * video id, cover url and credential into a new VideoPlayResult and calls onPlayResult. Failures
 * and network errors only show a toast, so in those cases the view is never called back.
 */
package com.belnenix.yiban.modules.video.presenter;

import android.content.Context;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.modules.user.model.PlayInfoResponse;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.modules.video.callback.VideoPlayCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.byid.UpdateByIdRequest;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.util.ToastUtils;

public class VideoPlayPresenter {
    private Context context;
    private VideoPlayCallback view;

    public VideoPlayPresenter(Context context, VideoPlayCallback view) {
        this.view = view;
        this.context = context;
    }


    /**
     * 请求播放授权
     */
    public void requestPlayInfo(int zoneVideoId) {
        ApiClient.getInstance().request(new UpdateByIdRequest(zoneVideoId), new ApiCallback<PlayInfoResponse>() {
            @Override
            public void onSuccess(PlayInfoResponse response) {
                // Only three fields are filled, and url, local id and flags keep their defaults.
                // The fragment's loadVideo therefore takes the video-id branch whenever the
                // response carries an id.
                VideoPlayResult result = new VideoPlayResult();
                result.setVideoId(response.getData().getVideo().getVideoId());
                result.setCoverURL(response.getData().getVideo().getCoverUrl());
                result.setPlayAuth(response.getData().getPlayAuth());
                view.onPlayResult(result);
            }

            @Override
            public void onFail(PlayInfoResponse failResult) {
                super.onFail(failResult);
                // Shows the server's message from the failed response.
                ToastUtils.show(failResult.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors show the generic network message from UserPrefs2 instead of the exception
                // text.
                ToastUtils.show(UserPrefs2.getNetworkErrorMessage());
            }

        });

    }
}
