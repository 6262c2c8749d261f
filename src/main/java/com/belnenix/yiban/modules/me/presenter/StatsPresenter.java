/*
 * Fetches a summary with a SubmitProfileRequest and passes the response code and message to the
 * TitleView's showTitle.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.belnenix.yiban.request.misc.SubmitProfileRequest;
import com.belnenix.yiban.modules.me.view.TitleView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Stats presenter for title updates
 */
public class StatsPresenter extends BaseModel<TitleView> {
    /**
     * Load stats summary
     */
    public void loadStats() {
        ApiClient.request(getView(), new SubmitProfileRequest(), new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse obj) {
                // Success and failure both call showTitle with the code and message, so the view
                // receives the server's code either way. Transport errors get only the base
                // callback handling.
                getView().showTitle(obj.getCode(), obj.getMsg());
            }

            @Override
            public void onFail(BaseResponse baseResult) {
                super.onFail(baseResult);
                getView().showTitle(baseResult.getCode(), baseResult.getMsg());
            }
        });
    }
}
