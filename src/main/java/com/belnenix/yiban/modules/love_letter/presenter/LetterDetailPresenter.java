/*
 * Loads one letter by id and passes it to the view, switching the view from its loading state to
 * the real content on success. Errors show either a network-error page or a toast, depending on
 * the value the callback carries.
 */
package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.post.PostIdRequest;
import com.belnenix.yiban.modules.love_letter.bean.LoveLetterResult;
import com.belnenix.yiban.modules.love_letter.view.LoveLetterResultView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 情书详情
 */
public class LetterDetailPresenter extends BaseModel<LoveLetterResultView> {

    public void loadLetter(int id) {
        // The letter id itself is passed in as the callback's type.
        ApiClient.request(getView(), new PostIdRequest(id), new LetterDetailResultCallback(id));
    }

    private class LetterDetailResultCallback extends ApiCallback<LoveLetterResult> {
        private int type;

        public LetterDetailResultCallback(int type) {
            this.type = type;
        }

        @Override
        public void onSuccess(LoveLetterResult result) {
            getView().showRealView();
            getView().showDetail(result);
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // Only a type of 1, which given how loadLetter builds this callback is a letter id of
            // 1, shows the network-error page. Any other value shows the stored error text as a
            // toast.
            if (type == 1) {
                getView().showNetError();
            } else {
                getView().showToastText(UserPrefs2.getErrorMessage());
            }
        }

        @Override
        public void onFail(LoveLetterResult result) {
            super.onFail(result);
            // A failed response turns off the view's load-more state.
            getView().setLoadingMore(false);
        }
    }

}
