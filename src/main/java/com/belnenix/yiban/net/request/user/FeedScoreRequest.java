/*
 * Sends type, value and score to one of two ApiService calls, chosen by the anonymous flag.
 */
package com.belnenix.yiban.net.request.user;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;

import io.reactivex.Observable;

import com.belnenix.yiban.net.ApiService;

public class FeedScoreRequest extends BaseApi {
    private int type;
    private int value;
    private float score;
    /**
     * Stays at its default of false in the three-argument constructor, so that constructor always
     * leads to getPayOutline.
     */
    private boolean anonymous;

    public FeedScoreRequest(int type, int value, float score) {
        this.type = type;
        this.value = value;
        this.score = score;
    }

    public FeedScoreRequest(int type, int value, float score, boolean anonymous) {
        this.type = type;
        this.value = value;
        this.score = score;
        this.anonymous = anonymous;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // False calls getPayOutline and true calls getPayDetail. Both take the same three
        // arguments in the same order, for example (2, 10, 4.5f).
        if (!anonymous) {
            return retrofit.create(ApiService.class)
                    .getPayOutline(type, value, score);
        } else {
            return retrofit.create(ApiService.class)
                    .getPayDetail(type, value, score);
        }
    }
}
