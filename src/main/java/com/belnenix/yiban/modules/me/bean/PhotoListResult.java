package com.belnenix.yiban.modules.me.bean;

import java.util.List;

public class PhotoListResult extends com.yiban.rxretrofitlibrary.retrofit_rx.a.d {

    private List<cn.finalteam.galleryfinal.b.b_2> data;

    public void setData(List<cn.finalteam.galleryfinal.b.b_2> data) {
        this.data = data;
    }
}
