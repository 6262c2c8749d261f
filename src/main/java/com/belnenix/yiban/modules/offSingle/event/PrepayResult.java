/*
 * Parsed response of the WeChat donation order request: data holds the prepay fields as plain
 * strings, read through getters, with no logic of its own.
 */
package com.belnenix.yiban.modules.offSingle.event;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 脱单打赏微信下单（weixinPay/getCdtctdDonationOrder）
 */
public class PrepayResult extends BaseResponse {
    private PayParams data;

    public PayParams getData() {
        return data;
    }

    public static class PayParams {
        //微信预支付id
        private String payInfo;
        //商户号
        private String payExtra;
        private String orderNo;
        /**
         * A String here, unlike the int billId in PayOrderResult, so code handling both order
         * types can't share one type for it.
         */
        private String billId;

        public String getPayInfo() {
            return payInfo;
        }

        public String getPayExtra() {
            return payExtra;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getBillId() {
            return billId;
        }
    }
}
