/*
 * View contract for the pay flow: it is fed VIP prices, vouchers and payment info, asked to show a
 * VIP dialog or refresh the user, and given a pay status number through showName.
 */
package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.PayContract;
import com.belnenix.yiban.modules.user.model.VipInfoResponse;
import com.belnenix.yiban.modules.user.model.VoucherResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 支付流程（价格、代金券、下单、支付结果）
 */
public interface UserPageView extends MvpView {

    void showVipInfo(VipInfoResponse.VipInfo info);

    void showVoucher(VoucherResponse.VoucherInfo info);

    void showUserPage(PayContract.PayInfo payInfo);

    void showVipDialog();

    void refreshUser();

    void showName(int payStatus);
}
