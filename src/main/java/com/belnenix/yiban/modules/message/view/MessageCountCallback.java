/*
 * List view contract adding one hook that receives the new number whenever it changes.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageCountCallback extends ListMvpView {

    //数量变化
    void onNumberChanged(int number);
}
