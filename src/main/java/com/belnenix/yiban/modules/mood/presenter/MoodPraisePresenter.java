package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.SwappedIdCall;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;
import com.belnenix.yiban.modules.mood.view.MoodPraiseView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;

public class MoodPraisePresenter extends ActionPresenter<MoodPraiseView> {

    public void loadPraise(int page, int id) {
        ApiClient.request(getView(), new SwappedIdCall(page, id), new PraiseSubscriber());
    }

    private class PraiseSubscriber extends HttpListener<MoodCommentListResult2> {
        boolean hasMore = true;

        @Override
        public void onSuccess(MoodCommentListResult2 bean) {
            if (bean != null && bean.getData() != null) {
                hasMore = bean.getData().isHasMore();
                if (ViewUtils.hasContent(bean.getData().getNextUrl())) {
                    getView().showData(bean.getData().getNextUrl());
                }
            }
        }

        @Override
        public void onFailure(MoodCommentListResult2 bean) {
            super.onFailure(bean);
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            getView().showPraiseError();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().setLoadMoreEnabled(hasMore);
        }
    }

}
