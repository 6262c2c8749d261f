/*
 * Response body telling how many more times profile fields may be changed, with a message to show
 * when a limit applies.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 个人档案可修改次数
 **/

public class LimitResult extends BaseResponse {
    private LimitInfo data;

    public LimitInfo getData() {
        return data;
    }

    public void setData(LimitInfo data) {
        this.data = data;
    }

    /**
     * Only the birthday count and the message can be read; heightRemainCount is stored but has no
     * getter here.
     */
    public static class LimitInfo {
        private int birthdayRemainCount;
        private String limitMsg;
        private int heightRemainCount;

        public String getLimitMsg() {
            return limitMsg;
        }

        public void setLimitMsg(String limitMsg) {
            this.limitMsg = limitMsg;
        }

        public int getBirthdayRemainCount() {
            return birthdayRemainCount;
        }
    }
}
