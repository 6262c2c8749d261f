/*
 * Uploads a text and a photo list through FeedPostRequest while an uploading dialog is shown.
 * Success toasts the server message, clears the file cache and calls onUploadFinished; failure
 * only toasts. onComplete hides the dialog.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.net.request.user.FeedPostRequest;
import com.belnenix.yiban.modules.user.view.UploadView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;

import java.util.ArrayList;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import yiban.yiban1314.com.lib.base.BaseModel;

public class UploadPresenter extends BaseModel<UploadView> {
    public void uploadAvatar(String content, ArrayList<PhotoInfo> photoInfos) {
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(),
                new FeedPostRequest(content, photoInfos),
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        getView().showToastText(response.getMessage());
                        // The cache is cleared only after the server accepted the upload, never on
                        // the failure path.
                        FileUtils.clearCache();
                        getView().onUploadFinished();
                    }

                    @Override
                    public void onFailure(BaseResponse result) {
                        super.onFailure(result);
                        getView().showToastText(result.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().hideLoadingDialog();
                    }
                }
        );
    }
}
