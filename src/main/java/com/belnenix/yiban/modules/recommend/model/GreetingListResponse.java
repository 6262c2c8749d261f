package com.belnenix.yiban.modules.recommend.model;

/**
 * greeting/getList 的返回，即打招呼语
 */
public class GreetingListResponse extends GreetingResponse {
}
