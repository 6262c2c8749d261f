package com.belnenix.yiban.im.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 会话页 VIP 校验
 */
public class ChatVipCheckResponse extends BaseResponse {
}
