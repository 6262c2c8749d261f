/*
 * MVP view contract that pairs refresh and loadMore callbacks with one that receives the logout
 * explanation data from LogoutInfoResult.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.LogoutInfoResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface PageActionView extends MvpView{
    void refresh();
    void loadMore();
    void showLogoutInfo(LogoutInfoResult.LogoutInfo info);
}
