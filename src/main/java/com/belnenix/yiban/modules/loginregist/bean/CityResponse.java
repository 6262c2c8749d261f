/*
 * Holds a response payload with a city string and a provice string. Several getters read each of
 * the two fields, so setting a field changes every getter that reads it.
 */
package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class CityResponse extends BaseResponse {

    private CityData data;

    public CityData getData() {
        return data;
    }

    public void setData(CityData data) {
        this.data = data;
    }

    public static class CityData {

        private String city;
        private String provice;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvice() {
            return provice;
        }

        /**
         * Returns provice, the same value as getProvice.
         */
        public String getProvince() {
            return provice;
        }

        /**
         * Returns only the city field; it does not combine it with provice.
         */
        public String getName() {
            return city;
        }

        public void setProvice(String provice) {
            this.provice = provice;
        }
    }
}
