/*
 * Fetches match tips through FriendListRequest and hands them to the MatchInfoView. A failed reply
 * passes null to showInfo, so the view must handle a missing model. A network error shows the
 * error state instead.
 */
package com.belnenix.yiban.modules.matcher.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.friend.FriendListRequest;
import com.belnenix.yiban.modules.matcher.model.MatcherTipsResponse;
import com.belnenix.yiban.modules.matcher.view.MatchInfoView;
import com.belnenix.yiban.net.ApiClient;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 牵手信息
 */
public class MatchInfoPresenter extends BaseModel<MatchInfoView> {


    public void loadInfo() {
        ApiClient.request(getView(), new FriendListRequest(), new ApiCallback<MatcherTipsResponse>() {
            @Override
            public void onSuccess(MatcherTipsResponse model) {
                getView().showInfo(model);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showNetError();
            }

            @Override
            public void onFail(MatcherTipsResponse model) {
                super.onFail(model);
                // null tells the view there is no tips data rather than leaving it waiting.
                getView().showInfo(null);
            }
        });
    }
}
