/*
 * Data view contract typed to the shared BaseResponse, with no methods of its own.
 */
package com.belnenix.yiban.modules.me.view;

import yiban.yiban1314.com.lib.base.DataMvpView;

public interface BaseListView extends DataMvpView<com.yiban.rxretrofitlibrary.retrofit_rx.model.BaseResponse>{
}
