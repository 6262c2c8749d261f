/*
 * LoadingView contract whose showBaseInfo callback receives the nested car data from CarResponse.
 */
package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.modules.me.bean.CarResponse;

public interface SettingsView extends LoadingView {
    void showBaseInfo(CarResponse.CarData settings);
}
