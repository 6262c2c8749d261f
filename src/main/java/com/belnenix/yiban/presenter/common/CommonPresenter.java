package com.belnenix.yiban.presenter.common;

import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 通用 Presenter（同 BaseModel）
 */
public class CommonPresenter<V extends MvpView> extends BaseModel<V> {
}
