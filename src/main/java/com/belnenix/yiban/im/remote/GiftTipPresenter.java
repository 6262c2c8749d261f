/*
 * Sends a request for targetId through the ApiClient singleton. On success it saves the tip text
 * from the response in UserPrefs2 under "chat_send_gift_tip". When the response has no data, the
 * stored value stays as it was.
 */
package com.belnenix.yiban.im.remote;

import com.belnenix.yiban.im.bean.HintResponse;
import com.belnenix.yiban.net.ApiClient;
import com.belnenix.yiban.request.chat.DeleteRequest;
import com.belnenix.yiban.util.UserPrefs2;

import yiban.yiban1314.com.lib.base.BaseModel;

/**
 * @description 礼物TIPS
 */
public class GiftTipPresenter extends BaseModel {


    public void sendGiftTip(int targetId, String content, boolean isGreet) {
        ApiClient.getInstance().send(new DeleteRequest(targetId), new com.yiban.rxretrofitlibrary.retrofit_rx.callback.ApiCallback<HintResponse>() {
            @Override
            public void onSuccess(HintResponse response) {
                if (response.getData() != null) {
                    // Any tip text already stored is replaced by the new one.
                    UserPrefs2.putValue("chat_send_gift_tip",response.getData().getTip());
                }
            }
        });
    }
}
