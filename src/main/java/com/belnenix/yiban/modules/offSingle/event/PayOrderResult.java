/*
 * Parsed response of the Alipay donation order request: data holds the order info, a numeric bill
 * id and an extraParam string.
 */
package com.belnenix.yiban.modules.offSingle.event;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 脱单打赏支付宝下单（order/getCdtctdDontionOrderAlipay）
 */
public class PayOrderResult extends BaseResponse {
    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }

    public static class OrderInfo {
        //支付宝订单信息
        private String order;
        /**
         * Numeric here, while PrepayResult keeps its billId as a String.
         */
        private int billId;
        //订单号
        private String extraParam;

        public String getOrder() {
            return order;
        }

        public int getBillId() {
            return billId;
        }

        public String getExtraParam() {
            return extraParam;
        }
    }
}
