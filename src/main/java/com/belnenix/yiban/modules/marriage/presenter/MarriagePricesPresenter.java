/*
 * Loads the price data for one id and passes the result to the prices view.
 */
package com.belnenix.yiban.modules.marriage.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.group.GroupQuitRequest;
import com.belnenix.yiban.modules.marriage.contract.MarriagePricesView;
import com.belnenix.yiban.modules.marriage.model.PrivilegeResponse;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class MarriagePricesPresenter extends BaseModel<MarriagePricesView> {

    public void loadPrices(int id) {
        // Sends a GroupQuitRequest built from the id through ApiClient, with the current view
        // attached. On success the view switches to its real content before the data is shown. On
        // failure the base error handling runs first, then the network error state is shown.
        ApiClient.request(getMvpView(), new GroupQuitRequest(id), new ApiCallback<PrivilegeResponse>() {
            @Override
            public void onSuccess(PrivilegeResponse data) {
                MarriagePricesPresenter.this.getMvpView().showRealView();
                MarriagePricesPresenter.this.getMvpView().showPrices(data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MarriagePricesPresenter.this.getMvpView().showNetError();
            }
        });
    }
}
