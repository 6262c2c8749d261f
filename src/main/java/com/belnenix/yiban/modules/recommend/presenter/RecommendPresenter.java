/*
 * Presenter for a recommend screen that sends three kinds of SearchRequest through ApiClient: a
 * list load, a follow of one target id and a channel refresh. Follow outcomes reach the view as
 * setFollowing(true) on success and setFollowing(false) on error or failure. The canRequest field
 * gates refreshThrottled so that repeated calls within a second send at most one refresh.
 */
package com.belnenix.yiban.modules.recommend.presenter;

import android.os.Handler;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.recommend.model.RecommendUserResponse;
import com.belnenix.yiban.modules.recommend.view.RecommendView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.feed.SearchRequest;
import com.belnenix.yiban.util.ViewUtils;

public class RecommendPresenter extends ActionPresenter<RecommendView> {

    /**
     * Gate for refreshThrottled; it starts open, is closed when a refresh is sent and is reopened
     * by a delayed task.
     */
    private boolean canRequest = true;

    /**
     * 加载推荐
     */
    public void loadRecommendList() {
        ApiClient.request(getView(), new SearchRequest(null), new HttpCallback<RecommendUserResponse>() {
            @Override
            public void onSuccess(RecommendUserResponse response) {
                // showRealView is called before the list is set, and only when data is non-empty;
                // an empty result leaves the view as it was.
                if (ViewUtils.isNotEmpty(response.getData())) {
                    getView().showRealView();
                    getView().showRecommendList(response.getData());
                }
            }

            @Override
            public void onFailed(RecommendUserResponse errResponse) {
                super.onFailed(errResponse);
                getView().showToastText(errResponse.getMessage());
            }
        });
    }

    public void follow(String targetId, View btnView) {
        ApiClient.request(getView(), new SearchRequest(targetId), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().setFollowing(true);
            }

            @Override
            public void onError(ApiException error) {
                super.onError(error);
                getView().setFollowing(false);
            }

            @Override
            public void onFailed(BaseResponse response) {
                super.onFailed(response);
                getView().setFollowing(false);
            }
        }, btnView);
    }

    public void refreshThrottled(String channel) {
        if (canRequest) {
            canRequest = false;
            ApiClient.request(getView(), new SearchRequest(channel, true), new HttpCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    getView().showRefreshed();
                }
            });
        }

        // 延迟一秒后再放行请求
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canRequest = true;
            }
        }, 1000);
    }

}
