/*
 * Posts a message for a letter and reports back to LetterRequestView. Success goes to onResult,
 * where LetterMsgActivity toasts the message and closes. A network error toasts the stored error
 * message from UserPrefs2, and a failed response toasts the server's own message.
 */
package com.belnenix.yiban.modules.love_letter.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.post.PostIdTextRequest;
import com.belnenix.yiban.modules.love_letter.view.LetterRequestView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 留言
 */
public class LetterMsgPresenter extends BaseModel<LetterRequestView> {

    public void sendMessage(int letterId, String content) {

        // The content is sent as given; LetterMsgActivity checks that it is not blank before
        // calling.
        ApiClient.request(getView(), new PostIdTextRequest(letterId, content), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().onResult(result);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().showToastText(UserPrefs2.getErrorMessage());
            }

            @Override
            public void onFail(BaseResponse result) {
                super.onFail(result);
                getView().showToastText(result.getMsg());
            }
        });
    }
}
