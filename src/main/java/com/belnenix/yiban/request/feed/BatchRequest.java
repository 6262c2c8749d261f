/*
 * Builds a GreetingRequestBody from a list of integer ids and a read flag when constructed, then
 * posts it through PostApi's batchGreetingAndLove in getObservable.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.modules.main.a.GreetingRequestBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

import java.util.List;

public class BatchRequest extends BaseApi {

    private GreetingRequestBody batchBody;

    public BatchRequest(List<Integer> idList, boolean isRead) {
        // The body's constructor takes the flag first and the id list second, the reverse of this
        // constructor's parameter order.
        batchBody = new GreetingRequestBody(isRead, idList);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).batchGreetingAndLove(batchBody);
    }
}
