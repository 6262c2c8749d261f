package com.belnenix.yiban.modules.message.bean;

/**
 * visit/getUntieGoldNum 的返回，即解锁访客所需金币
 */
public class UntieGoldNumResponse extends GoldResponse {
}
