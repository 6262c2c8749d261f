/*
 * MVP view contract whose one callback receives a NoticeResult.NoticeContent to show as the
 * account.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.NoticeResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface AccountView extends MvpView{
    void showAccount(NoticeResult.NoticeContent account);
}
