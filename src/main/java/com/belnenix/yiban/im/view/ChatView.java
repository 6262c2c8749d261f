/*
 * Callbacks through which the chat page gets its loaded config and later changes in intimacy.
 */
package com.belnenix.yiban.im.view;

import com.belnenix.yiban.im.bean.ChatConfigResponse;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 聊天页
 */
public interface ChatView extends MvpView {
    void onUserInfoLoaded(ChatConfigResponse.ChatConfig data);

    /**
     * 蜜度有变
     */
    void onUnreadChanged(int count);
}
