/*
 * Sends the chat screen's server requests through ApiClient.request, tied to the bound ChatView.
 * It turns each response into a view callback, a toast, a dialog or navigation. No state is kept
 * between calls, so each method can be called on its own. Methods that send with a null callback,
 * or with an empty onSuccess, do not react to the response.
 */
package com.belnenix.yiban.im.remote;

import android.text.TextUtils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.WaresStoreResponse;
import com.belnenix.yiban.im.view.ChatView;
import com.belnenix.yiban.modules.message.bean.ChatUnlockResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.CountByIdRequest;
import com.belnenix.yiban.request.chat.FollowRequest;
import com.belnenix.yiban.request.chat.MarkReadRequest;
import com.belnenix.yiban.request.chat.PendingRequest;
import com.belnenix.yiban.request.chat.ScopedRequest;
import com.belnenix.yiban.request.message.UnreadCount;
import com.belnenix.yiban.request.message.ViewMessage;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.DialogUtils2;

import yiban.yiban1314.com.lib.util.MessageUtils;

public class ChatActionPresenter extends ActionPresenter<ChatView> {


    public void acceptInvite(int messageId) {
        // The response is received but ignored; only the request having been sent matters to the
        // caller.
        ApiClient.request(getView(), new CountByIdRequest(messageId),
                new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse>() {
                    @Override
                    public void onSuccess(com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse o) {
                    }
                });
    }

    public void rejectInvite(int messageId) {
        ApiClient.request(getView(), new FollowRequest(messageId), null);
    }

    public void loadChatInfo(int id) {
        // A success passes the response data to the view. A failure toasts the server message, and
        // an error toasts the generic error text.
        ApiClient.request(getView(), new MarkReadRequest(id),
                new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<ChatConfigResponse>() {
                    @Override
                    public void onSuccess(ChatConfigResponse data) {
                        getView().onUserInfoLoaded(data.getData());
                    }

                    @Override
                    public void onFailure(ChatConfigResponse data) {
                        super.onFailure(data);
                        getView().showToastText(data.getMsg());
                    }

                    @Override
                    public void onError(com.yiban.rxretrofitlibrary.retrofit_rx.exception.ApiException exception) {
                        super.onError(exception);
                        getView().showToastText(MessageUtils.getErrorText());
                    }
                });
    }

    /**
     * 会话未解锁：提示聊天次数已用完
     */
    public void loadLockInfo(final int userId) {
        ApiClient.request(getView(), new UnreadCount(), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<ChatUnlockResponse>() {
            @Override
            public void onSuccess(ChatUnlockResponse response) {
                // The limit dialog appears only when data is present and reports the chat as
                // locked; the user id is first turned into a target id.
                if (response.getData() != null && !response.getData().isChatUnlcok()) {
                    DialogUtils2.showChatLimitDialog(getView().getContext(), response.getData(), ChatManager.getCachedString(userId), null, 0);
                }
            }
        });
    }

    /**
     * 对方消息已读
     */
    public void updateChatState(String userId, int state) {
        // userId must be numeric text, because Integer.parseInt throws a NumberFormatException on
        // anything else.
        ApiClient.request(getView(), new ViewMessage(Integer.parseInt(userId)), null);
    }

    public void showRecommender() {
        ApiClient.request(getView(), new PendingRequest(), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<WaresStoreResponse>() {
            @Override
            public void onSuccess(WaresStoreResponse response) {
                // Navigation happens only when the response has a non-empty URL, and the page
                // opens with the recommender string as its title.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                    ActivityNavigator.openWebUrl(getView().getContext(), response.getData().getUrl(),
                            getView().getContext().getString(R.string.recommender));
                }
            }
        });
    }

    public void submitRating(final int scope, final int limit, String filter) {
        ApiClient.request(getView(), new ScopedRequest(scope, limit, filter), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse>() {
            @Override
            public void onSuccess(com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (limit ==1){
                    ActivityNavigator.openUserInfo(getView().getContext(), scope);
                }
            }
        });
    }

}
