/*
 * Reads and writes one detail record for a list screen. loadDetail fetches the record with
 * UnreadCountRequest and shows it. updateDetail submits a form map with PutFormRequest. After a
 * save it posts a VisibilityHolder(true) event and passes the returned record's id to the view.
 */
package com.belnenix.yiban.modules.me.presenter;

import android.view.View;

import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.request.form.PutFormRequest;
import com.belnenix.yiban.request.form.UnreadCountRequest;
import com.belnenix.yiban.model.params.VisibilityHolder;
import com.belnenix.yiban.modules.me.bean.EducationResponse;
import com.belnenix.yiban.modules.me.view.ItemListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;

import java.util.HashMap;

import yiban.yiban1314.com.lib.base.BaseModel;

public class ProfileDetailPresenter extends BaseModel<ItemListView> {

    public void loadDetail() {
        ApiClient.request(getView(), new UnreadCountRequest(), new ApiCallback<EducationResponse>() {
            @Override
            public void onSuccess(EducationResponse result) {
                // Called before the emptiness check, so the view leaves its loading state even
                // when no data came back.
                getView().showRealView();
                if (ViewUtils.isNotEmpty(result.getData())) {
                    getView().showInfo(result.getData());
                }
            }

            @Override
            public void onError(ApiException responeThrowable) {
                super.onError(responeThrowable);

                getView().showNetError();
            }
        });
    }

    public void updateDetail(HashMap<String, Object> params, View btn) {
        // btn is optional; when it is given, it stays disabled for the life of the request and
        // onComplete re-enables it.
        if (btn != null) {
            btn.setEnabled(false);
        }
        ApiClient.request(getView(), new PutFormRequest(params), new ApiCallback<EducationResponse>() {
            @Override
            public void onSuccess(EducationResponse result) {
                BaseUtils.postEvent(new VisibilityHolder(true));

                getView().showToastText(result.getMsg());

                if (ViewUtils.isNotEmpty(result.getData())) {
                    // Only the id of the returned record is forwarded, and the view uses it as its
                    // new status.
                    getView().setStatus(result.getData().getId());
                }
            }

            @Override
            public void onComplete() {
                if (btn != null) {
                    btn.setEnabled(true);
                }
            }
        });
    }
}
