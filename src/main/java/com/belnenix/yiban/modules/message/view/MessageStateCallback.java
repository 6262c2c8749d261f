/*
 * List view contract with two hooks: a changed tab index and a toggled checked flag.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageStateCallback extends ListMvpView {

    //标签切换
    void onIndexChanged(int index);

    //状态切换
    void onFlagChanged(boolean isChecked);
}
