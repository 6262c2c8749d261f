/*
 * Drives an image upload flow for a detail screen. loadWxCode fetches an image payload for
 * display. uploadImage checks a local file, asks for confirmation, then posts the file.
 * loadWxGuide checks a user brief before opening a settings screen. Every call goes through
 * ApiClient and reports back through the DetailView; a successful upload refreshes certification
 * state, clears the file cache, broadcasts a WxAuthEvent on EventBus and ends the current
 * activity.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.request.profile.FetchUserBrief;
import com.belnenix.yiban.request.profile.FetchUserInfo;
import com.belnenix.yiban.request.profile.UploadFile;
import com.belnenix.yiban.base.presenter.CertPresenter;
import com.belnenix.yiban.modules.me.bean.AuthImageResponse;
import com.belnenix.yiban.modules.me.bean.AuthStatusResponse;
import com.belnenix.yiban.modules.me.bean.SignInResponse;
import com.belnenix.yiban.modules.me.view.DetailView;
import com.belnenix.yiban.modules.user.model.WxAuthEvent;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.FileUtils;
import com.belnenix.yiban.util.UserPrefs2;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class ImageUploadPresenter extends BaseModel<DetailView> {

    public void loadWxCode() {
        ApiClient.request(getView(), new FetchUserInfo(), new ApiCallback<AuthImageResponse>() {
            @Override
            public void onSuccess(AuthImageResponse result) {
                getView().showWxCode(result.getData());
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);
                // A request error switches the screen to its network-error state rather than only
                // showing a toast.
                getView().showNetError();
            }
        });
    }

    public void uploadImage(final String filePath, final View button) {
        // Catches both an empty path and a path whose file is gone, so UploadFile is only built
        // for a file that exists at this moment.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            getView().showToastRes(R.string.please_select_img);
            return;
        }

        DialogUtils.showConfirmDialogResIds(getView().getContext(), R.string.alert, R.string.wx_msg, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button stays disabled from confirmation until onComplete, which blocks a
                // second upload while one is in flight; if the dialog is never confirmed, nothing
                // is disabled.
                button.setEnabled(false);
                getView().showLoadingDialog(R.string.uploading);
                ApiClient.getInstance().execute(getView().getRxActivity(), new UploadFile(filePath), new ApiCallback<AuthStatusResponse>() {

                    @Override
                    public void onSuccess(AuthStatusResponse result) {
                        getView().showToastText(result.getMsg());
                        new CertPresenter().refresh();

                        FileUtils.clearCache();

                        // Subscribers get type 1 plus a passed flag that is false whenever data is
                        // null, so a missing payload counts as not passed.
                        EventBus.getDefault().post(new WxAuthEvent(1, result.getData() != null && result.getData().isPassed()));

                        // A passed result opens the pass screen; otherwise the server message is
                        // shown a second time before the screen closes.
                        if (result.getData() != null && result.getData().isPassed()) {
                            ActivityNavigator.openWxPass(getView().getContext());
                        } else {
                            getView().showToastText(result.getMsg());
                            ((Activity) getView().getContext()).finish();
                        }

                        ((Activity) getView().getContext()).finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Re-enabling here rather than in onSuccess brings the button back after
                        // errors as well.
                        button.setEnabled(true);
                        getView().hideLoadingDialog();
                    }
                });
            }
        });
    }

    public void loadWxGuide() {
        ApiClient.request(getView(), new FetchUserBrief(), new ApiCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                // The guide screen opens only after the brief request succeeds; the response data
                // itself is not read.
                ActivityNavigator.openWxSetting(getView().getContext());
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);

                // Request errors show the stored network-error text, while server-side failures in
                // onFail show the response message.
                getView().showToastText(UserPrefs2.getNetErrorMessage());
            }

            @Override
            public void onFail(SignInResponse response) {
                super.onFail(response);

                getView().showToastText(response.getMsg());
            }
        });
    }
}
