/*
 * View contract for the purchase page; it is fed price info, voucher info, payment parameters and
 * a UnionPay order, and it gets completion and status callbacks.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.PayOrderContract;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 购买页（金币、VIP、红娘服务）
 */
public interface BuyGoldView extends MvpView {

    void showGoldInfo(VipInfoResponse.VipInfo info);

    void showVoucherInfo(VoucherResponse.VoucherInfo info);

    void showPayInfo(PayContract result);

    void showPayOrder(PayOrderContract.PayOrder payOrder);

    /**
     * 支付宝校验或银联支付完成
     */
    void finishPay();

    /**
     * 微信/银联支付结果：3 成功，-1 出错
     */
    void onPayStatus(int status);

    /**
     * No-op by default, so implementers override it only when they need a completion hook.
     */
    default void onComplete() {
    }

    /**
     * Forwards to hideLoadingDialog from MvpView.
     */
    default void hideLoading() {
        hideLoadingDialog();
    }
}
