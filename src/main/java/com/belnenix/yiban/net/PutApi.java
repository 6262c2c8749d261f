/*
 * Retrofit interface holding a single PUT call that sends a UserReqBody as JSON.
 */
package com.belnenix.yiban.net;

import retrofit2.http.PUT;
import retrofit2.http.Body;

import com.belnenix.yiban.model.response.ResultResponse;
import com.belnenix.yiban.request3.UserReqBody;

import io.reactivex.Observable;

/**
 * Subscribing to addTopApply sends the request and yields a ResultResponse.
 */
public interface PutApi {
    /**
     * 置顶投递简历
     */
    @PUT(value = "resume/addTopApply")
    Observable<ResultResponse> addTopApply(@Body UserReqBody userReqBody);

}
