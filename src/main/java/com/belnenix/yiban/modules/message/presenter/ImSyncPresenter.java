/*
 * Syncs chat state with the server and refreshes message counts. syncImGroups asks ChatManager for
 * the local conversation list and sends those ids in a StringListRequest. For each returned
 * account state it adds the account to ConfigStore's greet set when the state is 1 and removes it
 * otherwise. The real view appears when that request finishes or when the list fails to load.
 * loadUnreadCount stores the ClearMessages result and then refreshes the view.
 */
package com.belnenix.yiban.modules.message.presenter;

import com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback;
import com.belnenix.yiban.base.presenter.ActionPresenter;
import com.belnenix.yiban.im.ChatManager;
import com.belnenix.yiban.im.bean.AccountStateListResponse;
import com.belnenix.yiban.modules.message.bean.LoveStatResponse;
import com.belnenix.yiban.modules.message.view.MessageRefreshCallback;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.StringListRequest;
import com.belnenix.yiban.request.message.ClearMessages;
import com.belnenix.yiban.util.ConfigStore;
import com.belnenix.yiban.util.UserPrefs2;

import java.util.List;

public class ImSyncPresenter extends ActionPresenter<MessageRefreshCallback> {

    public void syncImGroups(){
        ChatManager.loadConversationList(new ChatManager.ConversationListCallback() {
            @Override
            public void onLoaded(List<String> convList) {
                //可以得到聊天列表
                ApiClient.request(getMvpView(), new StringListRequest(convList), new ApiCallback<AccountStateListResponse>(){

                    @Override
                    public void onSuccess(AccountStateListResponse response) {
                        for (AccountStateListResponse.AccountState state : response.getData()) {
                            // For example, states [(a,1),(b,0)] add a and remove b. The false
                            // argument is passed unchanged to both calls.
                            if (state.getState() == 1){
                                ConfigStore.addGreet(state.getToAccount(), false);
                            }else {
                                ConfigStore.removeGreet(state.getToAccount(), false);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Shows the real view once the request ends, whatever its outcome.
                        getMvpView().showRealView();
                    }
                });
            }

            @Override
            public void onFailure() {
                getMvpView().showRealView();
            }
        });
    }

    /**
     * 加载数目
     */
    public void loadUnreadCount() {
        // Uses the ApiClient instance directly with no view argument, unlike the other requests in
        // this class.
        ApiClient.getInstance().execute(new ClearMessages(), new ApiCallback<LoveStatResponse>(){

            @Override
            public void onSuccess(LoveStatResponse loveStatResponse) {
                UserPrefs2.setMsgNum(loveStatResponse.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Refreshing in onFinish makes the view reload even when the request fails, using
                // whatever count is already stored.
                getMvpView().refresh();
            }
        });

    }

    /**
     * 快捷回复（chat/getFastReplyInfo），有未回复的人时弹出礼物回复框
     */
    public void sendFastReply(String userIds, int type) {
        // Passes both arguments unchanged to the inherited showMessageDialog.
        showMessageDialog(userIds, type);
    }
}
