/*
 * Carries the pricing for the page that shows the bail price: an old approval price, a current
 * approval price, a guaranteed price with its count, and two switches. Each alias getter returns
 * exactly one of these fields, so it always matches one plain getter.
 */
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

        /**
         * oldApproveprice is an int, while approveprice and guaranteedPrice are doubles.
         * getOriginalPrice keeps the int type, so any arithmetic that mixes it with the other
         * prices gives a double.
         */
        private int oldApproveprice;
        private double approveprice;
        private double guaranteedPrice;
        /**
         * guaranteedPriceNumber is returned by both getGuaranteedPriceNumber and getUserCount, and
         * it reads 0 when unset.
         */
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

        // ---- 保证金页的叫法 ----

        public int getOriginalPrice() {
            return oldApproveprice;
        }

        public double getRegisterPrice() {
            return approveprice;
        }

        public double getBailPrice() {
            return guaranteedPrice;
        }

        public int getUserCount() {
            return guaranteedPriceNumber;
        }

        public int getInvitationType() {
            return inviteCodeSwitch;
        }

        // 传给支付弹窗的微信支付开关
        public boolean isLimitedDiscount() {
            return wxPaySwitch;
        }
    }
}
