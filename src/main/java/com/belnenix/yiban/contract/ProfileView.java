/*
 * View callback that shows a profile from a PriceResponse.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.modules.loginregist.bean.PriceResponse;

import yiban.yiban1314.com.lib.base.MvpView;

public interface ProfileView extends MvpView {
    void showProfile(PriceResponse price);
}
