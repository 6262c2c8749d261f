/*
 * Sends one notification setting change for a SettingsView and keeps its switch widget in step
 * with the result. With no network it toasts an error, re-enables the view and resets the switch
 * without any request. Otherwise a FeedContactRequest is sent: an error or failure resets the
 * switch, success reveals the content and applies the label text if there is one, and onComplete
 * re-enables the view.
 */
package com.belnenix.yiban.modules.user.presenter;

import android.text.TextUtils;
import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.R;
import com.belnenix.yiban.net.request.user.FeedContactRequest;
import com.belnenix.yiban.request3.NotifySettings;
import com.belnenix.yiban.modules.user.view.SettingsView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.util.ViewUtils;
import com.belnenix.yiban.widget.SwitchButtonView;

public class SwitchPresenter extends ActionPresenter<SettingsView> {
    /**
     * The view argument must be a SwitchButtonView, because every path that resets or updates it
     * casts it.
     */
    public void switchSetting(NotifySettings feedSettingsRequest, final View view, final String text) {
        if (ViewUtils.isNetworkAvailable(getView().getContext())) {
            ApiClient.request(getView(), new FeedContactRequest(feedSettingsRequest), new ApiCallback<BaseResponse>() {
                @Override
                public void onError(ApiException exception) {
                    super.onError(exception);
                    getView().resetSwitch((SwitchButtonView) view);
                }

                @Override
                public void onSuccess(BaseResponse response) {
                    getView().showRealView();
                    // TextUtils.isEmpty is true for null as well as "", so either leaves the
                    // switch label unchanged.
                    if (!TextUtils.isEmpty(text))
                        getView().updateSwitch((SwitchButtonView) view, text);
                }

                @Override
                public void onFailure(BaseResponse result) {
                    super.onFailure(result);
                    getView().resetSwitch((SwitchButtonView) view);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    view.setEnabled(true);
                }
            });
        } else {
            getView().showToastRes(R.string.on_net_error);
            view.setEnabled(true);
            getView().resetSwitch((SwitchButtonView) view);
        }
    }
}
