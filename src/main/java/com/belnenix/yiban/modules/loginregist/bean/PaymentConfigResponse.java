/*
 * Carries the configuration for the certification payment: a count, an original cost as an int, a
 * current cost as a double, and two switches. The alias getters read the same fields as the plain
 * ones, so the payment page and other callers always get the same values.
 */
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
        /**
         * The original cost is an int and the current cost is a double, so comparing or
         * subtracting them promotes the int. For example, 30 and 19.9 compare as 30.0 against
         * 19.9.
         */
        private int certificationCosts;
        private double nowCertificationCosts;
        private boolean wxPaySwitch;
        /**
         * inviteCodeSwitch is an int, not a boolean. getInviteCodeSwitch and getInvitationStatus
         * return it as it is, and it reads 0 when unset.
         */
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

        // ---- 认证付费页的叫法 ----

        public int getPaidUserCount() {
            return registerSum;
        }

        public int getOriginalPrice() {
            return certificationCosts;
        }

        public double getDiscountPrice() {
            return nowCertificationCosts;
        }

        public int getInvitationStatus() {
            return inviteCodeSwitch;
        }

        // 传给支付弹窗的微信支付开关
        public boolean hasFreeTrial() {
            return wxPaySwitch;
        }
    }
}
