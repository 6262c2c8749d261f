/*
 * Response whose data holds one isAlert flag. The flag has a getter but no setter, so only a
 * deserializer can fill it.
 */
package com.belnenix.yiban.modules.marriage.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class StatusResponse extends BaseResponse {

    private Status data;

    public Status getData() {
        return data;
    }

    public void setData(Status data) {
        this.data = data;
    }

    public  static  class Status{
        private boolean isAlert;
        public  boolean isAlert(){

            return isAlert;
        }

    }
}
