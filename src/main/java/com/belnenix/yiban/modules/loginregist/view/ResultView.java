/*
 * Extends SettingsView with one callback that receives a CityResponse to show.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.contract.SettingsView;
import com.belnenix.yiban.modules.loginregist.bean.CityResponse;

public interface ResultView extends SettingsView {
    void showResult(CityResponse resultResponse);
}
