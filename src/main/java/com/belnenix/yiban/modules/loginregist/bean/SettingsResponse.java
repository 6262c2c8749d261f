/*
 * Holds app-wide settings delivered in one payload: limits, display switches, messages, a banner
 * image address and day counts. Most values are ints or booleans; this code does not say what each
 * int value means, and any unset value reads 0 or false. The alias getters near the end read the
 * same fields as the plain getters, so pages see one value whichever name they call.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.io.Serializable;

public class SettingsResponse extends BaseResponse {

    private SettingsData data;

    public SettingsData getData() {
        return data;
    }

    public void setData(SettingsData data) {
        this.data = data;
    }

    /**
     * SettingsData declares Serializable itself, so it can be serialized apart from the response
     * wrapper. All its fields are ints, booleans and Strings, and Java serialization writes each
     * of them directly.
     */
    public static class SettingsData implements Serializable{

        private boolean zhimaShow;
        private int basicInfoLimit;
        private int userEnterAppUnofficialLimit;
        private int userLoveListVipLimit;
        /**
         * specialVipLimit pairs a number with the message in specialVipLimitMsg. getVipCheck and
         * getVipTip return these same two fields.
         */
        private int specialVipLimit;
        private String specialVipLimitMsg;
        private int photoInviteListVipLimit;
        /**
         * intimacyShow is an int, whereas zhimaShow and photoBeautifySwitch are booleans.
         */
        private int intimacyShow;
        private int resumeConstellation;
        private int resumeAuth;
        private String cdtctdCoilBannerImg;
        private int zoneSearch;
        private String closeAccountExplain;
        private int artificialRemoveSingle;
        private String artificialRemoveSingleContentMale;
        private String artificialRemoveSingleContentFemale;
        private String msgListTips;
        private int systemFastReply;
        /**
         * photoBeautifySwitch is the single field behind both getPhotoBeautifySwitch and
         * isBeautyPhotoOpen.
         */
        private boolean photoBeautifySwitch;
        private int zoneAnonymous;
        private int quickLoginSwitch;
        private int useAmap;
        /**
         * The four cdtctd ints are independent values. Nothing here requires the shortest day to
         * be at most the average, or the average to be at most the longest, and each reads 0 when
         * unset.
         */
        private int cdtctdEntrance;
        private int cdtctdAvgDay;
        private int cdtctdShortestDay;
        private int cdtctdLongestDay;

        public int getSystemFastReply() {
            return systemFastReply;
        }

        public boolean getZhimaShow() {
            return zhimaShow;
        }

        public int getBasicInfoLimit() {
            return basicInfoLimit;
        }

        public String getMsgListTips() {
            return msgListTips;
        }

        public void setMsgListTips(String msgListTips) {
            this.msgListTips = msgListTips;
        }

        public void setArtificialRemoveSingleContentMale(String artificialRemoveSingleContentMale) {
            this.artificialRemoveSingleContentMale = artificialRemoveSingleContentMale;
        }

        public void setArtificialRemoveSingleContentFemale(String artificialRemoveSingleContentFemale) {
            this.artificialRemoveSingleContentFemale = artificialRemoveSingleContentFemale;
        }

        public int getUserEnterAppUnofficialLimit() {
            return userEnterAppUnofficialLimit;
        }

        public int getUserLoveListVipLimit() {
            return userLoveListVipLimit;
        }

        public int getSpecialVipLimit() {
            return specialVipLimit;
        }

        public String getSpecialVipLimitMsg() {
            return specialVipLimitMsg;
        }

        public void setSpecialVipLimitMsg(String specialVipLimitMsg) {
            this.specialVipLimitMsg = specialVipLimitMsg;
        }

        public int getPhotoInviteListVipLimit() {
            return photoInviteListVipLimit;
        }

        public int getIntimacyShow() {
            return intimacyShow;
        }

        public int getResumeConstellation() {
            return resumeConstellation;
        }

        public int getResumeAuth() {
            return resumeAuth;
        }

        public String getCdtctdCoilBannerImg() {
            return cdtctdCoilBannerImg;
        }

        public void setCdtctdCoilBannerImg(String cdtctdCoilBannerImg) {
            this.cdtctdCoilBannerImg = cdtctdCoilBannerImg;
        }

        public int getZoneSearch() {
            return zoneSearch;
        }

        public int getCdtctdEntrance() {
            return cdtctdEntrance;
        }

        public int getCdtctdAvgDay() {
            return cdtctdAvgDay;
        }

        public int getCdtctdShortestDay() {
            return cdtctdShortestDay;
        }

        public int getCdtctdLongestDay() {
            return cdtctdLongestDay;
        }

        public void setCloseAccountExplain(String closeAccountExplain) {
            this.closeAccountExplain = closeAccountExplain;
        }

        public boolean getPhotoBeautifySwitch() {
            return photoBeautifySwitch;
        }

        // ---- 各页面的叫法 ----

        public boolean isBeautyPhotoOpen() {
            return photoBeautifySwitch;
        }

        /**
         * getShowConstellation returns resumeConstellation and getShowAuthInfo returns resumeAuth,
         * both as ints rather than booleans.
         */
        public int getShowConstellation() {
            return resumeConstellation;
        }

        public int getShowAuthInfo() {
            return resumeAuth;
        }

        public int getVipCheck() {
            return specialVipLimit;
        }

        public String getVipTip() {
            return specialVipLimitMsg;
        }

        /**
         * zoneAnonymous reads 0 when unset, and this is its only getter.
         */
        public int getZoneAnonymous() {
            return zoneAnonymous;
        }
    }
}
