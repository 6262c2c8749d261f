/*
 * Carries counters for likes, visits, auth invites and downloads. Both the wrapper and the nested
 * LoveStat implement Serializable, so the whole response can be passed wherever Java serialization
 * is used.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.io.Serializable;

public class LoveStatResponse extends BaseResponse implements Serializable {

    private LoveStat data;

    public LoveStat getData() {
        return data;
    }

    public void setData(LoveStat data) {
        this.data = data;
    }

    public static class LoveStat implements Serializable {
        /**
         * toUserLoveNum   心动总数
         * userLoveNum     心动数量
         * userVisitNum    访客总数
         * authInviteNum   一键认证总数
         * myselfAuthInviteNum   邀请认证数量
         * wechatDownloadNum     微信下载次数
         */

        private int toUserLoveNum;
        private int userLoveNum;
        private int userVisitNum;
        private int authInviteNum;
        /**
         * myselfAuthInviteNum has no getter here, unlike the other counters.
         */
        private int myselfAuthInviteNum;
        private int wechatDownloadNum;

        public int getUserLoveNum() {
            return userLoveNum;
        }

        public int getToUserLoveNum() {
            return toUserLoveNum;
        }

        public int getAuthInviteNum() {
            return authInviteNum;
        }

        public int getWechatDownloadNum() {
            return wechatDownloadNum;
        }

        public int getUserVisitNum() {
            return userVisitNum;
        }


        //心动总数
        public int getTotalNum() {
            return toUserLoveNum;
        }
    }
}
