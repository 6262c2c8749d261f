/*
 * Carries the values needed to start a payment: a merchant id, an order number, a prepay id, an
 * extra parameter and an order string. The alias getters at the end each return one of four of
 * these fields, so no alias holds a value of its own.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class PayResponse extends BaseResponse {

    private PayData data;

    public PayData getData() {
        return data;
    }

    public void setData(PayData data) {
        this.data = data;
    }

    public static class PayData {

        private String mchId;
        private String outTradeNo;
        private String prepayId;
        private String btag;
        private String extraParam;
        private String order;

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public void setBtag(String btag) {
            this.btag = btag;
        }

        public String getExtraParam() {
            return extraParam;
        }

        public void setExtraParam(String extraParam) {
            this.extraParam = extraParam;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        // ---- 支付页的叫法：支付宝订单串、订单号、微信预支付单与商户号 ----

        public String getOrderInfo() {
            // getOrderInfo returns the same order string that getOrder returns.
            return order;
        }

        /**
         * getOrderId and getOrderNo both return outTradeNo, so the two can never differ.
         */
        public String getOrderId() {
            return outTradeNo;
        }

        public String getOrderNo() {
            return outTradeNo;
        }

        /**
         * getPayInfo and getWxPayParams both return prepayId unchanged.
         */
        public String getPayInfo() {
            return prepayId;
        }

        public String getWxPayParams() {
            return prepayId;
        }

        /**
         * getPaySign and getWxPayExtra both return mchId unchanged; neither computes anything from
         * other fields.
         */
        public String getPaySign() {
            return mchId;
        }

        public String getWxPayExtra() {
            return mchId;
        }
    }
}
