/*
 * Loads the topic list for a MoodStateView in one request and decides how to show problems based
 * on what the view already holds.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.EmptyQueryCall;
import com.belnenix.yiban.modules.mood.bean.MoodTagResult;
import com.belnenix.yiban.modules.mood.view.MoodStateView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.util.MessageUtils;

public class SelectTopicPresenter extends BaseModel<MoodStateView> {

    public void loadTopics() {
        ApiClient.request(getView(), new EmptyQueryCall(), new HttpListener<MoodTagResult>() {
            @Override
            public void onSuccess(MoodTagResult bean) {
                getView().showRealView();
                getView().showData(bean);
            }

            @Override
            public void onFailure(MoodTagResult bean) {
                super.onFailure(bean);
                // Both failure and error fall back to the full network error page only when the
                // view holds no data. Otherwise the shown topics stay and a toast explains the
                // problem: the server message for a failure, a generic network message for an
                // error.
                if (getView().getDataSize() == 0) {
                    getView().showNetError();
                } else {
                    getView().showToastText(bean.getMessage());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (getView().getDataSize() == 0) {
                    getView().showNetError();
                } else {
                    getView().showToastText(MessageUtils.getNetErrorMessage());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Every completion tells the view there is nothing more to load, because the
                // request carries no page.
                getView().setHasMore(false);
            }
        });
    }
}
