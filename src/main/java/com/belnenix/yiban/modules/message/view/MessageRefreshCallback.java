/*
 * Plain view contract, not a list view, with one refresh hook.
 */
package com.belnenix.yiban.modules.message.view;

import yiban.yiban1314.com.lib.base.MvpView;

public interface MessageRefreshCallback extends MvpView {

    //刷新数据
    void refresh();
}
