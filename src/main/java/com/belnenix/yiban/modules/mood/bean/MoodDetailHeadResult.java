package com.belnenix.yiban.modules.mood.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class MoodDetailHeadResult extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends MoodNewListResult.DataBean.BaseMoodListData {}
}
