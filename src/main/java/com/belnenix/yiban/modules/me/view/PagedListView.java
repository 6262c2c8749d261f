package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.InviteDataResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface PagedListView extends ListMvpView<InviteDataResult.InviteData> {
    void showPage(int totalSize);
    void loadPage();
}
