/*
 * Response body whose data is a plain list of strings, null until assigned.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class ListResponse extends BaseResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
