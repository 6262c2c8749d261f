package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.ExpenseRecordResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 金币明细、充值记录
 */
public interface GoldView extends ListMvpView<ExpenseRecordResponse.ExpenseRecordPage> {
}
