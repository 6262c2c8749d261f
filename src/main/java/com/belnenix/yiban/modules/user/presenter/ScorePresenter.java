/*
 * Submits a score with FeedScoreRequest, passing id, score_ and score plus a true flag, then
 * reveals the content and shows the returned VoucherResponse data. onComplete calls
 * onSubmitFinished on the view afterwards.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.net.request.user.FeedScoreRequest;
import com.belnenix.yiban.modules.user.model.VoucherResponse;
import com.belnenix.yiban.modules.user.view.ScoreView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class ScorePresenter extends BaseModel<ScoreView> {

    public void submitScore(int id, int score_
            , float score) {
        // This four-argument form with true differs from the three-argument call that
        // WrapperPresenter.loadVouchers makes.
        ApiClient.request(getView(), new FeedScoreRequest(id, score_, score, true),
                new ApiCallback<VoucherResponse>() {
                    @Override
                    public void onSuccess(VoucherResponse response) {
                        getView().showRealView();
                        getView().showScore(response.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().onSubmitFinished();
                    }
                });
    }
}
