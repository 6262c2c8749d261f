/*
 * Requests the message about users who have paired off, for the tourist page, and passes its text
 * to the attached TouristLoginView.
 */
package com.belnenix.yiban.modules.main.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.modules.main.a.TogetherResponse;
import com.belnenix.yiban.modules.main.view.TouristLoginView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.net.request.user.FeedFlagRequest;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 游客页：已脱单人数提示 (user/togetherNum)
 */
public class TouristLoginPresenter extends BaseModel<TouristLoginView> {

    public void loadSuccessCount() {
        ApiClient.request(getView(), new FeedFlagRequest(false), new HttpCallback<TogetherResponse>() {
            @Override
            public void onSuccess(TogetherResponse result) {
                // A response with no data body is passed on as null, so showSuccessCount must
                // accept null.
                getView().showSuccessCount(result.getData() == null ? null : result.getData().getTogetherMsg());
            }
        });
    }
}
