/*
 * Response for the discovery area filter. It carries the current and home city and province, plus
 * a list of hot areas.
 */
package com.belnenix.yiban.modules.discovery.model;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import java.util.List;

/**
 * 发现：地区筛选（discovery/area）
 */
public class CityResponse extends BaseResponse {
    private CityData data;

    /**
     * Despite its name, this returns the whole CityData object, not a list.
     */
    public CityData getCityList() {
        return data;
    }

    public static class CityData {
        private String city;
        private String province;
        private String homeCity;
        private String homeProvince;
        /**
         * Area names as plain strings. The only list in this response.
         */
        private List<String> hotAreaList;

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        public String getHomeCity() {
            return homeCity;
        }

        public String getHomeProvince() {
            return homeProvince;
        }

        public List<String> getHotAreaList() {
            return hotAreaList;
        }
    }
}
