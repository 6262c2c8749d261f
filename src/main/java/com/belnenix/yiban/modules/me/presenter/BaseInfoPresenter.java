/*
 * Fetches base info for a settings screen through the shared ApiClient, bound to the view's Rx
 * activity, and passes the data to the view only when it is non-empty.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.request.form.HealthCheckRequest;
import com.belnenix.yiban.base.presenter.UploadPresenter;
import com.belnenix.yiban.modules.me.bean.CarResponse;
import com.belnenix.yiban.modules.me.view.SettingsView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;

public class BaseInfoPresenter extends UploadPresenter<SettingsView> {

    public void loadBaseInfo() {
        ApiClient.getInstance().execute(getView().getRxActivity(), new HealthCheckRequest(), new ApiCallback<CarResponse>() {
            @Override
            public void onSuccess(CarResponse result) {
                // The real content view is revealed on every success, even when the data turns out
                // empty and nothing is filled in.
                getView().showRealView();

                if (ViewUtils.isNotEmpty(result.getData())) {
                    getView().showBaseInfo(result.getData());
                }
            }
        });
    }
}
