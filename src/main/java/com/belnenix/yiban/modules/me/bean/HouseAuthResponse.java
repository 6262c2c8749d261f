/*
 * House verification response; HouseAuthData extends AuthBaseInfo with province, city, addr and a
 * houseState code.
 */
package com.belnenix.yiban.modules.me.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class HouseAuthResponse extends BaseResponse {

    private HouseAuthData data;

    public HouseAuthData getData() {
        return data;
    }

    public void setData(HouseAuthData data) {
        this.data = data;
    }

    public static class HouseAuthData extends AuthBaseInfo {

        /**
         * province, city and addr are independent strings, and nothing here checks that the city
         * lies in the province.
         */
        private String province;
        private String city;
        private String addr;
        /**
         * Raw int code read through getHouseState; this class maps it to no text.
         */
        private int houseState;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getHouseState() {
            return houseState;
        }
    }
}
