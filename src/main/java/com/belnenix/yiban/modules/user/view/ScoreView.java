/*
 * View contract that receives voucher info through showScore and is signalled through
 * onSubmitFinished once submission ends.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.VoucherResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 选择代金券
 */
public interface ScoreView extends MvpView {

    void showScore(VoucherResponse.VoucherInfo voucherInfo);

    void onSubmitFinished();
}
