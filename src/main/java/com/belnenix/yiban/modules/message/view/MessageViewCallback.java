/*
 * List view contract over message list responses whose default methods route generic list calls to
 * message hooks: showList goes to showReplies, removeAt to onNoteDeleted, and showError steps the
 * page counter back by one.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.MsgItemResponse;
import com.belnenix.yiban.modules.message.bean.MsgListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 数据回调接口
 */
public interface MessageViewCallback extends ListMvpView<MsgListResponse> {

    //纸条已删除
    void onNoteDeleted(int msgId);

    //事件选择
    void onActionSelected(MsgItemResponse.MsgItemData itemData);

    //移除指定的信息
    void onPositionRemoved(int position);

    //加载更多
    void onLoadMore();

    void showReplies(MsgListResponse data);

    /**
     * Implementors override showReplies; this default only forwards the data unchanged.
     */
    default void showList(MsgListResponse data) {
        showReplies(data);
    }

    //纸条已删除
    default void removeAt(int msgId) {
        onNoteDeleted(msgId);
    }

    default void showError() {
        decrementPage();
    }
}
