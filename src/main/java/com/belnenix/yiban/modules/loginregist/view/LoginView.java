/*
 * View contract driven by LoginPresenter2. showLoginResult follows a successful login or
 * registration, and showError follows a successful code send.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.modules.loginregist.bean.TokenUserResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LoginView extends MvpView {
    void showLoginResult(TokenUserResponse response);

    void showError();
}
