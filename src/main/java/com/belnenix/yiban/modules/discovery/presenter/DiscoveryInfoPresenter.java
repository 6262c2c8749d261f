/*
 * Requests a city list and shows it in a DiscoveryDetailView. loadInfo sends the request through
 * ApiClient using one shared callback. On success the view switches to its content state and gets
 * the cities; on error it shows the network-error state.
 */
package com.belnenix.yiban.modules.discovery.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.modules.discovery.model.CityResponse;
import com.belnenix.yiban.modules.discovery.view.DiscoveryDetailView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.user.LogoutRequest;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Discovery info presenter
 */
public class DiscoveryInfoPresenter extends BaseModel<DiscoveryDetailView> {
    /**
     * This single callback instance is reused by every loadInfo call.
     */
    private HttpCallback<CityResponse> callback = new HttpCallback<CityResponse>() {


        @Override
        public void onNext(CityResponse response) {
            getView().showRealView();
            getView().showDetail(response.getCityList());
        }

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            getView().showNetError();
        }
    };

    public void loadInfo() {
        ApiClient.request(getView(), new LogoutRequest(), callback);
    }
}
