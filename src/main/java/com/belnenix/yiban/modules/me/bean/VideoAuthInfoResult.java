/*
 * Response body for video authentication info; its data reuses every field of VideoPlayResult
 * through an empty subclass.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.modules.video.bean.VideoPlayResult;

/**
 * 视频认证结果
 **/

public class VideoAuthInfoResult extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Adds no members, so parsing fills exactly the VideoPlayResult fields.
     */
    public static class DataBean extends VideoPlayResult {
    }
}
