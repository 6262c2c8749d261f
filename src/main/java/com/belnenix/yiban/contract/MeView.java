/*
 * Callbacks that show personal page data from a banner list result, or hide it.
 */
package com.belnenix.yiban.contract;

import com.belnenix.yiban.modules.me.bean.BannerListResult;

import yiban.yiban1314.com.lib.base.MvpView;

public interface MeView extends MvpView {
    void showMeInfo(BannerListResult data);

    void hideMeInfo();
}
