/*
 * MVP view contract that receives one banner item. ConfigPresenter passes it the first item of a
 * banner response.
 */
package com.belnenix.yiban.modules.loginregist.view;

import com.belnenix.yiban.modules.discovery.model.BannerResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface InterestView extends MvpView {
    void showInterest(BannerResponse.BannerItem item);
}
