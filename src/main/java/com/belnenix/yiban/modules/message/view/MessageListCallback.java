/*
 * List view contract with hooks for a changed count and for reloading the data.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.MessageListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageListCallback extends ListMvpView {

    //数量变化
    void onCountChanged(int count);

    //刷新数据
    void reload();
}
