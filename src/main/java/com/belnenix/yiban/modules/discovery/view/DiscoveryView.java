/*
 * Contract for the main discovery screen: a raw ListMvpView plus a refresh indicator toggle,
 * banners from a CalendarResponse, a filter from a BannerResponse, and a presenter-attaching hook.
 */
package com.belnenix.yiban.modules.discovery.view;

import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.discovery.model.CalendarResponse;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;

import yiban.yiban1314.com.lib.base.ListMvpView;

public interface DiscoveryView extends ListMvpView {
    void setRefreshing(boolean isRefreshing);
    void showBanners(CalendarResponse response);
    void showFilter(BannerResponse datas);
    void attachPresenter();
}
