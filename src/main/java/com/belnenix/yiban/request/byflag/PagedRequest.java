/*
 * Fetches one page of orders, choosing the ApiService endpoint by mode and passing page size and
 * page index in that order.
 */
package com.belnenix.yiban.request.byflag;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseApi;
import com.belnenix.yiban.net.ApiService;

import io.reactivex.Observable;
import retrofit2.Retrofit;

public class PagedRequest extends BaseApi {

    /**
     * Package-private and unchecked, so a zero or negative value is sent as is.
     */
    int pageSize;
    int pageIndex;
    int mode;

    public PagedRequest(int pageSize, int pageIndex, int mode) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.mode = mode;
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {

        // 1 selects gold orders, 2 the VIP order endpoint and 3 marriage orders; any other mode,
        // such as 0 or 4, also gets marriage orders.
        switch (mode) {
            case 1:
                return retrofit.create(ApiService.class).getGoldOrder(pageSize, pageIndex);
            case 2:
                return retrofit.create(ApiService.class).weixinPay_getVipOrder(pageSize, pageIndex);
            case 3:
                return retrofit.create(ApiService.class).getMarriageOrder(pageSize, pageIndex);
            default:
                return retrofit.create(ApiService.class).getMarriageOrder(pageSize, pageIndex);
        }
    }
}
