package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.AuthRecordListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

/**
 * 数据回调接口
 */
public interface MessageItemCallback extends ListMvpView {

    //选择消息分类
    void onItemSelected(int index);
}
