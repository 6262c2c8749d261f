/*
 * Models an identity-check response: a state number, a warning message, two image addresses and
 * several more fields that can only be set through this class. The image, message and state
 * getters come in groups that read the same field, so callers see one value whichever name they
 * use.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class IdentityResponse extends BaseResponse {

    private IdentityData data;

    public IdentityData getData() {
        return data;
    }

    public void setData(IdentityData data) {
        this.data = data;
    }

    public static class IdentityData {

        /**
         * identityState reads 0 when it was never set. getIdentityState and getStatus both return
         * it, and nothing here gives the numbers a meaning.
         */
        private int identityState;
        private String warnMsg;
        private String imgF;
        private String imgZ;
        private Object identityCode;
        private Object identityName;
        private String passCertificationTime;
        private Object remark;

        public void setIdentityName(Object identityName) {
            this.identityName = identityName;
        }

        public int getIdentityState() {
            return identityState;
        }

        public void setIdentityCode(Object identityCode) {
            this.identityCode = identityCode;
        }

        public void setPassCertificationTime(String passCertificationTime) {
            this.passCertificationTime = passCertificationTime;
        }

        public String getImgF() {
            return imgF;
        }

        public void setImgF(String imgF) {
            this.imgF = imgF;
        }

        public String getImgZ() {
            return imgZ;
        }

        public void setImgZ(String imgZ) {
            this.imgZ = imgZ;
        }

        public String getWarnMsg() {
            return warnMsg;
        }

        // 手持身份证照（RegTwo第一张、身份认证页第一张）
        public String getFrontImage() {
            return imgF;
        }

        /**
         * Returns imgF, the same field that getFrontImage and getImgF return.
         */
        public String getHandCardUrl() {
            return imgF;
        }

        // 身份证正面照
        public String getBackImage() {
            return imgZ;
        }

        /**
         * Returns imgZ, the same field that getBackImage and getImgZ return.
         */
        public String getFrontCardUrl() {
            return imgZ;
        }

        /**
         * Alias of getWarnMsg: both return warnMsg, or null if it was never set.
         */
        public String getMessage() {
            return warnMsg;
        }

        public int getStatus() {
            return identityState;
        }

        public void setWarnMsg(String warnMsg) {
            this.warnMsg = warnMsg;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }
    }
}
