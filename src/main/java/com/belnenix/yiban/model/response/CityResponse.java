/*
 * Response body for a province and city list with a version number. The data nests three levels:
 * CityData holds the version and a list of ProvinceData, each ProvinceData holds a province name
 * and a list of CityItem, and each CityItem holds one city name.
 */
package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.ArrayList;

public class CityResponse extends BaseResponse {

    private CityData data;

    public CityData getData() {
        return data;
    }

    public void setData(CityData data) {
        this.data = data;
    }

    public static class CityData {
        /**
         * version has a getter but no setter, so it can be read but not changed through this
         * class.
         */
        private int version;

        /**
         * This list, and each cityList, is null until assigned, so iterating needs a null check.
         */
        private ArrayList<ProvinceData> list;

        public int getVersion() {
            return version;
        }

        public ArrayList<ProvinceData> getList() {
            return list;
        }

        public void setList(ArrayList<ProvinceData> list) {
            this.list = list;
        }

        public static class ProvinceData {
            private String province;
            private ArrayList<CityItem> cityList;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public ArrayList<CityItem> getCityList() {
                return cityList;
            }

            public void setCityList(ArrayList<CityItem> cityList) {
                this.cityList = cityList;
            }

            public static class CityItem {
                private String city;

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }
            }

        }
    }


}
