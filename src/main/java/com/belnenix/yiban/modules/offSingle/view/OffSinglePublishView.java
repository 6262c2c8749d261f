/*
 * Adds the callbacks the publish screen needs for the pay config, the created order, the prepay
 * parameters and the chosen duration.
 */
package com.belnenix.yiban.modules.offSingle.view;

import com.belnenix.yiban.modules.offSingle.event.PayOrderResult;
import com.belnenix.yiban.modules.offSingle.event.PrepayResult;
import com.belnenix.yiban.modules.offSingle.event.WxPayConfigResult;

/**
 * 爱情记录发布
 *
 */

public interface OffSinglePublishView extends OffSingleView {
    void onPayConfigLoaded(WxPayConfigResult.PayConfig payConfig);

    void onOrderCreated(PayOrderResult.OrderInfo orderInfo);

    void onPrepayLoaded(PrepayResult.PayParams payParams);

    void setDuration(int duration);

    /**
     * 选择了脱单时长
     */
    default void onTypeSelected(int duration) {
        // The default simply forwards the selected duration to setDuration.
        setDuration(duration);
    }
}
