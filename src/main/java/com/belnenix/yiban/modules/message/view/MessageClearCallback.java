/*
 * List view contract that adds one hook for clearing every entry at once.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageClearCallback extends ListMvpView {

    //清空全部
    void clearAll();
}
