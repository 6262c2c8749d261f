package com.belnenix.yiban.modules.discovery.model;

/**
 * discovery/specialRegion 的返回，即专区列表
 */
public class SpecialRegionResponse extends TopicResponse {
}
