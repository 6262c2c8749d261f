/*
 * Callbacks for login, registration and password results, each with its own response type: tips
 * after login, payment configuration after registering and identity data for the password step.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.modules.loginregist.bean.IdentityResponse;
import com.belnenix.yiban.modules.loginregist.bean.PaymentConfigResponse;
import com.belnenix.yiban.modules.loginregist.bean.TipsResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LoginView extends MvpView {

    void showLoginResult(TipsResponse tips);

    void showRegisterResult(PaymentConfigResponse config);

    void showPasswordResult(IdentityResponse identity);

}
