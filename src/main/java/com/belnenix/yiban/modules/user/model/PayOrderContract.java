/*
 * Models the UnionPay order response: data holds the order's status, tn, orderId and orderNo, all
 * read only through getters.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 银联下单结果（unionPay/virtual/get*Tn）
 */
public class PayOrderContract extends BaseResponse {
    private PayOrder data;

    public PayOrder getData() {
        return data;
    }

    public static class PayOrder {
        //0 已支付成功（代金券抵扣），否则需调起银联
        private int status;
        private String tn;
        private String orderId;
        private String orderNo;

        public int getStatus() {
            return status;
        }

        public String getTn() {
            return tn;
        }

        /**
         * Alias for getTn: both getters return the same tn field, so callers may use either name.
         */
        public String getTradeNo() {
            return tn;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
