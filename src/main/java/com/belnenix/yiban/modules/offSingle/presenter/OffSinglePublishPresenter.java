/*
 * Drives the publish screen for a love record. loadConfig fetches the pay configuration and
 * switches the view to content or error. likeRecord and unlikeRecord send a MessageTypeRequest
 * with type 1 or 0 and hand the order info or prepay parameters to the view. uploadPhotos sends
 * the form parameters with the chosen photos and closes the screen on success. Each request goes
 * through ApiClient with the view as host, and the view's callbacks run in the reply handlers.
 */
package com.belnenix.yiban.modules.offSingle.presenter;

import android.app.Activity;
import android.view.View;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.belnenix.yiban.R;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.offSingle.event.PayOrderResult;
import com.belnenix.yiban.modules.offSingle.event.PrepayResult;
import com.belnenix.yiban.modules.offSingle.event.WxPayConfigResult;
import com.belnenix.yiban.modules.offSingle.view.OffSinglePublishView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.FileUtils;
import com.belnenix.yiban.request.message2.MessageImageUploadRequest;
import com.belnenix.yiban.request.message2.MessageTypeRequest;
import com.belnenix.yiban.request.message2.MessageUnreadRequest;

import java.util.ArrayList;
import java.util.Map;

/**
 * 爱情记录发布
 */

public class OffSinglePublishPresenter extends ActionPresenter<OffSinglePublishView> {
    public void loadConfig() {
        ApiClient.request(getMvpView(), new MessageUnreadRequest(), new ApiCallback<WxPayConfigResult>() {
            @Override
            public void onSuccess(WxPayConfigResult result) {
                // Switches to content before handing over the config, so the view shows its
                // content state before the data arrives.
                getMvpView().showContent();
                getMvpView().onPayConfigLoaded(result.getData());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getMvpView().showError();
            }

            @Override
            public void onFailure(WxPayConfigResult result) {
                super.onFailure(result);
                getMvpView().showError();
            }
        });
    }

    /**
     * The passed view is re-enabled only in onFinish, not in onSuccess or onFailure, so the caller
     * gets it back once the request ends.
     */
    public void likeRecord(int id, final View view) {
        ApiClient.request(getMvpView(), new MessageTypeRequest(1, id), new ApiCallback<PayOrderResult>() {
            @Override
            public void onSuccess(PayOrderResult result) {
                getMvpView().onOrderCreated(result.getData());
            }


            @Override
            public void onFailure(PayOrderResult result) {
                super.onFailure(result);
                // No onError override here, so error handling is left to ApiCallback's default.
                getMvpView().showToast(result.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.setEnabled(true);
            }
        });
    }

    public void unlikeRecord(int id, final View view) {
        // Same request class as likeRecord with type 0, but the reply is read as a PrepayResult.
        ApiClient.request(getMvpView(), new MessageTypeRequest(0, id), new ApiCallback<PrepayResult>() {
            @Override
            public void onSuccess(PrepayResult result) {
                getMvpView().onPrepayLoaded(result.getData());
            }


            @Override
            public void onFailure(PrepayResult result) {
                super.onFailure(result);
                getMvpView().showToast(result.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                view.setEnabled(true);
            }
        });
    }

    public void uploadPhotos(Map<String, Object> params, ArrayList<PhotoInfo> selectedPhotos) {
        // The loading dialog opens before the request and is closed in onFinish.
        getMvpView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getMvpView(), new MessageImageUploadRequest(params, selectedPhotos), new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                getMvpView().showToast(result.getMessage());
                // Temp files are cleared before the host activity is closed. The cast requires the
                // view's context to be an Activity.
                FileUtils.clearTempFiles();
                ((Activity) getMvpView().getContext()).finish();
            }

            @Override
            public void onFailure(BaseResponse result) {
                super.onFailure(result);
                getMvpView().showToast(result.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getMvpView().hideLoadingDialog();
            }
        });
    }
}
