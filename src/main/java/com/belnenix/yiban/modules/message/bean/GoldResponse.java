/*
 * Wraps a single gold count; goldNum has only a getter, so it stays 0 until the field is written
 * directly.
 */
package com.belnenix.yiban.modules.message.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class GoldResponse extends BaseResponse {

    private GoldData data;

    public GoldData getData() {
        return data;
    }

    public void setData(GoldData data) {
        this.data = data;
    }

    public static class GoldData {

        private int goldNum;

        public int getGoldNum() {
            return goldNum;
        }

    }
}
