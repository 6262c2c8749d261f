package com.belnenix.yiban.im.remote;

import android.text.TextUtils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.im.bean.ChatConfigResponse;
import com.belnenix.yiban.im.bean.WaresStoreResponse;
import com.belnenix.yiban.im.view.ChatView;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.CountByIdRequest;
import com.belnenix.yiban.request.chat.FollowRequest;
import com.belnenix.yiban.request.chat.MarkReadRequest;
import com.belnenix.yiban.request.chat.PendingRequest;
import com.belnenix.yiban.request.chat.ScopedRequest;
import com.belnenix.yiban.util.ActivityNavigator;

import yiban.yiban1314.com.lib.util.MessageUtils;

public class ChatActionPresenter extends ActionPresenter<ChatView> {


    public void acceptInvite(int messageId) {
        ApiClient.request(getView(), new CountByIdRequest(messageId),
                new com.yiban.rxretrofitlibrary.retrofit_rx.callback.RequestCallback<com.yiban.rxretrofitlibrary.retrofit_rx.entity.BaseResult>() {
                    @Override
                    public void onSuccess(com.yiban.rxretrofitlibrary.retrofit_rx.entity.BaseResult o) {
                    }
                });
    }

    public void rejectInvite(int messageId) {
        ApiClient.request(getView(), new FollowRequest(messageId), null);
    }

    public void loadMatchStatus(int id) {
        ApiClient.request(getView(), new MarkReadRequest(id),
                new com.yiban.rxretrofitlibrary.retrofit_rx.callback.RequestCallback<ChatConfigResponse>() {
                    @Override
                    public void onSuccess(ChatConfigResponse data) {
                        getView().onUnreadChanged(data.getData());
                    }

                    @Override
                    public void onFailure(ChatConfigResponse data) {
                        super.onFailure(data);
                        getView().showToastText(data.getMsg());
                    }

                    @Override
                    public void onError(com.yiban.rxretrofitlibrary.retrofit_rx.error.RequestError exception) {
                        super.onError(exception);
                        getView().showToastText(MessageUtils.getErrorText());
                    }
                });
    }

    public void showRecommender() {
        ApiClient.request(getView(), new PendingRequest(), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.RequestCallback<WaresStoreResponse>() {
            @Override
            public void onSuccess(WaresStoreResponse response) {
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                    ActivityNavigator.openWebUrl(getView().getContext(), response.getData().getUrl(),
                            getView().getContext().getString(R.string.recommender));
                }
            }
        });
    }

    public void submitRating(final int scope, final int limit, String filter) {
        ApiClient.request(getView(), new ScopedRequest(scope, limit, filter), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.RequestCallback<com.yiban.rxretrofitlibrary.retrofit_rx.entity.BaseResult>() {
            @Override
            public void onSuccess(com.yiban.rxretrofitlibrary.retrofit_rx.entity.BaseResult response) {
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
