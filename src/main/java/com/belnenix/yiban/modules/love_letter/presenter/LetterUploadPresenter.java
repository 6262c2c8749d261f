/*
 * Submits a new letter and fetches upload information for LetterStateView. sendLetter shows a
 * loading dialog and posts the text with an image path. On success it toasts the server message,
 * clears the file cache and closes the screen, and onComplete hides the dialog. loadUploadInfo
 * hands its list result to onStateResult.
 */
package com.belnenix.yiban.modules.love_letter.presenter;

import android.app.Activity;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.api.post.PostContentRequest;
import com.belnenix.yiban.api.post.PostListRequest;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.modules.love_letter.view.LetterStateView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;

import yiban.yiban1314.com.lib.base.BaseModel;

public class LetterUploadPresenter extends BaseModel<LetterStateView> {


    public void sendLetter(String content,String path) {
        getView().showLoadingDialog(R.string.send_letter);
        ApiClient.request(getView(), new PostContentRequest(content, path), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getView().showToastText(result.getMsg());
                // The view's context must be an Activity, since it is cast to one to close the
                // screen.
                FileUtils.clearCache();
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Pairs with the loading dialog shown at the start of sendLetter.
                getView().hideLoadingDialog();
            }
        });
    }

    public void loadUploadInfo() {
        ApiClient.request(getView(), new PostListRequest(), new ApiCallback<ListResponse>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ListResponse result) {
                getView().onStateResult(result);
            }
        });
    }
}
