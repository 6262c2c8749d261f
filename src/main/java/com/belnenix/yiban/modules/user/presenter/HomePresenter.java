/*
 * Loads two parts of the account page: loadBanners sends a FeedRecommendRequest and loadNotices a
 * ProfileMineRequest. Each callback forwards the response data to the view and does nothing when
 * that data is null.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.profile.ProfileMineRequest;
import com.belnenix.yiban.net.request.user.FeedRecommendRequest;
import com.belnenix.yiban.modules.me.bean.InviteResult;
import com.belnenix.yiban.modules.user.model.GoldResponse;
import com.belnenix.yiban.modules.user.view.AccountPageView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.presenter.common.CommonPresenter;

public class HomePresenter extends CommonPresenter<AccountPageView> {
    public void loadBanners() {
        ApiClient.request(getView(), new FeedRecommendRequest(), new ApiCallback<GoldResponse>() {
            @Override
            public void onSuccess(GoldResponse response) {
                // Null data is skipped rather than handed to showBanners; loadNotices below
                // applies the same check before showNotices.
                if (response.getData() != null)
                    getView().showBanners(response.getData());
            }
        });
    }

    public void loadNotices() {
        ApiClient.request(getView(), new ProfileMineRequest(), new ApiCallback<InviteResult>() {
            @Override
            public void onSuccess(InviteResult response) {
                if (response.getData() != null)
                    getView().showNotices(response.getData());
            }
        });
    }
}
