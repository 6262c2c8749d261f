/*
 * Contract a view implements to receive and display one CityResponse.CityData detail record.
 */
package com.belnenix.yiban.modules.discovery.view;

import com.belnenix.yiban.modules.discovery.model.CityResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface DiscoveryDetailView extends MvpView {
    void showDetail(CityResponse.CityData data);
}
