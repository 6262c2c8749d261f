/*
 * List view contract for the check screens that also receives the hang-around list result from
 * CheckPresenter.
 */
package com.belnenix.yiban.modules.check.view;

import com.belnenix.yiban.modules.home.bean.HangAroundListResult;
import com.belnenix.yiban.modules.home.bean.HomeListResult;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface CheckView extends ListMvpView {
    void showHangAroundList(HangAroundListResult mHangAroundListResult);

}
