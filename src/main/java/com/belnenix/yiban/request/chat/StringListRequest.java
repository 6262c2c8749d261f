/*
 * Packs a list of strings into a ToAccountsBody when constructed, then posts that body through
 * PostApi's checkGreetingReplyList each time getObservable is called.
 */
package com.belnenix.yiban.request.chat;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.im.bean.ToAccountsBody;
import com.belnenix.yiban.net.PostApi;

import io.reactivex.Observable;

import java.util.List;

public class StringListRequest extends BaseApi {


    /**
     * Built once in the constructor, and the only state this request holds.
     */
    private ToAccountsBody stringListBody;

    public StringListRequest(List<String> stringList) {
        this.stringListBody = new ToAccountsBody(stringList);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return retrofit.create(PostApi.class).checkGreetingReplyList(stringListBody);
    }

}
