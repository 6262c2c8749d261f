/*
 * View callback for a payment result code. showName is a default method that forwards its status
 * to onPayResult, so implementers only have to provide onPayResult.
 */
package com.belnenix.yiban.modules.offSingle.view;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 脱单打赏的微信支付结果
 */
public interface OffSingleView extends MvpView {

    void onPayResult(int code);

    default void showName(int status) {
        onPayResult(status);
    }
}
