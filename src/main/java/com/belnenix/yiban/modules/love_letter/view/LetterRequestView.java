package com.belnenix.yiban.modules.love_letter.view;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface LetterRequestView extends MvpView<BaseResult> {
    void onResult(BaseResult result);
}
