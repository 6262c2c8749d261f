package com.belnenix.yiban.modules.user.view;

import com.belnenix.yiban.modules.user.model.VisitorListResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 黑名单
 */
public interface ActionView extends ListMvpView<VisitorListResponse.VisitorPage> {

    /**
     * 移出黑名单后刷新
     */
    void refreshList();
}
