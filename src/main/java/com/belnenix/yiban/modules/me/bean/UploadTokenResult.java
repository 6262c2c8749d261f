/*
 * Response body carrying the credentials needed before a video upload.
 * VideoAuthPresenter.loadUploadToken passes the UploadToken to its view, and the later uploadVideo
 * call sends an int id back to the server.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 获取视频上传token
 **/

public class UploadTokenResult extends BaseResponse {

    private UploadToken data;

    public UploadToken getData() {
        return data;
    }

    public void setData(UploadToken data) {
        this.data = data;
    }

    /**
     * Upload address and auth can be read and written; requestId and videoId can only be set, and
     * id can only be read.
     */
    public static class UploadToken {
        private int id;
        private String requestId;
        private String uploadAddress;
        private String uploadAuth;
        private String videoId;

        /**
         * The int id from the response; this is the type uploadVideo takes, while videoId here is
         * a string.
         */
        public int getId() {
            return id;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public void setUploadAuth(String uploadAuth) {
            this.uploadAuth = uploadAuth;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public void setUploadAddress(String uploadAddress) {
            this.uploadAddress = uploadAddress;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
