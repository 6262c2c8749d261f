/*
 * Response wrapper whose data payload is a list of gallery PhotoInfo items.
 */
package com.belnenix.yiban.modules.me.bean;

import java.util.List;

public class PhotoListResult extends com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse {

    /**
     * The class declares a setter for this list but no getter.
     */
    private List<cn.finalteam.galleryfinal.model.PhotoInfo> data;

    public void setData(List<cn.finalteam.galleryfinal.model.PhotoInfo> data) {
        this.data = data;
    }
}
