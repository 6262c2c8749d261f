/*
 * Settings callbacks: one shows a city result, the other sets a switch's current state.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.model.response.CityResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface SettingsView extends MvpView {

    void showSettingsResult(CityResponse.CityData city);

    void setSwitchState(boolean currentState);

}
