/*
 * View contract for a screen that shows a payment configuration, a name chosen by an int type, and
 * a payment status.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.modules.loginregist.bean.PayResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface BirthdayView extends MvpView {
    void showUserInfo(PaymentConfigResponse response);

    void showName(int type);

    void showStatus(PayResponse response);
}
