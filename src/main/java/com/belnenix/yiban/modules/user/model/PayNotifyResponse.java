package com.belnenix.yiban.modules.user.model;

/**
 * weixinPay/payNotify 的返回，即微信支付结果
 */
public class PayNotifyResponse extends UserNameResponse {
}
