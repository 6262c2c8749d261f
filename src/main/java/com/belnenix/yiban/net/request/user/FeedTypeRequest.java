/*
 * Maps a type code to one of five ApiService download calls, each given the same int value through
 * getValue. Codes outside the switch produce no Observable.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedTypeRequest extends BaseApi {

    /**
     * Read only through getType. It must equal one of the switch cases for a request to be built.
     */
    private int type;
    private int value;

    public FeedTypeRequest(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The cases are 1, 11, 2, 12 and 3, not a contiguous range. Type 11 with value 5 calls
        // downloadByVipV3(5), while type 4 hits the default.
        switch (getType()) {
            case 1:
                return retrofit.create(ApiService.class)
                        .downloadByVip(getValue());
            case 11:
                return retrofit.create(ApiService.class)
                        .downloadByVipV3(getValue());
            case 2:
                return retrofit.create(ApiService.class)
                        .downloadByGoldV3(getValue());
            case 12:
                return retrofit.create(ApiService.class)
                        .downloadByChatIntimacy(getValue());
            case 3:
                return retrofit.create(ApiService.class)
                        .downloadByRepeat(getValue());
            default:
                // 未知类型不发请求
                return null;
        }
    }
}
