/*
 * Loads the discovery page through a fixed chain of three requests. loadList fetches topic users,
 * its success calls loadRecommend, and that request's completion calls loadCount. The results
 * reach the DiscoveryView as list data, filter data and banners, and the recommend and count
 * callbacks also show cached responses through onCacheNext. The loaded flag makes only the first
 * pass show a refresh indicator when the list arrives and hide it 200 ms after the count request
 * completes.
 */
package com.belnenix.yiban.modules.discovery.presenter;

import android.os.Handler;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.modules.discovery.model.BannerResponse;
import com.belnenix.yiban.modules.discovery.model.CalendarResponse;
import com.belnenix.yiban.modules.discovery.model.TopicResponse;
import com.belnenix.yiban.modules.discovery.view.DiscoveryView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.user.LoginRequest;
import com.belnenix.yiban.request.user.UserInfoRequest;
import com.belnenix.yiban.request.user.UserListRequest;
import com.belnenix.yiban.util.AppConfig;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Discovery ViewPresenter
 */
public class DiscoveryPresenter extends BaseModel<DiscoveryView> {
    /**
     * Starts false and is set true at the end of the first full chain. Nothing here resets it, so
     * later loads skip the refresh indicator.
     */
    private boolean loaded;

    private HttpCallback<TopicResponse> listCallback = new HttpCallback<TopicResponse>() {

        @Override
        public void onError(ApiException throwable) {
            super.onError(throwable);
            // The error state is shown only when the view holds no data, so a failed reload keeps
            // the content already shown.
            if (getView().getDataSize() == 0){
                getView().showNetError();
            }
        }

        @Override
        public void onNext(TopicResponse response) {
            getView().showRealView();
            if (!loaded) {
                getView().setRefreshing(true);
            }
            getView().setData(response);
            // The recommend request is made only from a successful list response, so a list error
            // stops the whole chain.
            loadRecommend();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Every list completion marks the list as having no more pages.
            getView().setHasMore(false);
        }
    };

    private HttpCallback<BannerResponse> recommendCallback = new HttpCallback<BannerResponse>() {

        @Override
        public void onNext(BannerResponse response) {
            getView().showFilter(response);
        }

        @Override
        public void onCacheNext(BannerResponse response) {
            getView().showFilter(response);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The count request follows the recommend request's completion rather than its data,
            // so it runs whether the data came from cache or network.
            loadCount();
        }
    };

    private HttpCallback<CalendarResponse> countCallback = new HttpCallback<CalendarResponse>() {

        @Override
        public void onNext(CalendarResponse response) {
            getView().showBanners(response);
        }

        @Override
        public void onCacheNext(CalendarResponse response) {
            super.onCacheNext(response);
            getView().showBanners(response);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            if (!loaded) {
                // The Runnable checks for a null view because the view may detach during the 200
                // ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        getView().setRefreshing(false);
                    }
                }, 200);
                // The flag is set at once, not inside the delayed Runnable, so a second completion
                // within the delay does not schedule another hide.
                loaded = true;
            }
            // For app type 4, attachPresenter is called on every count completion, not only the
            // first.
            if (AppConfig.isAppType4()) {
                getView().attachPresenter();
            }
        }
    };

    public void loadList() {
        ApiClient.request(getView(), new UserInfoRequest(), listCallback);
    }

    public void loadRecommend() {
        ApiClient.request(getView(), new LoginRequest("", "", 1), recommendCallback);
    }

    public void loadCount() {
        ApiClient.request(getView(), new UserListRequest(), countCallback);
    }
}
