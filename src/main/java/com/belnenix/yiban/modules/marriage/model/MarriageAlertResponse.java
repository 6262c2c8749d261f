package com.belnenix.yiban.modules.marriage.model;

/**
 * marriage/alert/{userId} 的返回，即提醒开关状态
 */
public class MarriageAlertResponse extends StatusResponse {
}
