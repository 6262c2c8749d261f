/*
 * Parsed order response covering both Alipay and WeChat. PayInfo holds the fields of both, and the
 * accessors on the outer class check data for null so callers don't have to. isPaid and isAlipay
 * return false when data is absent, and the string accessors return null.
 */
package com.belnenix.yiban.modules.user.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 下单结果（支付宝 order/*Alipay、微信 weixinPay/get*Order）
 */
public class PayContract extends BaseResponse {
    private PayInfo data;

    public PayInfo getData() {
        return data;
    }

    /**
     * Maps WeChat fields to these accessors: getWechatPayData returns prepayId, getWechatPayExtra
     * returns partnerId and getWechatOrderNo returns outTradeNo.
     */
    public String getWechatPayData() {
        return data == null ? null : data.getPrepayId();
    }

    public String getWechatPayExtra() {
        return data == null ? null : data.getPartnerId();
    }

    public String getWechatOrderNo() {
        return data == null ? null : data.getOutTradeNo();
    }

    /**
     * A missing data block counts as not Alipay.
     */
    public boolean isAlipay() {
        return data != null && data.isAlipay();
    }

    /**
     * True only when data exists and paySuccess is set; per the field's note, no further payment
     * step is then needed.
     */
    public boolean isPaid() {
        return data != null && data.isPaySuccess();
    }

    public String getAlipayOrderString() {
        return data == null ? null : data.getOrderString();
    }

    /**
     * Returns orderNo, which is a separate field from the outTradeNo returned by getWechatOrderNo.
     */
    public String getOrderNo() {
        return data == null ? null : data.getOrderNo();
    }

    public static class PayInfo {
        //订单号
        private String orderNo;
        //支付宝订单信息
        private String orderString;
        private boolean alipay;
        //余额或代金券已抵扣，无需再支付
        private boolean paySuccess;
        //微信预支付
        private String prepayId;
        private String partnerId;
        private String outTradeNo;

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderString() {
            return orderString;
        }

        public boolean isAlipay() {
            return alipay;
        }

        public boolean isPaySuccess() {
            return paySuccess;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
