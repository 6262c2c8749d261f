/*
 * Loads replies for a MoodPraiseView and sends likes on comments. Reply pages go through
 * PraiseSubscriber, which records whether another page exists and reports this to the view when
 * the request completes. Likes use an anonymous listener that touches the view only for the head
 * item or on failure.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.IntPairQueryCall;
import com.belnenix.yiban.request2.SwappedIdCall;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.mood.bean.MoodCommentListResult2;
import com.belnenix.yiban.modules.mood.view.MoodPraiseView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ViewUtils;

public class MoodPraisePresenter extends ActionPresenter<MoodPraiseView> {

    public void loadReplies(int page, int id) {
        ApiClient.request(getView(), new SwappedIdCall(page, id), new PraiseSubscriber());
    }

    /**
     * 评论点赞（zoneDynamicNew/like）
     */
    public void praise(int commentId, int toUserId, final boolean isHead) {
        // Only a like on the head item updates the view's like state; a like on any other item
        // leaves the view unchanged on success.
        ApiClient.request(getView(), new IntPairQueryCall(commentId, toUserId), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                if (isHead) {
                    getView().updateLikeState();
                }
            }

            @Override
            public void onFailure(BaseResponse bean) {
                super.onFailure(bean);
                getView().showToastText(bean.getMessage());
            }
        });
    }

    private class PraiseSubscriber extends HttpListener<MoodCommentListResult2> {
        /**
         * Starts as true, so a request that ends without usable data still passes true to
         * setRefreshing.
         */
        boolean hasMore = true;

        @Override
        public void onSuccess(MoodCommentListResult2 bean) {
            if (bean != null && bean.getData() != null) {
                hasMore = bean.getData().isHasNext();
                // An empty result list is not forwarded to the view, but the hasNext value from
                // the same response is still recorded above.
                if (ViewUtils.hasContent(bean.getData().getResult())) {
                    getView().showReplies(bean.getData().getResult());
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
            // After a transport error, this asks the view to step its page back, because the
            // failed page added nothing.
            getView().decrementPage();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            getView().setRefreshing(hasMore);
        }
    }

}
