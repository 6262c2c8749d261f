/*
 * View contract with one callback that receives an account state response to display.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.im.bean.AccountStateResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface AccountStateView extends MvpView {
    void showAccountState(AccountStateResponse state);
}
