package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.api.BaseResultEntity;

public class ObjectResponse extends BaseResultEntity {

    private Object data;

    public void setData(Object data) {
        this.data = data;
    }
}
