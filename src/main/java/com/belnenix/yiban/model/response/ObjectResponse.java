/*
 * Response body with an untyped data field that can be set but has no getter here.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class ObjectResponse extends BaseResponse {

    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
