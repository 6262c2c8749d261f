/*
 * List view contract that adds showPage, which takes a total size, and a loadPage method with no
 * parameters.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.InviteResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface PagedListView extends ListMvpView {
    void showPage(int totalSize);
    void loadPage();
}
