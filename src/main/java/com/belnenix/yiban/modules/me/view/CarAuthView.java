package com.belnenix.yiban.modules.me.view;

import com.belnenix.yiban.modules.me.bean.CarResponse;

import yiban.yiban1314.com.lib.base.BaseView;

/**
 * Callbacks for CarAuthPresenter: one fills the form with loaded data, and the other reacts to a
 * successful submit.
 */
public interface CarAuthView extends BaseView {
    void showCarAuthInfo(CarResponse.CarData data);

    void onSubmitSuccess();
}
