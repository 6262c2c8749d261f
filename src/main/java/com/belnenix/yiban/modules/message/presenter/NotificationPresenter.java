/*
 * Loads notification banners with LoadSettings and routes the outcome to the view. Success shows
 * the tips, and code 430 shows the empty view. A request error shows the network-error view only
 * while the list has no rows. Each finish sets hasMore to false.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.modules.message.bean.BannerListResponse;
import com.belnenix.yiban.modules.message.view.MessageDataCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.LoadSettings;

import yiban.yiban1314.com.lib.base.BaseModel;

public class NotificationPresenter extends BaseModel<MessageDataCallback> {

    public void loadNotifications(){
        LoadSettings request = new LoadSettings();
        ApiClient.request(getMvpView(), request, new ApiCallback<BannerListResponse>(){

            @Override
            public void onSuccess(BannerListResponse reviewDataResponse) {
                getMvpView().showRealView();
                getMvpView().showTips(reviewDataResponse);
            }

            @Override
            public void onFail(BannerListResponse reviewDataResponse) {
                super.onFail(reviewDataResponse);

                //暂无数据
                if (reviewDataResponse.getCode() == 430){
                    getMvpView().showRealView();
                    getMvpView().showEmptyView();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                // When rows already exist, they stay on screen instead of being replaced by the
                // error view.
                if (getMvpView().getDataSize() == 0){
                    getMvpView().showNetError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the has-more flag after success, failure or error alike.
                getMvpView().setHasMore(false);
            }
        });
    }

}
