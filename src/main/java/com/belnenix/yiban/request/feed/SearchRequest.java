/*
 * Picks one of three endpoints, spread across ApiService and FormPostApi, from a keyword and an
 * exact-match flag.
 */
package com.belnenix.yiban.request.feed;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.net.FormPostApi;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

/**
 * 信息搜索列表请求
 */

public class SearchRequest extends BaseApi {

    private String keyword;
    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean exactMatch;

    public SearchRequest(String keyword) {
        this.keyword = keyword;
    }

    public SearchRequest(String keyword, boolean exactMatch) {
        this.keyword = keyword;
        this.exactMatch = exactMatch;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // A null keyword ignores the flag and requests getNewRecommendList for the sex stored in
        // UserPrefs. Otherwise a false flag sends the keyword to batchLove and a true flag sends
        // it to batchSend.
        if (keyword == null) {
            return retrofit.create(ApiService.class).getNewRecommendList(UserPrefs.getSex());
        }
        if (!exactMatch) {
            return retrofit.create(FormPostApi.class).batchLove(keyword);
        }
        return retrofit.create(FormPostApi.class).batchSend(keyword);
    }
}
