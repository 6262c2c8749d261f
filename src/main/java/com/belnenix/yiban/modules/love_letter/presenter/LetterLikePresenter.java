/*
 * Sends three kinds of requests for a letter list view and maps each response onto view updates.
 * setLikeStatus posts a letter and user id pair and reports the returned count value for a list
 * position through LetterDetailCallback. loadComments fetches a page of letters and drives the
 * view's load-more state through LikeStatusCallback. loadLetterDetail posts a letter id and turns
 * the returned value into an on or off status. Failures show up as toasts, empty views or a page
 * rollback.
 */
package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.post.PostIdPairQueryRequest;
import com.belnenix.yiban.api.post.PostIdPairRequest;
import com.belnenix.yiban.api.post.PostIdQueryRequest;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterListResult;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterStateResult;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

public class LetterLikePresenter extends BaseModel<LoveLetterListView> {

    public void setLikeStatus(int letterId, int userId, final int position) {
        // position travels with the callback so the view can update the matching row.
        ApiClient.request(getView(), new PostIdPairQueryRequest(letterId, userId), new LetterDetailCallback(letterId, userId, position) {
        });
    }

    public void loadComments(int letterId, int type) {
        // type decides how failures are shown: a value of 1 shows the empty view.
        ApiClient.request(getView(), new PostIdPairRequest(letterId, type), new LikeStatusCallback(type));
    }

    private class LikeStatusCallback extends ApiCallback<LoveLetterListResult> {
        private int type;
        /**
         * Load-more state handed to the view in onComplete; it starts as true.
         */
        private boolean enabled = true;

        public LikeStatusCallback(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(LoveLetterListResult result) {
            getView().showList(result);
            // The next page is allowed only while the server reports more data.
            enabled = result.getData().isHasMore();
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            if (type == 1) {
                getView().showEmpty();
            }
            // Any error rolls back the view's page, whatever the type.
            getView().rollbackPage();
        }

        @Override
        public void onFail(LoveLetterListResult result) {
            super.onFail(result);
            // Code 430 is the only failure code handled here: type 1 shows the empty view, and
            // other types toast the server message.
            if (result.getCode() == 430) {
                if (type == 1) {
                    getView().showEmpty();
                } else {
                    getView().showToastText(result.getMsg());
                }
            }
            // Any failed response stops further loading.
            enabled = false;
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Reports the enabled value left by onSuccess or onFail.
            getView().setLoadingMore(enabled);
        }
    }

    public void loadLetterDetail(int letterId) {
        ApiClient.request(getView(), new PostIdQueryRequest(letterId), new ApiCallback<LoveLetterStateResult>() {
            @Override
            public void onSuccess(LoveLetterStateResult result) {
                // A value of 1 means on; any other value means off.
                getView().updateZanStatus(result.getData().getValue() == 1);
                getView().showToastText(result.getMsg());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(UserPrefs2.getErrorMessage());
            }

            @Override
            public void onFail(LoveLetterStateResult result) {
                super.onFail(result);
                getView().showToastText(result.getMsg());
            }
        });
    }

    class LetterDetailCallback extends ApiCallback<LoveLetterStateResult> {
        private int letterId, userId, position;

        public LetterDetailCallback(int letterId, int userId, int position) {
            this.letterId = letterId;
            this.userId = userId;
            this.position = position;
        }

        @Override
        public void onSuccess(LoveLetterStateResult result) {
            // A response without data changes nothing and shows no toast.
            if (result.getData() != null) {
                getView().updateLikeCount(letterId, userId, result.getData().getValue(), position);
                getView().showToastText(result.getMsg());
            }
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            getView().showToastText(UserPrefs2.getErrorMessage());
        }

        @Override
        public void onFail(LoveLetterStateResult result) {
            super.onFail(result);
            getView().showToastText(result.getMsg());
        }
    }
}
