package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.VoucherListResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 我的代金券
 */
public interface VoucherView extends ListMvpView<VoucherListResponse.VoucherData> {
}
