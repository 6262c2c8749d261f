package com.belnenix.yiban.model.response;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

/**
 * 版本检查（version/check）
 */
public class VersionResponse extends BaseResponse {
}
