/*
 * Sends the love-record list, delete and bless requests and routes the replies to the
 * LoveRecordView. Page results go through a PagedListSubscriber. Delete and bless share
 * RecordCallback, which keeps the list position so the view can update that row.
 */
package com.belnenix.yiban.modules.offSingle.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.modules.offSingle.view.LoveRecordView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.util.UserPrefs2;
import com.belnenix.yiban.request.message2.MessageDeleteRequest;
import com.belnenix.yiban.request.message2.MessageReplyRequest;
import com.belnenix.yiban.request.message2.MessageSendRequest;

/**
 * 爱情记录
 *
 */

public class LoveRecordPresenter extends ActionPresenter<LoveRecordView> {

    public void loadRecords(int page) {
        // Sends a MessageDeleteRequest for the given page and leaves paging of the results to
        // PagedListSubscriber.
        ApiClient.request(getMvpView(), new MessageDeleteRequest(page), new PagedListSubscriber(getMvpView()));
    }

    public void deleteRecord(int offlineId, int position) {
        ApiClient.request(getMvpView(), new MessageSendRequest(offlineId), new RecordCallback(position, true));
    }

    public void blessRecord(int offlineId, int position) {
        ApiClient.request(getMvpView(), new MessageReplyRequest(offlineId), new RecordCallback(position, false));
    }

    /**
     * One callback type serves both actions; isDelete picks onRecordDeleted or onRecordBlessed,
     * each given the stored position.
     */
    private class RecordCallback extends ApiCallback<BaseResponse> {
        private int position;
        private boolean isDelete;

        public RecordCallback(int position, boolean isDelete) {
            this.position = position;
            this.isDelete = isDelete;
        }

        @Override
        public void onSuccess(BaseResponse result) {
            if (isDelete)
                getMvpView().onRecordDeleted(position);
            else
                getMvpView().onRecordBlessed(position);
        }

        @Override
        public void onFailure(BaseResponse result) {
            super.onFailure(result);
            // A server-side failure shows the message carried in the response.
            getMvpView().showToast(result.getMessage());
        }

        @Override
        public void onError(ApiException e) {
            super.onError(e);
            // A transport or parsing error shows the stored message from UserPrefs2 instead of any
            // response text.
            getMvpView().showToast(UserPrefs2.getErrorMessage());
        }


    }
}
