/*
 * Requests playback data for a video id and, when the reply includes a play auth, opens the player
 * with the video id, cover URL and auth. A LoadingObserver built from the context is passed along
 * with the request. Failed results are split by server code: 472 offers a dialog with two actions,
 * 473 shows the message in a dialog, and any other code only toasts it. Request errors show the
 * stored error tip.
 */
package com.belnenix.yiban.base.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.observer.LoadingObserver;
import com.belnenix.yiban.modules.user.model.PlayInfoResponse;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.byid.GetByIdRequest;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.util.ToastUtils;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class VideoPlayPresenter {

    public void playVideo(final Context context, int videoId) {
        ApiClient.getInstance().executeWithLoading(new LoadingObserver(context), new GetByIdRequest(videoId), new HttpOnNextListener<PlayInfoResponse>() {
            @Override
            public void onError(ApiException error) {
                super.onError(error);
                ToastUtils.show(UserPrefs2.getErrorTip());
            }

            @Override
            public void onNext(PlayInfoResponse response) {
                // getData() is dereferenced without a check, so a successful reply must carry
                // data; an empty play auth means nothing happens.
                if (!TextUtils.isEmpty(response.getData().getPlayAuth())) {
                    PlayInfoResponse.PlayInfo playInfo = response.getData();
                    // Only these three fields are copied into the result passed to the player
                    // screen.
                    VideoPlayResult playResult = new VideoPlayResult();
                    playResult.setVideoId(playInfo.getVideoInfo().getVideoId());
                    playResult.setCoverURL(playInfo.getVideoInfo().getCoverURL());
                    playResult.setPlayAuth(playInfo.getPlayAuth());
                    ActivityNavigator.openVideoBasePlay(context, playResult);
                }
            }

            @Override
            public void onResultFail(PlayInfoResponse response) {
                super.onResultFail(response);
                // 472 is the only code with follow-up actions: one listener opens the VIP purchase
                // screen with false, the other opens video authentication.
                if (response.getCode() == 472) {
                    DialogUtils.showVideoAuthDialog(context, response.getMsg(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openBuyVip(context, false);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openVideoAuth(context);
                        }
                    });
                } else if (response.getCode() == 473) {
                    // For 473 the message appears in a dialog rather than a toast.
                    DialogUtils2.showMessageDialog(context, response.getMsg());
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

}
