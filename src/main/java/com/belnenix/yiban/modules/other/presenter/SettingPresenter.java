package com.belnenix.yiban.modules.other.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.api.profile.ProfileSaveRequest;
import com.belnenix.yiban.modules.me.bean.IdRequest;
import com.belnenix.yiban.modules.other.callback.CompletionCallback;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Sends a status update through ProfileSaveRequest and tells the CompletionCallback when it
 * succeeds.
 */
public class SettingPresenter extends BaseModel<CompletionCallback> {

    /**
     * One callback instance is reused by every updateStatus call; only success is handled, and it
     * calls onComplete.
     */
    private ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(Object result) {
            getMvpView().onComplete();
        }
    };

    public void updateStatus(int status) {
        IdRequest request = new IdRequest();
        // The status value is carried in the request's id field.
        request.setId(status);
        ApiClient.getInstance().execute(getMvpView().getRxActivity(), new ProfileSaveRequest(request), callback);
    }
}
