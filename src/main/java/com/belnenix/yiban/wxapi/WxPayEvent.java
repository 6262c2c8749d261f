/*
 * Carries one payment result as a success flag set at construction.
 */
package com.belnenix.yiban.wxapi;

/**
 * 微信支付结果
 */
public class WxPayEvent {

    private boolean success;

    public WxPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
