/*
 * Loads and toggles the automatic greeting setting. Both calls return a GreetingResult whose data
 * goes to the view's showApply, with true for the initial load and false for the toggle response.
 * Load errors and failures switch the view to its network-error state, and a failed toggle shows
 * the shared error tip.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.request.misc.ListRequest;
import com.belnenix.yiban.request.misc.SubmitRequest;
import com.belnenix.yiban.modules.me.bean.GreetingResult;
import com.belnenix.yiban.modules.me.view.ApplyView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.UserPrefs2;
import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * 主动问候设置
 **/

public class GreetingSettingPresenter extends BaseModel<ApplyView> {

    /**
     * showRealView is called before showApply so the content is visible when the setting is bound.
     */
    public void loadGreetingSetting() {
        ApiClient.request(getView(), new ListRequest(), new ApiCallback<GreetingResult>() {

            @Override
            public void onSuccess(GreetingResult response) {
                getView().showRealView();
                getView().showApply(response.getData(), true);
            }

            @Override
            public void onError(ApiException throwable) {
                super.onError(throwable);
                // Both error and failure paths call showNetError after the base handling, so any
                // unsuccessful load leaves the error screen shown.
                getView().showNetError();
            }

            @Override
            public void onFailure(GreetingResult response) {
                super.onFailure(response);
                getView().showNetError();
            }
        });
    }

    /**
     * No parameters are sent; the server's returned setting is bound again so the view reflects
     * whatever state the server holds.
     */
    public void switchAutoGreeting() {
        ApiClient.request(getView(), new SubmitRequest(), new ApiCallback<GreetingResult>() {
            @Override
            public void onSuccess(GreetingResult response) {
                getView().showApply(response.getData(), false);
            }

            @Override
            public void onFailure(GreetingResult response) {
                super.onFailure(response);
                // The server's own message is ignored here; the generic tip from UserPrefs2 is
                // shown instead.
                getView().showToastText(UserPrefs2.getErrorTip());
            }
        });
    }

}
