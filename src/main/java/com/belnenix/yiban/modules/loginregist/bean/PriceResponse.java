package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class PriceResponse extends BaseResponse {

    private PriceData data;

    public PriceData getData() {
        return data;
    }

    public void setData(PriceData data) {
        this.data = data;
    }

    public static class PriceData {

        private int oldApproveprice;
        private double approveprice;
        private double guaranteedPrice;
        private int guaranteedPriceNumber;
        private boolean wxPaySwitch;
        private int inviteCodeSwitch;

        public boolean getWxPaySwitch() {
            return wxPaySwitch;
        }

        public int getInviteCodeSwitch() {
            return inviteCodeSwitch;
        }

        public int getOldApproveprice() {
            return oldApproveprice;
        }

        public double getApproveprice() {
            return approveprice;
        }

        public double getGuaranteedPrice() {
            return guaranteedPrice;
        }

        public int getGuaranteedPriceNumber() {
            return guaranteedPriceNumber;
        }
    }
}
