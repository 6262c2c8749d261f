/*
 * Request body holding only the order number, which is fixed at construction.
 */
package com.belnenix.yiban.data.pay;

/**
 * 取消订单（order/cancel 的请求体）
 */
public class OrderCancelParam {

    private String orderNo;

    public OrderCancelParam(String orderNo) {
        this.orderNo = orderNo;
    }
}
