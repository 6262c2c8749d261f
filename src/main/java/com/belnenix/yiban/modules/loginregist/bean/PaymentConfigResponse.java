package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class PaymentConfigResponse extends BaseResponse {

    private PaymentConfigData data;

    public PaymentConfigData getData() {
        return data;
    }

    public void setData(PaymentConfigData data) {
        this.data = data;
    }

    public static class PaymentConfigData {

        private int registerSum;
        private int certificationCosts;
        private double nowCertificationCosts;
        private boolean wxPaySwitch;
        private int inviteCodeSwitch;

        public int getInviteCodeSwitch() {
            return inviteCodeSwitch;
        }

        public boolean getWxPaySwitch() {
            return wxPaySwitch;
        }

        public int getRegisterSum() {
            return registerSum;
        }

        public int getCertificationCosts() {
            return certificationCosts;
        }

        public double getNowCertificationCosts() {
            return nowCertificationCosts;
        }
    }
}
