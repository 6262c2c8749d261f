/*
 * View for pairing actions; hideLoading is called after a successful action.
 */
package com.belnenix.yiban.modules.matcher.view;

import com.yiban.rxretrofitlibrary.retrofit_rx.model.ApiResult;
import yiban.yiban1314.com.lib.base.MvpView;

public interface MatchActionView extends MvpView<ApiResult> {

    void hideLoading();
}
