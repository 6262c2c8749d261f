/*
 * Sends two requests from the check screens through ApiClient and reports each outcome to the
 * attached CheckView. Results of the check submission go to a PagedListSubscriber built on the
 * same view. Results of the hang-around list go to an inline listener that drives the view's
 * loading state.
 */
package com.belnenix.yiban.modules.check.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.api.request.CheckRequest;
import com.belnenix.yiban.api.request.HangAroundRequest;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.check.view.CheckView;
import com.belnenix.yiban.modules.home.bean.HangAroundListResult;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class CheckPresenter extends BaseModel<CheckView>{


    public void submitCheck(int flag, int userId) {
        CheckRequest observable = new CheckRequest(flag,userId);
        // The flag and user id are wrapped in one request, and the paged-list subscriber passes
        // the result on to the view.
        ApiClient.request(this.getMvpView(), observable,new PagedListSubscriber(this.getMvpView()));
    }

    public void loadHangAroundList(int flag){
        HangAroundRequest call = new HangAroundRequest(flag);
        // On success the real content is shown first, and then the list is handed over. On error
        // the base handling runs before the network-error view appears. On completion hasMore is
        // set to false, so the list is treated as one page.
        ApiClient.request(this.getMvpView(), call, new HttpListener<HangAroundListResult>(){
            @Override
            public void onNext(HangAroundListResult mHangAroundListResult) {
                CheckPresenter.this.getMvpView().showRealView();
                CheckPresenter.this.getMvpView().showHangAroundList(mHangAroundListResult);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                CheckPresenter.this.getMvpView().showNetError();
            }

            @Override
            public void onComplete() {
                CheckPresenter.this.getMvpView().setHasMore(false);
            }
        });

    }


}
