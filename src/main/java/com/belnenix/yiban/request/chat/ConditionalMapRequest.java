/*
 * Carries a parameter map plus a flag that picks between two FormPostApi calls when getObservable
 * runs, and the same map is sent either way.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;

import io.reactivex.Observable;

import java.util.HashMap;

public class ConditionalMapRequest extends BaseApi {

    private HashMap<String, Object> paramMap;
    private boolean useFlag;

    public ConditionalMapRequest(HashMap<String, Object> paramMap, boolean useFlag) {
        this.paramMap = paramMap;
        this.useFlag = useFlag;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // With useFlag true the map goes to addChat, and with false it goes to addChatRecord.
        if (useFlag) {
            return retrofit.create(FormPostApi.class).addChat(paramMap);
        }
        return retrofit.create(FormPostApi.class).addChatRecord(paramMap);
    }


}
