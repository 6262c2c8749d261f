/*
 * MVP view contract that receives a user info response to show as a list and can be told to hide
 * its loading state.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.modules.loginregist.bean.UserInfoResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface DataView extends MvpView {

    /**
     * 显示资料列表
     */
    void showData(UserInfoResponse infoResponse);

    void hideLoading();
}
