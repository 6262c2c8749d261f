/*
 * Holds the data for an image-based verification page: a state code, a tutorial link, tip and hint
 * texts, a sample image, the uploaded image, a top image with its tip, and two flags. The outer
 * class only wraps the nested AuthImageData, which callers reach through getData; getData returns
 * null until data is set.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class AuthImageResponse extends BaseResponse {

    private AuthImageData data;

    public AuthImageData getData() {
        return data;
    }

    public void setData(AuthImageData data) {
        this.data = data;
    }

    public static class AuthImageData{

        /**
         * state is kept as a raw int; this class maps it to nothing and exposes it only through
         * getState.
         */
        private int state;
        private String uploadTutorialURL;
        private String modifyTip;
        private String sampleImgURL;
        private String imgURL;
        private String topImgURL;
        /**
         * topTip pairs with topImgURL, and each has its own getter and setter.
         */
        private String topTip;
        private String updateHint;
        private boolean canModify;

        /**
         * Read only through isThroughCodeState; the Java default of false applies if it is never
         * filled in.
         */
        private boolean throughCodeState;

        public boolean isThroughCodeState() {
            return throughCodeState;
        }

        public String getUpdateHint() {
            return updateHint;
        }

        public void setUpdateHint(String updateHint) {
            this.updateHint = updateHint;
        }

        public String getTopTip() {
            return topTip;
        }

        public void setTopTip(String topTip) {
            this.topTip = topTip;
        }

        public String getTopImgURL() {
            return topImgURL;
        }

        public void setTopImgURL(String topImgURL) {
            this.topImgURL = topImgURL;
        }

        public String getSampleImgURL() {
            return sampleImgURL;
        }

        public void setSampleImgURL(String sampleImgURL) {
            this.sampleImgURL = sampleImgURL;
        }

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public void setModifyTip(String modifyTip) {
            this.modifyTip = modifyTip;
        }

        public String getUploadTutorialURL() {
            return uploadTutorialURL;
        }

        public void setUploadTutorialURL(String uploadTutorialURL) {
            this.uploadTutorialURL = uploadTutorialURL;
        }

        public int getState() {
            return state;
        }
    }
}
