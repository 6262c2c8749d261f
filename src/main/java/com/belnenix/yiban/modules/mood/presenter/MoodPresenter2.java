/*
 * Handles notices for a MoodTopicView, built on BaseModel rather than ActionPresenter. loadNotices
 * pages notices for a tag id through the shared list subscriber. deleteNotice sends a request for
 * one notice id and then refreshes that item in the view.
 */
package com.belnenix.yiban.modules.mood.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;
import com.yiban.rxretrofitlibrary.retrofit_rx.listener.HttpListener;
import com.belnenix.yiban.request2.IdOperationCall;
import com.belnenix.yiban.request2.MessageSendCall;
import com.belnenix.yiban.presenter.list.PagedListSubscriber;
import com.belnenix.yiban.modules.mood.view.MoodTopicView;
import com.belnenix.yiban.net.ApiClient;

import yiban.yiban1314.com.lib.base.BaseModel;

public class MoodPresenter2 extends BaseModel<MoodTopicView> {

    public void loadNotices(int tagId) {
        ApiClient.request(getView(), new IdOperationCall(tagId), new PagedListSubscriber(getView()));
    }

    public void deleteNotice(final int id) {
        ApiClient.request(getView(), new MessageSendCall(id), new HttpListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse bean) {
                getView().showToastText(bean.getMessage());
                // id is captured as final, so the view refreshes exactly the notice the request
                // was sent for.
                getView().refreshNoticeItem(id);
            }

            @Override
            public void onFailure(BaseResponse bean) {
                // Failure only shows the message; unlike the other listeners in this package, it
                // does not call the inherited onFailure.
                getView().showToastText(bean.getMessage());
            }
        });
    }
}
