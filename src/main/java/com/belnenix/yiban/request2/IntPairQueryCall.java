/*
 * Holds a user id and page and sends them through FormPostApi's likeZoneComment, returning its
 * Observable; this goes through FormPostApi rather than ApiService.
 */
package com.belnenix.yiban.request2;

import retrofit2.Retrofit;
import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.FormPostApi;
import io.reactivex.Observable;

public class IntPairQueryCall extends BaseApi {

    private int userId;
    private int page;

    public IntPairQueryCall(int userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(FormPostApi.class).likeZoneComment(userId, page);
    }

}
