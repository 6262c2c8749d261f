package com.belnenix.yiban.modules.offSingle.view;

import com.belnenix.yiban.modules.offSingle.event.PayOrderResult;
import com.belnenix.yiban.modules.offSingle.event.PrepayResult;
import com.belnenix.yiban.modules.offSingle.event.WxPayConfigResult;

import yiban.yiban1314.com.lib.base.MvpView;

/**
 * 爱情记录发布
 *
 */

public interface OffSinglePublishView extends OffSingleView {
    void onTypeSelected(int type);

    void onTypeUnselected(int type);

    void onPayConfigLoaded(WxPayConfigResult.PayConfig payConfig);

    void onOrderCreated(PayOrderResult.OrderInfo orderInfo);

    void onPrepayLoaded(PrepayResult.PayParams payParams);

    void setDuration(int duration);
}
