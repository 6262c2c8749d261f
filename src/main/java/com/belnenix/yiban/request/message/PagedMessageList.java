/*
 * Sends two stored ints to ApiService's chatCheck, with the UserPrefs sex value placed between
 * them.
 */
package com.belnenix.yiban.request.message;

import retrofit2.Retrofit;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;
import com.belnenix.yiban.util.UserPrefs;

import io.reactivex.Observable;

public class PagedMessageList extends BaseApi {
    private int firstValue;
    private int secondValue;

    public PagedMessageList(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Argument order is firstValue, sex, secondValue, and sex is read when this runs; (5, 2)
        // with sex 1 gives chatCheck(5, 1, 2).
        return retrofit.create(ApiService.class).chatCheck(firstValue, UserPrefs.getSex(), secondValue);
    }
}
