/*
 * View contract for the prices screen, which receives the loaded PrivilegeResponse through
 * showPrices.
 */
package com.belnenix.yiban.modules.marriage.contract;

import com.belnenix.yiban.modules.marriage.model.PrivilegeResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface MarriagePricesView extends MvpView<PrivilegeResponse> {

    void showPrices(PrivilegeResponse response);
}
