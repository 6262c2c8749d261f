/*
 * Response for the head of a mood detail screen. Its DataBean reuses every field of the feed item
 * BaseMoodListData, adds videoTime, and renames inherited getters for the detail view, so the
 * values match those parsed for the feed.
 */
package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MoodDetailHeadResult extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends MoodNewListResult.DataBean.BaseMoodListData {
        private int videoTime;

        public int getVideoTime() {
            return videoTime;
        }

        //是否私密
        public int getIsSecret() {
            // Reads the inherited reveal field; no separate secret field exists.
            return getReveal();
        }

        public int getIsAnonymous() {
            return getAnonymous();
        }

        public int getIsOfficial() {
            return getOfficial();
        }

        /**
         * The comment count is taken from huDong, the same value the feed item exposes as
         * getHuDong.
         */
        public int getCommentNum() {
            return getHuDong();
        }

        public int getHotNum() {
            return getGreetingHot();
        }

        public String getContent() {
            return getMsgX();
        }

        public java.util.List<cn.finalteam.galleryfinal.model.PhotoInfo> getImageList() {
            return getZoneImgList();
        }

        public ZoneVideoInfo getVideo() {
            return getZoneVideoInfoVO();
        }

        public MoodUser getUserInfo() {
            return getUser();
        }

        public OfficialInfo getOfficialInfo() {
            return getOfficialInfoVO();
        }
    }
}
