/*
 * Drives the mood comment screen through a MoodCommentView: it loads the mood's head detail, pages
 * its comments and flips the mood's secret flag. Each call goes through ApiClient.request with the
 * view attached. The two anonymous listeners turn responses directly into view calls, so the view
 * must still be attached when a response arrives.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.IdPairCall;
import com.belnenix.yiban.request2.IdRequestCall;
import com.belnenix.yiban.request2.MoodUpdateCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.bean.MoodDetailHeadResult;
import com.belnenix.yiban.modules.mood.request.ZoneRevealRequest;
import com.belnenix.yiban.modules.mood.view.MoodCommentView;
import com.belnenix.yiban.net.ApiClient;

public class MoodCommentPresenter extends ActionPresenter<MoodCommentView> {

    public void loadMoodDetail(int id) {
        ApiClient.request(getView(), new IdRequestCall(id), new HttpListener<MoodDetailHeadResult>() {
            @Override
            public void onSuccess(MoodDetailHeadResult bean) {
                // A response that succeeds but carries no data is shown as a network error, the
                // same as a transport error.
                if (bean.getData() != null) {
                    getView().bindHeadResult(bean.getData());
                    getView().showRealView();
                } else {
                    getView().showNetError();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showNetError();
            }

            @Override
            public void onFailure(MoodDetailHeadResult bean) {
                super.onFailure(bean);
                getView().showToastText(bean.getMessage());
                // Code 400 is treated as a deleted mood: after the toast, the real view is shown
                // together with the deleted tip. Any other failure code only shows the toast.
                if (bean.getCode() == 400) {
                    getView().showRealView();
                    getView().showDeletedTip();
                }
            }
        });
    }

    public void loadComments(int page, int id) {
        // Comment pages go to the shared paged-list subscriber, built with true as its second
        // argument. This method takes page before id.
        ApiClient.request(getView(), new IdPairCall(page, id), new PagedListSubscriber(getView(), true));
    }

    public void setSecret(ZoneRevealRequest request) {
        ApiClient.request(getView(), new MoodUpdateCall(request), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                getView().showToastText(bean.getMessage());
                // The view flips its own secret state only after the server accepts the update; a
                // failure only shows the message.
                getView().toggleSecret();
            }

            @Override
            public void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                getView().showToastText(bean.getMessage());
            }
        });
    }

}
