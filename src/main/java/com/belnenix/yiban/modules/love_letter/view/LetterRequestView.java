/*
 * MVP view contract whose single callback, onResult, receives a plain BaseResponse from a request.
 */
package com.belnenix.yiban.modules.love_letter.view;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LetterRequestView extends MvpView<BaseResponse> {
    void onResult(BaseResponse result);
}
