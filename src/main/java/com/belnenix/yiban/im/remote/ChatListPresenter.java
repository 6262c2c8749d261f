/*
 * Sends the given IM base info list to the server as one member-list request and fills the
 * ConversationListView from the response. A success switches the view to its real content, sets
 * the data and always marks that no further page exists.
 */
package com.belnenix.yiban.im.remote;

import com.belnenix.yiban.im.bean.ConversationListResponse;
import com.belnenix.yiban.im.bean.ImBaseInfo;
import com.belnenix.yiban.im.view.ConversationListView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.MemberListRequest;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseModel;

public class ChatListPresenter extends BaseModel<ConversationListView> {

    public void submitChatList(List<ImBaseInfo> data) {
        ApiClient.request(getView(), new MemberListRequest(data), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<ConversationListResponse>() {
            @Override
            public void onError(com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException exception) {
                super.onError(exception);
                // A network error shows the error state. A server failure only shows a toast with
                // its message and leaves the current view state as it is.
                getView().showNetError();
            }

            @Override
            public void onSuccess(ConversationListResponse response) {
                getView().showRealView();
                getView().setData(response);
                //暂时没有下一页
                getView().setHasMore(false);
            }

            @Override
            public void onFailure(ConversationListResponse response) {
                super.onFailure(response);
                getView().showToastText(response.getMsg());
            }
        });
    }
}
