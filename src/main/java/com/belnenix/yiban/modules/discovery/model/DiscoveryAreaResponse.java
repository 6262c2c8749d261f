package com.belnenix.yiban.modules.discovery.model;

/**
 * discovery/area 的返回，即地区筛选数据
 */
public class DiscoveryAreaResponse extends CityResponse {
}
