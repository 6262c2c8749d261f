/*
 * MVP view contract with three display callbacks: one for an upload token from UploadTokenResult,
 * one for a whole ListResponse of video data, and one for the video authentication data from
 * VideoAuthInfoResult.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.modules.me.bean.UploadTokenResult;
import com.belnenix.yiban.modules.me.bean.VideoAuthInfoResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface VideoView extends MvpView {
    void showResult(UploadTokenResult.UploadToken result);
    void showVideo(ListResponse video);
    void showVideoAuth(VideoAuthInfoResult.DataBean result);
}
