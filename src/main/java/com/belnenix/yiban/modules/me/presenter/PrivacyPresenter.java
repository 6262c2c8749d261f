/*
 * Loads one page of report history with a MessageCountRequest and passes the whole result object
 * to the ReportView's showReport.
 */
package com.belnenix.yiban.modules.me.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpCallback;
import com.belnenix.yiban.request.form.MessageCountRequest;
import com.belnenix.yiban.modules.me.bean.CategoryListResult;
import com.belnenix.yiban.modules.me.view.ReportView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * Privacy presenter
 */
public class PrivacyPresenter extends BaseModel<ReportView> {
    /**
     * Load report history
     *
     * @param i_page page index
     */
    public void loadHistory(int i_page) {
        // Only success is overridden. It does not switch the view to a content or error state.
        ApiClient.request(getView(), new MessageCountRequest(i_page), new HttpCallback<CategoryListResult>() {
            @Override
            public void onSuccess(CategoryListResult categoryListResult) {
                getView().showReport(categoryListResult);
            }
        });
    }
}
