/*
 * Fetches one target's account state with a singleton ApiClient request and mirrors it into
 * ConfigStore. A status of 1 adds the returned id to the greet entries, and any other status
 * removes it.
 */
package com.belnenix.yiban.im.remote;

import com.belnenix.yiban.im.bean.AccountStateResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.ChatHistoryRequest;
import com.belnenix.yiban.util.ConfigStore;

public class ChatSettingPresenter {
    public void updateSetting(String targetId) {
        ApiClient.getInstance().send(new ChatHistoryRequest(targetId), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<AccountStateResponse>() {
            @Override
            public void onSuccess(AccountStateResponse response) {
                // The id written to ConfigStore comes from the response, not from the targetId
                // argument.
                if (response.getData().getStatus() == 1) {
                    ConfigStore.addGreet(response.getData().getId(), true);
                } else {
                    ConfigStore.removeGreet(response.getData().getId(),true);
                }
            }
        });
    }
}
