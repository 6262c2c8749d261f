/*
 * BaseResponse subclass whose data is an IntimacyInfo with two URL strings, an explanation text
 * and an int intimacyEnough that has a getter but no setter.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.io.Serializable;

public class IntimacyResponse extends BaseResponse {

    private IntimacyInfo data;

    public IntimacyInfo getData() {
        return data;
    }

    public void setData(IntimacyInfo data) {
        this.data = data;
    }

    /**
     * Serializable with no declared serialVersionUID, so the runtime derives one from the class
     * shape, and adding or renaming fields breaks reading of earlier serialized forms.
     */
    public static class IntimacyInfo implements Serializable {
        private String imgURL;
        private String downloadTutorialURL;
        private String intimacyExplain;
        private int intimacyEnough;

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public String getDownloadTutorialURL() {
            return downloadTutorialURL;
        }

        public void setDownloadTutorialURL(String downloadTutorialURL) {
            this.downloadTutorialURL = downloadTutorialURL;
        }

        public int getIntimacyEnough() {
            return intimacyEnough;
        }

        public String getIntimacyExplain() {
            return intimacyExplain;
        }

        public void setIntimacyExplain(String intimacyExplain) {
            this.intimacyExplain = intimacyExplain;
        }
    }
}
