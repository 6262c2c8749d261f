package com.belnenix.yiban.modules.loginregist.bean;

/**
 * area/getAreaByIp 的返回：按IP定位的省市
 */
public class IpAreaResponse extends CityResponse {
}
