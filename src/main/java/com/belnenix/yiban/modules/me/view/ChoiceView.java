/*
 * MVP view contract that gets sign-in data through showCertifyStatus and an integer choice through
 * setChoice.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.SignInResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ChoiceView extends MvpView {
    void showCertifyStatus(SignInResponse.SignInData choice);
    void setChoice(int choice);
}
