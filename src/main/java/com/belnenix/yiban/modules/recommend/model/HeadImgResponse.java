/*
 * Response wrapper holding one HeadImgInfo, which carries an overall int state code stateAll, a
 * tip text and a list of head image strings, each with getters and setters except stateAll.
 */
package com.belnenix.yiban.modules.recommend.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class HeadImgResponse extends BaseResponse {

    private HeadImgInfo data;

    public void setData(HeadImgInfo data) {
        this.data = data;
    }

    public static class HeadImgInfo {
        private int stateAll;
        private String tip;
        private List<String> headImgList;

        public int getStateAll() {
            return stateAll;
        }


        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public List<String> getHeadImgList() {
            return headImgList;
        }

        public void setHeadImgList(List<String> headImgList) {
            this.headImgList = headImgList;
        }
    }
}
