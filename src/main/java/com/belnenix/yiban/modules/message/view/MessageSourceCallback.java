/*
 * List view contract adding one hook that receives the new source value when it switches.
 */
package com.belnenix.yiban.modules.message.view;

import com.belnenix.yiban.modules.message.bean.VisitRecordListResponse;
import yiban.yiban1314.com.lib.base.ListMvpView;

public interface MessageSourceCallback extends ListMvpView {

    //来源切换
    void onSourceChanged(int source);
}
