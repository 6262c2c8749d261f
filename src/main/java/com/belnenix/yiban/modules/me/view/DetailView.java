package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.AuthImageResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface DetailView extends MvpView {
    void showDetail(AuthImageResult.AuthImageData detail);
}
