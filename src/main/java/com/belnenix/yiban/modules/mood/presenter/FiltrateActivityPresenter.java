/*
 * Presenter for the filter screen; its one method only calls the inherited refreshAccount, passing
 * true.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.view.BaseMoodView;

public class FiltrateActivityPresenter extends ActionPresenter<BaseMoodView> {

    /**
     * 获取城市数据（area/get）
     */
    public void loadCityData() {
        refreshAccount(true);
    }
}
