package com.belnenix.yiban.modules.loginregist.bean;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

public class EntranceResponse extends BaseResponse {
}
