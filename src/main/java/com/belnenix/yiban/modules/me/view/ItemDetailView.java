/*
 * MVP view contract whose single callback receives the invite URL data nested in InviteResult.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.InviteResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ItemDetailView extends MvpView {

    void showItemDetail(InviteResult.InviteUrls urls);
}
