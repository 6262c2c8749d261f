/*
 * reportUser sends FetchMessageCount with a report type and user id into the paged list view.
 * loadUserInfo sends MarkRead for a user id. On success it reports that id through onIndexChanged
 * and toasts the server message.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.message.view.MessageStateCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.message.FetchMessageCount;
import com.belnenix.yiban.request.message.MarkRead;

import yiban.yiban1314.com.lib.base.ListMvpView;

public class ReportPresenter extends ActionPresenter<MessageStateCallback> {

    public void reportUser(int reportType, int userId){
        FetchMessageCount request = new FetchMessageCount(reportType, userId);
        // The view must also implement ListMvpView for this cast to succeed.
        ApiClient.request(getMvpView(), request, new PagedListSubscriber((ListMvpView) getMvpView()));
    }

    public void loadUserInfo(int userId){
        MarkRead request = new MarkRead(userId);
        ApiClient.request(getMvpView(), request, new ReportCallback(userId));
    }

    /**
     * Keeps the user id per request for the success report. Failures get the base ApiCallback
     * handling.
     */
    private class ReportCallback extends ApiCallback<BaseResponse>{

        private int userId;
        public ReportCallback(int userId) {
            this.userId = userId;
        }

        @Override
        public void onSuccess(BaseResponse commonResponse) {
            getMvpView().onIndexChanged(userId);
            getMvpView().showToastText(commonResponse.getMsg());
        }
    }
}
