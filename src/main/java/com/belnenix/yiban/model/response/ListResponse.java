package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseResultEntity;

import java.util.List;

public class ListResponse extends BaseResultEntity {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
