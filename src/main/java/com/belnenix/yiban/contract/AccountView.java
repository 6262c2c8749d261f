/*
 * View callback that receives an AvatarResponse to show account details.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.modules.loginregist.bean.AvatarResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface AccountView extends MvpView {
    void showAccount(AvatarResponse uploadImageResult);
}
