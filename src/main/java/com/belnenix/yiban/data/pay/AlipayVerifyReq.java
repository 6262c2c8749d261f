/*
 * Request body for reporting an Alipay result: user id, status code, raw result and order number.
 * All four are set once in the constructor, with no getters or setters.
 */
package com.belnenix.yiban.data.pay;

/**
 * 支付宝支付结果上报（order/alipayVerify 的请求体）
 */
public class AlipayVerifyReq {

    private int userId;
    private String resultStatus;
    private String result;
    private String orderNo;

    public AlipayVerifyReq(int userId, String resultStatus, String result, String orderNo) {
        this.userId = userId;
        this.resultStatus = resultStatus;
        this.result = result;
        this.orderNo = orderNo;
    }
}
