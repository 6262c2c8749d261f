/*
 * Adapts the generic page callback of AiView into a typed one for the hidden-user list.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.MemberPageResult;

/**
 * 隐身名单：分页数据交给onDataLoaded
 */
public interface UserHideListView extends AiView {
    void onDataLoaded(MemberPageResult.MemberPage memberPage);

    @Override
    default void onPageData(Object data) {
        // The cast throws ClassCastException for anything that is not a MemberPage.
        onDataLoaded((MemberPageResult.MemberPage) data);
    }
}
