package com.belnenix.yiban.im.view;

import com.belnenix.yiban.im.bean.ConversationListResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 非 VIP 的招呼会话列表
 */
public interface ConversationListView extends ListMvpView<ConversationListResponse> {
}
