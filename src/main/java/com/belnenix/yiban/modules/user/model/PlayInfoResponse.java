/*
 * Models a video play credential: data carries a playAuth string plus a VideoInfo with a videoId
 * and a cover URL, held in videoInfo or in video depending on which endpoint answered.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 视频播放凭证（video/getPlay、zoneVideo/getPaly）
 */
public class PlayInfoResponse extends BaseResponse {
    private PlayInfo data;

    public PlayInfo getData() {
        return data;
    }

    public static class PlayInfo {
        private String playAuth;
        //用户视频
        private VideoInfo videoInfo;
        //动态视频
        private VideoInfo video;

        public String getPlayAuth() {
            return playAuth;
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        /**
         * Reads the separate video field, which has no link to videoInfo; whichever of the two the
         * response left unfilled reads null.
         */
        public VideoInfo getVideo() {
            return video;
        }

        public static class VideoInfo {
            private String videoId;
            private String coverURL;

            public String getVideoId() {
                return videoId;
            }

            public String getCoverURL() {
                return coverURL;
            }

            /**
             * Same value as getCoverURL; both spellings read the one coverURL field.
             */
            public String getCoverUrl() {
                return coverURL;
            }
        }
    }
}
