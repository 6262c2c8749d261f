/*
 * Submits a form request while showing an uploading dialog, and keeps the triggering button
 * disabled until the request completes. A view must be attached, since getView() is used both
 * before and during the request.
 */
package com.belnenix.yiban.base.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.belnenix.yiban.R;
import com.belnenix.yiban.contract.LoadingView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.form.FormRequest;

public class UploadPresenter<V extends LoadingView> extends ActionPresenter<V> {

    public void upload(FormRequest request, View button) {
        //当有请求在进行时，禁用按钮
        if (button != null) {
            // Disabling first stops a second tap from sending a duplicate upload.
            button.setEnabled(false);
        }

        getView().showLoadingDialog(R.string.uploading);
        ApiClient.request(getView(), request, new HttpOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse result) {
                // The server message is shown as a toast; hideLoading here is separate from the
                // dialog, which closes in onComplete.
                getView().showToastText(result.getMsg());
                getView().hideLoading();
            }

            @Override
            public void onComplete() {
                // Closing the dialog and re-enabling the button both happen here, not in onNext.
                getView().hideLoadingDialog();
                //请求完毕，解除禁用
                if (button != null) {
                    button.setEnabled(true);
                }
            }
        });
    }

    public void submit(FormRequest request, View button) {
        upload(request, button);
    }

}
