/*
 * Immutable holder of the picked city and province, fixed at construction; the constructor itself
 * does not check that only one of them is set.
 */
package com.belnenix.yiban.modules.discovery.model;

/**
 * 地区筛选结果（EventBus事件），城市与省份只有一个有值
 */
public class LocationInfo {
    private String city;
    private String province;

    public LocationInfo(String city, String province) {
        this.city = city;
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
