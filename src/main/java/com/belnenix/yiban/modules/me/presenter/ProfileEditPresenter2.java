/*
 * Loads and saves profile fields for a StatusView. loadProfile fetches them with a ProfileRequest
 * and shows the returned data. saveProfile posts a field map with a PostFormRequest, posts an
 * event, and reports the saved id back to the view.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.request.form.PostFormRequest;
import com.belnenix.yiban.request.form.ProfileRequest;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.JobInfoResult;
import com.belnenix.yiban.modules.me.view.StatusView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;

import java.util.HashMap;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Profile edit presenter
 */
public class ProfileEditPresenter2 extends BaseModel<StatusView> {
    /**
     * Load profile data
     */
    public void loadProfile() {
        ApiClient.request(getView(), new ProfileRequest(), new HttpCallback<JobInfoResult>() {
            @Override
            public void onSuccess(JobInfoResult baseResult) {
                getView().showContent();
                // Content is shown even for empty data; showStatus is called only when the data is
                // non-empty.
                if(ViewUtils.isNotEmpty(baseResult.getData())) {
                    getView().showStatus(baseResult.getData());
                }
            }
        });
    }

    /**
     * Save profile data
     *
     * @param params profile fields
     * @param view   submit button
     */
    public void saveProfile(HashMap<String, Object> params, final View view) {
        // The submit button is disabled while the request runs, to block repeat taps, and
        // re-enabled in onComplete. A null view is allowed and skips both steps.
        if(view != null) view.setEnabled(false);
        ApiClient.request(getView(), new PostFormRequest(params), new HttpCallback<JobInfoResult>() {
            @Override
            public void onSuccess(JobInfoResult baseResult) {
                // A VisibilityHolder(true) event is posted before the toast so that subscribers
                // learn of the save. The id goes to setStatus only when the data is non-empty.
                BaseUtils.postEvent(new VisibilityHolder(true));
                getView().showToast(baseResult.getMsg());
                if(ViewUtils.isNotEmpty(baseResult.getData())) {
                    getView().setStatus(baseResult.getData().getId());
                }
            }

            @Override
            public void onComplete() {
                if(view != null) view.setEnabled(true);
            }
        });
    }
}
