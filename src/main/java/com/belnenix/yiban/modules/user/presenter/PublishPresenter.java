/*
 * Publishes a post through FeedCreateRequest from a type, three ints, a text and picked photos,
 * with an uploading dialog shown. On success it toasts, clears the file cache, posts
 * HideState(true) on the default EventBus, then calls onReportSuccess; a failure only toasts the
 * message. onComplete hides the dialog.
 */
package com.belnenix.yiban.modules.user.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.net.request.user.FeedCreateRequest;
import com.belnenix.yiban.modules.main.a.HideState;
import com.belnenix.yiban.modules.user.view.ReportView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;

import java.util.ArrayList;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import yiban.yiban1314.com.lib.base.BaseModel;

public class PublishPresenter extends BaseModel<ReportView> {
    public void publish(int type, int param1, int param2, int param3, String param4, ArrayList<PhotoInfo> param5) {
        // The dialog is shown before the request is sent so it covers the whole upload; onComplete
        // closes it.
        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), new FeedCreateRequest(type, param1, param2, param3, param4, param5), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showToastText(response.getMessage());
                FileUtils.clearCache();
                // Broadcasts HideState(true) to subscribers on the default EventBus before the
                // view is told of success.
                org.greenrobot.eventbus.EventBus.getDefault().post(new HideState(true));
                getView().onReportSuccess();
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
        });
    }
}
