package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.NoticeContentResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface AccountView extends MvpView{
    void showAccount(NoticeContentResult.NoticeContent account);
}
