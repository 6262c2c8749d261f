/*
 * Response wrapper whose data is a flat list of BaseListBean rows; getList and getData return the
 * same reference.
 */
package com.belnenix.yiban.modules.home.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

public class HangAroundListResult extends BaseResponse {

    private List<BaseListBean> data;

    public List<BaseListBean> getData() {
        return data;
    }

    public List<BaseListBean> getList() {
        return data;
    }

    public void setData(List<BaseListBean> data) {
        this.data = data;
    }

    /**
     * This class is distinct from HomeListResult.DataBean.RandomUserListBean, so getItemType gives
     * its instances DEFAULTTYPE.
     */
    public static class RandomUserListBean extends BaseListBean {
    }
}
